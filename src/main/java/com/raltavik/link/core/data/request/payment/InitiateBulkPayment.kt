package com.raltavik.link.core.data.request.payment

import com.raltavik.link.core.data.request.RequestType
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Request to initiate a bulk payment
 */
@Parcelize
data class InitiateBulkPayment @JvmOverloads constructor(
    val paymentRequestId: String,
    val market: String,
    val locale: Locale = Locale.getDefault(),
    val sessionId: String = "",
    val providerName: String = ""
) : RequestType
