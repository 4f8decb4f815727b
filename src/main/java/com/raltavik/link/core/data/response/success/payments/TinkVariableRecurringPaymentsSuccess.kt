/*
 * Turns a redirect URI into a variable recurring payments success result by reading its consent_id
 * query parameter.
 */
package com.raltavik.link.core.data.response.success.payments

import android.net.Uri

import com.raltavik.link.core.data.response.success.SuccessResponse

data class TinkVariableRecurringPaymentsSuccess(
    val consentId: String = ""
) : SuccessResponse {

    companion object {
        private const val CONSENT_ID = "consent_id"

        fun extractSuccess(uri: Uri): TinkVariableRecurringPaymentsSuccess {
            // A missing consent_id becomes an empty string, so a success is returned either way
            // and nothing is logged.
            return TinkVariableRecurringPaymentsSuccess(
                consentId = uri.getQueryParameter(CONSENT_ID) ?: ""
            )
        }
    }
}
