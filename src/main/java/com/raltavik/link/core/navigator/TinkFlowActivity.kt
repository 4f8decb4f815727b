/*
 * Hosts a flow's page in a WebView and turns the navigation to the redirect URI into one callback.
 * start stores the flow's URL, redirect URI, appearance and callback in a companion map under a
 * fresh id and puts only that id in the intent. onCreate looks the id up, and either the redirect
 * or a finishing onDestroy removes the entry. After the process dies the map is empty, so a
 * restored screen finds no entry and closes.
 */
package com.raltavik.link.core.navigator

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.graphics.toArgb
import com.raltavik.link.core.themes.TinkAppearance
import com.raltavik.link.core.themes.TinkAppearanceCompose
import com.raltavik.link.core.themes.TinkAppearanceXml

/**
 * The SDK's flow screen: a WebView on the flow's page. The navigation to the flow's redirectUri is
 * the result; it is handed on once and the screen closes.
 */
class TinkFlowActivity : Activity() {

    /**
     * Holds one run's data, including the callback; it lives only in the companion map, keyed by
     * flow id.
     */
    private class Flow(
        val url: Uri,
        val redirectUri: String,
        val appearance: TinkAppearance,
        val onRedirect: (Uri) -> Unit
    )

    /**
     * 0 means no flow, because ids handed out by start begin at 1.
     */
    private var flowId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowId = intent.getIntExtra(EXTRA_FLOW_ID, 0)
        // A missing extra reads as 0, which no run uses, so the screen closes without loading
        // anything.
        val flow = flows[flowId] ?: return finish()
        window.setBackgroundDrawable(ColorDrawable(windowBackgroundColor(flow.appearance)))
        val webView = WebView(this)
        // Transparent, so that the window background shows until the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Also called by the newer overload's default implementation.")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Prefix match: the redirect URI followed by ?payment_request_id=p1 ends the flow,
                // while the bank's own pages return false and load in place.
                if (!url.startsWith(flow.redirectUri)) return false
                // remove makes the callback fire at most once, because a second matching
                // navigation finds no entry and invokes nothing.
                flows.remove(flowId)?.onRedirect?.invoke(Uri.parse(url))
                finish()
                return true
            }
        }
        setContentView(webView)
        webView.loadUrl(flow.url.toString())
    }

    override fun onDestroy() {
        // Only a real finish drops the entry; on a configuration change the new instance reads the
        // same id from its intent and must still find it.
        if (isFinishing) flows.remove(flowId)
        super.onDestroy()
    }

    private fun windowBackgroundColor(appearance: TinkAppearance): Int {
        // Night when uiMode's night bits equal UI_MODE_NIGHT_YES; the sealed when then picks the
        // dark or light attributes as resource ids or Compose colours.
        val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return when (appearance) {
            is TinkAppearanceXml -> getColor((if (night) appearance.dark else appearance.light).windowBackgroundColorId)
            is TinkAppearanceCompose -> (if (night) appearance.dark else appearance.light).windowBackgroundColor.toArgb()
        }
    }

    companion object {
        private const val EXTRA_FLOW_ID = "com.raltavik.link.FLOW_ID"
        private val flows = HashMap<Int, Flow>()
        private var lastFlowId = 0

        internal fun start(activity: Activity, url: Uri, redirectUri: String, launchMode: LaunchMode, onRedirect: (Uri) -> Unit) {
            // Exhaustive over the sealed LaunchMode, so a new launch mode will not compile until
            // it is handled here.
            val appearance = when (launchMode) {
                is FullScreen -> launchMode.appearance
            }
            // Pre-increment, so the first run gets id 1 and later runs get 2, 3 and so on.
            flows[++lastFlowId] = Flow(url, redirectUri, appearance, onRedirect)
            activity.startActivity(Intent(activity, TinkFlowActivity::class.java).putExtra(EXTRA_FLOW_ID, lastFlowId))
        }
    }
}
