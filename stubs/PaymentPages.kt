/*
 * Stand-in for the bank-payment pages that the SDK's flow screen loads (link.raltavik.com), which
 * cannot be had here. Given the URL that the flow screen loaded, it answers the redirect URL that
 * the pages would send the browser to, computed from that URL's own parameters. Like the real
 * pages without a bank's consent, it answers unpaid unless the caller, a test, says `authorised`.
 */
package stubs

import android.net.Uri

object PaymentPages {
    fun redirectFor(pageUrl: String, authorised: Boolean = false): String {
        val page = Uri.parse(pageUrl)
        val redirect = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
        if (!authorised) {
            redirect.appendQueryParameter("error", "PAYMENT_NOT_AUTHORISED")
                .appendQueryParameter("error_type", "PAYMENT_ERROR")
                .appendQueryParameter("error_reason", "The payment was not authorised")
        } else {
            val idName = if (page.path!!.endsWith("mandate")) "consent_id" else "payment_request_id"
            redirect.appendQueryParameter(idName, page.getQueryParameter("payment_request_id"))
        }
        return redirect.build().toString()
    }
}
