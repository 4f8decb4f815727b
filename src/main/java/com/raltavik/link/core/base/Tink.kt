package com.raltavik.link.core.base

import com.raltavik.link.core.features.payments.TinkPayments
import com.raltavik.link.core.features.payments.TinkPaymentsImpl

/**
 * The SDK's entry point; from Java, Tink.INSTANCE.getPayments().
 */
object Tink {
    val payments: TinkPayments = TinkPaymentsImpl
}
