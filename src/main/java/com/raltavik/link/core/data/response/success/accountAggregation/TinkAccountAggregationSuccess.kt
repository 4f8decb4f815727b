/*
 * Turns a redirect URI into a success result holding its credentials_id and code query parameters,
 * each of which becomes an empty string when absent.
 */
package com.raltavik.link.core.data.response.success.accountAggregation

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

data class TinkAccountAggregationSuccess(
    val credentialsId: String,
    val code: String = ""
) : SuccessResponse {
    companion object {
        fun extractSuccess(uri: Uri): TinkAccountAggregationSuccess = TinkAccountAggregationSuccess(
            uri.getQueryParameter("credentials_id").orEmpty().also {
                // Only credentials_id is checked here, so an absent or empty code is accepted
                // without any log entry.
                if (it.isEmpty()) Logger.log(LogCategory.Callback, "Received empty credentials_id in redirectUri = $uri")
            },
            uri.getQueryParameter("code").orEmpty()
        )
    }
}
