/*
 * Drives the plug-in through a Cordova page and checks the status markers and callback id in what
 * Cordova sends back.
 */
package com.cynotro.paymentstinkwrapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Through Cordova: config.xml loads the plug-in, the page calls it over the bridge.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsTinkWrapperTest {
    /**
     * CordovaPage names every callback after the service plus 1, so answers are matched on
     * PaymentsTinkWrapper1.
     */
    private val page = CordovaPage()

    @Test
    fun openSdkAnswersThePaymentRequestIdOnceAuthorised() {
        val answer = page.exec("PaymentsTinkWrapper", "openSdk", OpenSdkRun.SAMPLE_ARGS, authorised = true)
        // Only an authorised run is expected to answer with the callback id followed by spr-1.
        assertEquals("PaymentsTinkWrapper1 spr-1", answer.substringAfter(" S01 "))
    }

    @Test
    fun anotherActionIsInvalid() {
        // An unknown action still gets an answer on the same callback id.
        assertTrue(page.exec("PaymentsTinkWrapper", "closeSdk", OpenSdkRun.SAMPLE_ARGS).contains(" F07 PaymentsTinkWrapper1 "))
    }

    @Test
    fun sixStringsAreAJsonError() {
        // Six arguments, one fewer than SAMPLE_ARGS.
        val answer = page.exec("PaymentsTinkWrapper", "openSdk", """["client-1","app://pay/done","SE","sv","pr-1","session-1"]""")
        assertTrue(answer, answer.contains(" F08 PaymentsTinkWrapper1 "))
    }
}
