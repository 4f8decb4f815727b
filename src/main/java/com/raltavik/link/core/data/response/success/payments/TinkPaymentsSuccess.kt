/*
 * Holds the payment request id that a payments redirect carries; extractSuccess builds it from the
 * redirect's query, and the default lets callers create an empty one.
 */
package com.raltavik.link.core.data.response.success.payments

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

data class TinkPaymentsSuccess(
    val paymentRequestId: String = ""
) : SuccessResponse {
    companion object {
        /**
         * One key serves both the query lookup and the log text, so they cannot drift apart.
         */
        private const val PAYMENT_REQUEST_ID = "payment_request_id"

        /**
         * A missing payment_request_id becomes an empty string; it is only logged, never rejected.
         */
        fun extractSuccess(uri: Uri): TinkPaymentsSuccess = TinkPaymentsSuccess(
            uri.getQueryParameter(PAYMENT_REQUEST_ID).orEmpty().also {
                // Goes through Logger under Callback, so the warning line reads "Callback:
                // Received empty payment_request_id in redirectUri = " followed by the whole
                // redirect.
                if (it.isEmpty()) Logger.log(LogCategory.Callback, "Received empty $PAYMENT_REQUEST_ID in redirectUri = $uri")
            }
        )
    }
}
