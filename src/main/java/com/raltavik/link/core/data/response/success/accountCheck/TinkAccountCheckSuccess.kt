/*
 * Turns a redirect URI into an account check success result that carries the
 * account_verification_report_id query parameter, logging under the Callback category when that
 * parameter is absent or empty.
 */
package com.raltavik.link.core.data.response.success.accountCheck

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

data class TinkAccountCheckSuccess(
    val accountVerificationReportId: String = ""
) : SuccessResponse {
    companion object {
        private const val ACCOUNT_VERIFICATION_REPORT_ID = "account_verification_report_id"

        fun extractSuccess(uri: Uri): TinkAccountCheckSuccess = TinkAccountCheckSuccess(
            uri.getQueryParameter(ACCOUNT_VERIFICATION_REPORT_ID).orEmpty().also {
                // An absent parameter and one given with no value both become empty here, so they
                // are logged the same way, and the empty id is still returned.
                if (it.isEmpty()) Logger.log(LogCategory.Callback, "Received empty $ACCOUNT_VERIFICATION_REPORT_ID in redirectUri = $uri")
            }
        )
    }
}
