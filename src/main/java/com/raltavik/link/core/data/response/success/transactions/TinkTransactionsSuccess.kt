/*
 * Builds the transactions success result from a redirect URI's query parameters. A missing
 * parameter becomes an empty string, and an empty credentials id is only logged, not rejected.
 */
package com.raltavik.link.core.data.response.success.transactions

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

data class TinkTransactionsSuccess(
    val credentialsId: String,
    val code: String = ""
) : SuccessResponse {
    companion object {
        fun extractSuccess(uri: Uri): TinkTransactionsSuccess {
            val credentialsId = uri.getQueryParameter("credentials_id") ?: ""

            // A parameter that is absent and one that is present with no value both end up empty
            // here.
            if (credentialsId.isEmpty()) {
                Logger.log(LogCategory.Callback, "Received empty credentials_id in redirectUri = $uri")
            }

            return TinkTransactionsSuccess(
                credentialsId = credentialsId,
                code = uri.getQueryParameter("code") ?: ""
            )
        }
    }
}
