/*
 * Runs the payments API end to end under Robolectric. A call starts TinkFlowActivity,
 * followFlowScreen opens the screen and feeds it a redirect, and results collects whatever reaches
 * the callbacks. The tests cover success, the permanent-user query, mandates, the error path,
 * navigations other than the redirect, and the window background chosen from the appearance.
 */
package com.raltavik.link.core.features.payments

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.cynotro.paymentstinkwrapper.flowWebView
import com.cynotro.paymentstinkwrapper.followFlowScreen
import com.raltavik.link.core.base.Tink
import com.raltavik.link.core.data.request.configuration.Configuration
import com.raltavik.link.core.data.request.payment.AuthorizeVariableRecurringPaymentsMandate
import com.raltavik.link.core.data.request.payment.InitiateBulkPaymentWithPermanentUser
import com.raltavik.link.core.data.request.payment.InitiateOneTimePayment
import com.raltavik.link.core.data.response.error.TinkError
import com.raltavik.link.core.data.response.success.payments.TinkPaymentsSuccess
import com.raltavik.link.core.navigator.FullScreen
import com.raltavik.link.core.navigator.TinkFlowActivity
import com.raltavik.link.core.themes.TinkAppearance
import com.raltavik.link.core.themes.TinkAppearanceCompose
import com.raltavik.link.core.themes.TinkAppearanceXml
import com.raltavik.link.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Tink.payments opens the flow screen, whose redirect ends in one callback.
 */
@RunWith(RobolectricTestRunner::class)
class TinkPaymentsTest {
    /**
     * A plain host activity; shadowOf(activity).nextStartedActivity returns the intent that the
     * API started from it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val configuration = Configuration("client-1", "app://pay/done")
    /**
     * XML appearance with white for light and black for dark.
     */
    private val launchMode = FullScreen(TinkAppearanceXml(TinkAppearanceXml.ThemeAttributes(R.color.white), TinkAppearanceXml.ThemeAttributes(R.color.black)))
    /**
     * Both callbacks append here, so a one-item list shows that exactly one callback ran, and the
     * item's type shows which one.
     */
    private val results = mutableListOf<Any>()

    /**
     * Locale sv has no country, so the page gets locale=sv.
     */
    private fun payOnce() = Tink.payments.initiateOneTimePayment(
        activity, configuration, InitiateOneTimePayment("pr-1", "SE", Locale("sv")), launchMode, { results += it }, { results += it }
    )

    @Test
    fun authorisedOneTimePaymentGivesItsId() {
        payOnce()
        followFlowScreen(shadowOf(activity).nextStartedActivity, authorised = true)
        // A single success carrying pr-1, read back from the redirect's payment_request_id.
        assertEquals(listOf(TinkPaymentsSuccess("pr-1")), results)
    }

    @Test
    fun permanentUserAuthorizationCodeReachesThePage() {
        Tink.payments.initiateBulkPayment(
            activity, configuration, InitiateBulkPaymentWithPermanentUser("code-1", "pr-2", "SE"), launchMode, { results += it }, { results += it }
        )
        val page = Uri.parse(followFlowScreen(shadowOf(activity).nextStartedActivity, authorised = true))
        // The loaded page carries the permanent user's code and the configured redirect URI.
        assertEquals("code-1", page.getQueryParameter("authorization_code"))
        assertEquals("app://pay/done", page.getQueryParameter("redirect_uri"))
        // The redirect still ends in exactly one callback.
        assertEquals(1, results.size)
    }

    @Test
    fun mandateGivesItsConsentId() {
        Tink.payments.authorizeVariableRecurringPaymentsMandate(
            activity, configuration, AuthorizeVariableRecurringPaymentsMandate("consent-1", "GB"), launchMode, { results += it.consentId }, { results += it }
        )
        followFlowScreen(shadowOf(activity).nextStartedActivity, authorised = true)
        // The consent id read from the redirect equals the request's id, consent-1.
        assertEquals(listOf<Any>("consent-1"), results)
    }

    @Test
    fun unpaidRunEndsInError() {
        payOnce()
        followFlowScreen(shadowOf(activity).nextStartedActivity, authorised = false)
        // The unauthorised redirect carries error parameters, so onError gets all three fields and
        // onSuccess never runs.
        assertEquals(listOf(TinkError("PAYMENT_NOT_AUTHORISED", "PAYMENT_ERROR", "The payment was not authorised")), results)
    }

    @Test
    fun otherNavigationsStayInTheScreen() {
        payOnce()
        val screen = openScreen()
        val webView = flowWebView(screen)
        @Suppress("DEPRECATION")
        assertEquals(false, shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://bank.example/login"))
        // The screen stays open and no callback fires.
        assertEquals(false, screen.isFinishing)
        assertEquals(emptyList<Any>(), results)
    }

    /**
     * Opens the flow screen from the last started intent without following any redirect.
     */
    private fun openScreen() = Robolectric.buildActivity(TinkFlowActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

    /**
     * Starts a run with the given appearance and reads the colour that the screen set on its
     * window.
     */
    private fun windowBackground(appearance: TinkAppearance): Int {
        Tink.payments.initiateOneTimePayment(activity, configuration, InitiateOneTimePayment("pr-1", "SE"), FullScreen(appearance), {}, {})
        return (openScreen().window.decorView.background as ColorDrawable).color
    }

    @Test
    fun xmlAppearanceGivesTheLightColourResource() {
        // Default day mode picks the light attributes, whose colour resource is white.
        assertEquals(0xFFFFFFFF.toInt(), windowBackground(launchMode.appearance))
    }

    @Test
    @Config(qualifiers = "night")
    fun composeAppearanceGivesTheDarkColourAtNight() {
        val appearance = TinkAppearanceCompose(TinkAppearanceCompose.ThemeAttributes(Color.White), TinkAppearanceCompose.ThemeAttributes(Color(0xFF123456)))
        // The night qualifier makes uiMode report night, so the dark Compose colour is used.
        assertEquals(0xFF123456.toInt(), windowBackground(appearance))
    }
}
