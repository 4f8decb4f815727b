package com.raltavik.link.core.data.response.error

import android.net.Uri

data class TinkError(
    val errorStatus: String,
    val errorType: String,
    val errorReason: String
) {
    companion object {
        /**
         * Reads the error, error_type and error_reason parameters of a redirect; missing ones become
         * empty strings.
         */
        fun extractError(uri: Uri): TinkError = TinkError(
            uri.getQueryParameter("error").orEmpty(),
            uri.getQueryParameter("error_type").orEmpty(),
            uri.getQueryParameter("error_reason").orEmpty()
        )
    }
}
