/*
 * Declares the payment flows a caller can start from an Activity. Each takes a Configuration, a
 * typed request, a LaunchMode, and success and error callbacks. One-time and bulk payments each
 * have two overloads, chosen at compile time by the request type.
 */
package com.raltavik.link.core.features.payments

import android.app.Activity
import com.raltavik.link.core.data.request.configuration.Configuration
import com.raltavik.link.core.data.request.payment.AuthorizeVariableRecurringPaymentsMandate
import com.raltavik.link.core.data.request.payment.InitiateBulkPayment
import com.raltavik.link.core.data.request.payment.InitiateBulkPaymentWithPermanentUser
import com.raltavik.link.core.data.request.payment.InitiateOneTimePayment
import com.raltavik.link.core.data.request.payment.InitiateOneTimePaymentWithPermanentUser
import com.raltavik.link.core.data.response.error.TinkError
import com.raltavik.link.core.data.response.success.payments.TinkPaymentsSuccess
import com.raltavik.link.core.data.response.success.payments.TinkVariableRecurringPaymentsSuccess
import com.raltavik.link.core.navigator.LaunchMode

interface TinkPayments {
    /**
     * Takes the plain one-time request, while the other one-time overload takes the
     * WithPermanentUser variant; both report through the same callback types.
     */
    fun initiateOneTimePayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateOneTimePayment,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    )

    fun initiateBulkPayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateBulkPayment,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    )

    /**
     * Only the request parameter's type separates this overload from the earlier one.
     */
    fun initiateOneTimePayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateOneTimePaymentWithPermanentUser,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    )

    /**
     * The only difference from the earlier bulk overload is the request type.
     */
    fun initiateBulkPayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateBulkPaymentWithPermanentUser,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    )

    /**
     * This is the only operation here whose success callback receives
     * TinkVariableRecurringPaymentsSuccess instead of TinkPaymentsSuccess.
     */
    fun authorizeVariableRecurringPaymentsMandate(
        activity: Activity,
        configuration: Configuration,
        request: AuthorizeVariableRecurringPaymentsMandate,
        launchMode: LaunchMode,
        onSuccess: (TinkVariableRecurringPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    )
}
