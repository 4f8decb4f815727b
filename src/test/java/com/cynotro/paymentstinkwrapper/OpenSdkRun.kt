package com.cynotro.paymentstinkwrapper

import android.content.Intent
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView
import com.raltavik.link.core.navigator.TinkFlowActivity
import org.apache.cordova.CordovaActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.PaymentPages

/**
 * A run of `openSdk` in its host, Apache Cordova on Robolectric: the host app's activity loads its
 * page, the page calls the plug-in through Cordova's bridge as cordova.js would, the SDK's flow
 * screen goes through the payment pages' stand-in, and what Cordova answers the page is printed.
 *
 *     mvn -B -q test -Dtest=OpenSdkRun -Dargs='["client-1","app://pay/done","SE","sv","pr-1","session-1","bank-1"]'
 */
@RunWith(RobolectricTestRunner::class)
class OpenSdkRun {
    @Test
    fun run() {
        val args = System.getProperty("args")?.takeIf { it.isNotBlank() } ?: SAMPLE_ARGS
        println(CordovaPage().exec("PaymentsTinkWrapper", "openSdk", args))
    }

    companion object {
        const val SAMPLE_ARGS = """["client-1","app://pay/done","SE","sv","pr-1","session-1","bank-1"]"""
    }
}

/**
 * The page's side of Cordova's bridge, in a CordovaActivity that has loaded the app's page.
 */
class CordovaPage {
    private val activity = Robolectric.buildActivity(CordovaActivity::class.java).setup().get()
    private val webView: WebView
    private val bridge: Any
    private val secret: Int

    init {
        activity.loadUrl(PAGE_URL)
        // CordovaActivity gives its WebView the id 100.
        webView = activity.findViewById<WebView>(100)!!
        val prompt = JsPromptResult(object : JsResult.ResultReceiver {
            override fun onJsResultComplete(result: JsResult) {}
        })
        shadowOf(webView).webChromeClient.onJsPrompt(webView, PAGE_URL, "", "gap_init:0", prompt)
        secret = prompt.stringResult.toInt()
        bridge = shadowOf(webView).getJavascriptInterface("_cordovaNative")
    }

    /**
     * Calls the service's action with the JSON arguments, follows the screen it opens, if any, and
     * returns Cordova's messages to the page.
     */
    fun exec(service: String, action: String, argsJson: String, authorised: Boolean = false): String {
        val answer = call("exec", secret, service, action, service + "1", argsJson)
        shadowOf(activity).nextStartedActivity?.let { followFlowScreen(it, authorised) }
        return answer.orEmpty() + call("retrieveJsMessages", secret, false).orEmpty()
    }

    private companion object {
        // The app's page; the bridge trusts the prompt only from the origin that was loaded.
        const val PAGE_URL = "file:///android_asset/www/index.html"
    }

    private fun call(name: String, vararg args: Any): String? {
        val method = bridge.javaClass.declaredMethods.single { it.name == name }
        method.isAccessible = true
        return method.invoke(bridge, *args) as String?
    }
}

/**
 * Opens the flow screen that the intent starts and hands the payment pages' redirect to its
 * WebViewClient, as the WebView would; returns the URL of the page that the screen loaded.
 */
fun followFlowScreen(intent: Intent, authorised: Boolean): String {
    val webView = flowWebView(Robolectric.buildActivity(TinkFlowActivity::class.java, intent).setup().get())
    val pageUrl = shadowOf(webView).lastLoadedUrl
    @Suppress("DEPRECATION")
    shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, PaymentPages.redirectFor(pageUrl, authorised))
    return pageUrl
}

/**
 * The WebView that the flow screen shows as its content.
 */
fun flowWebView(screen: TinkFlowActivity) = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
