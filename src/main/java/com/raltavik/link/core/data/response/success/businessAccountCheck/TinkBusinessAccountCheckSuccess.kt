/*
 * Turns a redirect URI into a business account check success result that carries the
 * business_account_verification_report_id query parameter, which becomes an empty string when it
 * is absent.
 */
package com.raltavik.link.core.data.response.success.businessAccountCheck

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

data class TinkBusinessAccountCheckSuccess(
    val businessAccountVerificationReportId: String = ""
) : SuccessResponse {
    companion object {
        private const val BUSINESS_ACCOUNT_VERIFICATION_REPORT_ID = "business_account_verification_report_id"

        fun extractSuccess(uri: Uri): TinkBusinessAccountCheckSuccess = TinkBusinessAccountCheckSuccess(
            uri.getQueryParameter(BUSINESS_ACCOUNT_VERIFICATION_REPORT_ID).orEmpty().also {
                // Logging does not stop the result from being built, so a caller still gets a
                // result, but with an empty id and no exception.
                if (it.isEmpty()) Logger.log(
                    LogCategory.Callback, "Received empty $BUSINESS_ACCOUNT_VERIFICATION_REPORT_ID " +
                            "in redirectUri = $uri"
                )
            }
        )
    }
}
