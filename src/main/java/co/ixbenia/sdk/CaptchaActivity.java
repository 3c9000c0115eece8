/*
 * Shows a captcha page in a WebView and reports back by broadcast. onCreate reads the URL,
 * cookies, language and back behaviour from the launching Intent, installs the cookies for that
 * URL, loads the page with an optional Accept-Language header and registers a JavaScript bridge
 * named android. Leaving the screen through onPause, or the GO_BACK branch of onBackPressed, sends
 * a CAPTCHA_RESULT broadcast with result 0 and the URL. onPause also destroys the WebView and
 * finishes, so a paused instance never resumes.
 */
package co.ixbenia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.e_2;

import broadcast.BroadcastDispatcher;
import captcha.BonusEmptyContent;
import captcha.CaptchaWebViewClient;
import captcha.MarketingActionsNavigation;

import java.util.ArrayList;
import java.util.HashMap;

public class CaptchaActivity extends Activity {
    public WebView webView;
    public final CaptchaWebViewClient webViewClient = new CaptchaWebViewClient(this);
    public String captchaUrl;
    /**
     * Static, so the flag from the most recent launching Intent is shared by every instance and
     * readable from outside the activity.
     */
    public static Boolean isSfcc = false;
    /**
     * Default before onCreate runs; onCreate replaces it with the Intent's backBehaviour extra.
     */
    public IxbeNiaSDK.BackBehaviour backBehaviour = IxbeNiaSDK.BackBehaviour.GO_BACKGROUND;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String cookie = intent.getStringExtra("cookie");
        ArrayList<String> cookies = intent.getStringArrayListExtra("cookieHeaders");
        CaptchaActivity.isSfcc = intent.getBooleanExtra("isSfcc", false);
        captchaUrl = intent.getStringExtra("captcha_url");

        // Allows disk writes on this thread around setContentView; the finally block restores the
        // earlier policy even when inflation throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();

        backBehaviour = (IxbeNiaSDK.BackBehaviour)intent.getSerializableExtra("backBehaviour");

        try {
            setContentView(R.layout.activity_captcha);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }

        HashMap<String, String> headers = new HashMap<>();

        String acceptLanguage = intent.getStringExtra("responsePageLanguage");

        // The header is added only for a non-empty language; otherwise the request goes out with
        // the WebView's default headers.
        if (!IxbeNiaUtils.isNullOrEmpty(acceptLanguage)) {
            headers.put("Accept-Language", acceptLanguage);
        }

        CookieManager.getInstance().setAcceptCookie(true);

        // Each header string is stored against captchaUrl before loadUrl, so the first request
        // already carries them. The single cookie extra is not stored here; it is passed to the
        // bridge below.
        if (cookies != null && cookies.size() > 0) {
            for (String value: cookies) {
                CookieManager.getInstance().setCookie(captchaUrl, value);
            }
        }

        this.webView = findViewById(R.id.webView);
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.setWebChromeClient(new WebChromeClient());
        // JavaScript must be on for the page to call the bridge registered below; file-URL access
        // and remote content debugging are turned off.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        WebView.setWebContentsDebuggingEnabled(false);

        this.webView.loadUrl(captchaUrl, headers);

        BonusEmptyContent.log("Loading captcha url: " + captchaUrl);

        // The bridge is added after loadUrl; under standard WebView behaviour an injected
        // interface becomes visible to JavaScript from the next page load.
        MarketingActionsNavigation mobileAppConnector = new MarketingActionsNavigation(new e_2(2, this, cookie));
        this.webView.addJavascriptInterface(mobileAppConnector, "android");
    }

    @Override
    public final void onPause() {
        super.onPause();
        c_2.resetHandlingResponseInProgress();

        // Result 0 is sent on every pause, together with the URL, so the receiver learns the
        // captcha screen was left.
        Intent intent = new Intent();
        intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        intent.putExtra("captcha_result", 0);
        intent.putExtra("captcha_url", this.captchaUrl);

        BroadcastDispatcher.getInstance(this).send(intent);

        // The WebView is destroyed and the activity finished here, so once the screen is paused
        // the captcha can be shown again only by a new launch.
        this.webView.destroy();
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back first walks the WebView's own page history; backBehaviour applies only once no
        // earlier page is left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }

        switch (backBehaviour) {
            case GO_BACKGROUND:
                // Sending the task to the back pauses the activity, so onPause then sends the
                // result broadcast and finishes.
                moveTaskToBack(true);
                break;
            case GO_BACK:
                try {
                    // Loading is stopped and the client detached before the broadcast, so page
                    // callbacks stop reaching the captcha client. Exceptions are swallowed and
                    // finish runs regardless; finishing then goes through onPause, which sends the
                    // same result broadcast again.
                    this.webView.stopLoading();
                    this.webView.setWebViewClient(null);

                    Intent intent = new Intent();
                    intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
                    intent.putExtra("captcha_result", 0);
                    intent.putExtra("captcha_url", this.captchaUrl);

                    BroadcastDispatcher.getInstance(this).send(intent);
                } catch (Exception e) {
                } finally {
                    this.finish();
                }
                break;
        }
    }
}
