/*
 * Bridges a Cordova JavaScript call named "openSdk" to a one-time payment flow in the Tink
 * payments SDK. execute reads seven positional string arguments and passes them to openSdk, which
 * builds the configuration on the calling thread and then, on the activity's UI thread, creates a
 * full-screen navigator with a fixed appearance and starts the payment. JavaScript learns the
 * outcome only through the callback context: the payment request id on success, or an error text
 * on failure.
 */
package com.cynotro.paymentstinkwrapper;

import android.util.Log;

import com.raltavik.link.core.base.Tink;
import com.raltavik.link.core.data.request.configuration.Configuration;
import com.raltavik.link.core.data.request.payment.InitiateOneTimePayment;
import com.raltavik.link.core.navigator.FullScreen;
import com.raltavik.link.core.themes.TinkAppearance;
import com.raltavik.link.core.themes.TinkAppearanceXml;
import com.raltavik.link.sdk.R;

import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PaymentsTinkWrapper extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Any other action returns false, telling Cordova this plugin does not handle it.
        if (action.equals("openSdk")) {
            // args.getString throws JSONException when fewer than seven entries are sent, and that
            // exception leaves execute uncaught.
            String appCode = args.getString(0);
            String secretCode = args.getString(1);
            String market = args.getString(2);
            String locale = args.getString(3);
            String paymentRequestIdParam = args.getString(4);
            String tinkSessionId = args.getString(5);
            String paymentProviderIdentifier = args.getString(6);
            this.openSdk(appCode, secretCode, market, locale, paymentRequestIdParam, tinkSessionId, paymentProviderIdentifier, callbackContext);
            // Returns true before the payment finishes; the result arrives later through
            // callbackContext.
            return true;
        }
        return false;
    }

    private static final String TAG = "PaymentsTinkWrapper";

    private void openSdk(String appCode, String secretCode, String market, String localeString, String paymentRequestIdParam, String tinkSessionId, String paymentProviderIdentifier,
                         CallbackContext callbackContext) {
        Configuration configuration = new Configuration(appCode, secretCode);

        // The navigator and payment flow are started from the activity, so this block runs on its
        // UI thread.
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FullScreen paymentsNavigator = new FullScreen(getTinkAppearance());

                // The single-argument constructor takes the whole string as a language, so "sv"
                // works but "en_GB" is not split into language and country.
                Locale locale = new Locale(localeString);
                // Initiate a One-Time payment
                InitiateOneTimePayment oneTimePayment = new InitiateOneTimePayment(paymentRequestIdParam, market, locale, tinkSessionId, paymentProviderIdentifier);

                Tink.INSTANCE.getPayments().initiateOneTimePayment(
                        PaymentsTinkWrapper.this.cordova.getActivity(),
                        configuration,
                        oneTimePayment,
                        paymentsNavigator,
                        success -> {
                            Log.d(TAG, success.getPaymentRequestId());
                            // Returning null satisfies the callback's value-returning signature.
                            callbackContext.success(success.getPaymentRequestId());
                            return null;
                        },
                        error -> {
                            // Produces text shaped like
                            // "&error=<status>&error_type=<type>&error_reason=<reason>".
                            String errorMessage = "&error=" + error.getErrorStatus() + "&error_type=" + error.getErrorType() + "&error_reason=" + error.getErrorReason();
                            Log.d(TAG, errorMessage);
                            callbackContext.error(errorMessage);
                            return null;
                        }
                );
            }
        });
    }

    /**
     * Builds the appearance from the SDK's own white and black colour resources.
     */
    private TinkAppearance getTinkAppearance() {
	    return new TinkAppearanceXml(
            new TinkAppearanceXml.ThemeAttributes(R.color.white),
            new TinkAppearanceXml.ThemeAttributes(R.color.black)
        );
    }
}
