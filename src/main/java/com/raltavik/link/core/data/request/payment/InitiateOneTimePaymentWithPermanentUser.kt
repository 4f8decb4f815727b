package com.raltavik.link.core.data.request.payment

import com.raltavik.link.core.data.request.RequestType
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Request to initiate a one-time payment for a permanent user
 */
@Parcelize
data class InitiateOneTimePaymentWithPermanentUser @JvmOverloads constructor(
    val authorizationCode: String,
    val paymentRequestId: String,
    val market: String,
    val locale: Locale = Locale.getDefault(),
    val sessionId: String = "",
    val providerName: String = ""
) : RequestType
