/*
 * Turns a redirect URI into a reports success result that carries both the account verification
 * report id and the transaction report id, each empty when its query parameter is absent.
 */
package com.raltavik.link.core.data.response.success.bundleReports

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

data class TinkReportsSuccess(
    val accountVerificationReportId: String = "",
    val transactionReportId: String = ""
) : SuccessResponse {
    companion object {
        private const val ACCOUNT_VERIFICATION_REPORT_ID = "account_verification_report_id"
        private const val TRANSACTION_REPORT_ID = "transaction_report_id"

        fun extractSuccess(uri: Uri): TinkReportsSuccess = TinkReportsSuccess(
            uri.getQueryParameter(ACCOUNT_VERIFICATION_REPORT_ID).orEmpty(),
            uri.getQueryParameter(TRANSACTION_REPORT_ID).orEmpty()
        ).also {
            // A log entry is written only when both ids are empty, so one present id is enough to
            // skip it. For example, a URI that carries only transaction_report_id gives an empty
            // accountVerificationReportId and no log entry.
            if (it.accountVerificationReportId.isEmpty() && it.transactionReportId.isEmpty()) {
                Logger.log(
                    LogCategory.Callback, "Received both $ACCOUNT_VERIFICATION_REPORT_ID and " +
                            "$TRANSACTION_REPORT_ID empty in redirectUri = $uri"
                )
            }
        }
    }
}
