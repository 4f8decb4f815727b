package com.raltavik.link.core.data.response.success.businessTransactions

import android.net.Uri

import com.raltavik.link.core.data.response.success.SuccessResponse

import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

/**
 * @property credentialsId The id is used as an account identifier.
 * @property code The authorization code.
 */
data class TinkBusinessTransactionsSuccess(
    val credentialsId: String,
    val code: String = "",
) : SuccessResponse {
    companion object {
        fun extractSuccess(uri: Uri): TinkBusinessTransactionsSuccess {
            val credentialsId = uri.getQueryParameter("credentials_id") ?: ""
            // An absent or empty credentials_id is reported through Logger, yet a success is still
            // returned with the empty id.
            if (credentialsId.isEmpty()) {
                Logger.log(LogCategory.Callback, "Received empty credentials_id in redirectUri = $uri")
            }
            // A missing code silently becomes an empty string.
            return TinkBusinessTransactionsSuccess(
                credentialsId = credentialsId,
                code = uri.getQueryParameter("code") ?: ""
            )
        }
    }
}
