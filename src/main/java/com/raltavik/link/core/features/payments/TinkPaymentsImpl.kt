/*
 * Turns each payment request into a flow page URL, opens the flow screen on it, and routes the
 * single redirect to the caller's success or error callback. Every public call unpacks its request
 * with `with`, picks a path under BASE_URL and, for permanent-user requests only, an authorization
 * code, then delegates to launch. launch builds the query, hands the URL and callback to
 * TinkFlowActivity.start, and chooses between error and success from the redirect. Each public
 * call supplies only how a success redirect is read.
 */
package com.raltavik.link.core.features.payments

import android.app.Activity
import android.net.Uri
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
import com.raltavik.link.core.navigator.TinkFlowActivity
import java.util.Locale

/**
 * Each call opens the flow screen on its own page; the redirect to the configuration's redirectUri
 * ends it in onError when it carries an error parameter, otherwise in onSuccess.
 */
internal object TinkPaymentsImpl : TinkPayments {
    /**
     * Ends with a slash because paths are concatenated onto it, so the path bulk-pay becomes
     * BASE_URL followed by bulk-pay.
     */
    private const val BASE_URL = "https://link.raltavik.com/1.0/payments/"

    /**
     * The overload is chosen by the request's type; this one passes null as the authorization
     * code, so no authorization_code parameter is sent.
     */
    override fun initiateOneTimePayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateOneTimePayment,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    ) = with(request) {
        // The trailing lambda is launch's onRedirect; it receives the full redirect URI and runs
        // only when that URI has no error parameter.
        launch(activity, configuration, launchMode, "pay", null, paymentRequestId, market, locale, sessionId, providerName, onError) {
            onSuccess(TinkPaymentsSuccess.extractSuccess(it))
        }
    }

    /**
     * Same route as the one-time call under the path bulk-pay, with success read by the same
     * payment_request_id reader.
     */
    override fun initiateBulkPayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateBulkPayment,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    ) = with(request) {
        launch(activity, configuration, launchMode, "bulk-pay", null, paymentRequestId, market, locale, sessionId, providerName, onError) {
            onSuccess(TinkPaymentsSuccess.extractSuccess(it))
        }
    }

    /**
     * Permanent-user variant: the request's authorizationCode is passed on and ends up in the
     * query as authorization_code.
     */
    override fun initiateOneTimePayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateOneTimePaymentWithPermanentUser,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    ) = with(request) {
        launch(activity, configuration, launchMode, "permanent-user/pay", authorizationCode, paymentRequestId, market, locale, sessionId, providerName, onError) {
            onSuccess(TinkPaymentsSuccess.extractSuccess(it))
        }
    }

    /**
     * Permanent-user bulk payment: same parameters as the one-time variant under its own path.
     */
    override fun initiateBulkPayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateBulkPaymentWithPermanentUser,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    ) = with(request) {
        launch(activity, configuration, launchMode, "permanent-user/bulk-pay", authorizationCode, paymentRequestId, market, locale, sessionId, providerName, onError) {
            onSuccess(TinkPaymentsSuccess.extractSuccess(it))
        }
    }

    /**
     * Mandates use the vrp-mandate path and report success through their own result type and
     * reader, not TinkPaymentsSuccess.
     */
    override fun authorizeVariableRecurringPaymentsMandate(
        activity: Activity,
        configuration: Configuration,
        request: AuthorizeVariableRecurringPaymentsMandate,
        launchMode: LaunchMode,
        onSuccess: (TinkVariableRecurringPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit
    ) = with(request) {
        launch(activity, configuration, launchMode, "vrp-mandate", null, paymentRequestId, market, locale, sessionId, providerName, onError) {
            onSuccess(TinkVariableRecurringPaymentsSuccess.extractSuccess(it))
        }
    }

    /**
     * The launch routine of all five calls: builds the page's URL and opens the flow screen on it.
     */
    private fun launch(
        activity: Activity,
        configuration: Configuration,
        launchMode: LaunchMode,
        path: String,
        authorizationCode: String?,
        paymentRequestId: String,
        market: String,
        locale: Locale,
        sessionId: String,
        providerName: String,
        onError: (TinkError) -> Unit,
        onRedirect: (Uri) -> Unit
    ) {
        // Parameters go in a fixed order, and appendQueryParameter percent-encodes their values.
        // Empty sessionId and providerName are still sent as session_id= and input_provider=. The
        // locale is sent as its toString, so Locale("sv", "SE") becomes sv_SE and Locale("sv")
        // becomes sv.
        val url = Uri.parse(BASE_URL + path).buildUpon()
            .appendQueryParameter("client_id", configuration.clientId)
            .appendQueryParameter("redirect_uri", configuration.redirectUri)
            .appendQueryParameter("market", market)
            .appendQueryParameter("locale", locale.toString())
            .appendQueryParameter("payment_request_id", paymentRequestId)
            .appendQueryParameter("session_id", sessionId)
            .appendQueryParameter("input_provider", providerName)
        // Only a non-null code adds the parameter; the three non-permanent calls pass null.
        authorizationCode?.let { url.appendQueryParameter("authorization_code", it) }
        // The presence of error decides, not its value: even an empty error= goes to onError
        // through TinkError.extractError, while any other redirect goes to the call's success
        // reader. Each delivered redirect runs exactly one of the two callbacks.
        TinkFlowActivity.start(activity, url.build(), configuration.redirectUri, launchMode) { redirect ->
            if (redirect.getQueryParameter("error") != null) onError(TinkError.extractError(redirect)) else onRedirect(redirect)
        }
    }
}
