package com.raltavik.link.core.data.request.payment

import com.raltavik.link.core.data.request.RequestType
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Request to initiate a one-time payment
 */
@Parcelize
data class InitiateOneTimePayment @JvmOverloads constructor(
    val paymentRequestId: String,
    val market: String,
    val locale: Locale = Locale.getDefault(),
    val sessionId: String = "",
    val providerName: String = ""
) : RequestType
