/*
 * Shows the web page named by the "url" intent extra in a WebView, with a spinner HUD from the
 * start of loading until the WebViewClient reports the page finished. onCreate saves the
 * application's current locale, inflates and binds the layout, then initView configures the
 * WebView, installs the client and starts the load. An SSL certificate error stops the load, hides
 * the HUD and shows a dialog whose only button pauses the WebView and closes the activity.
 * fixLocale can later put the saved locale back on both the activity and application resources.
 */
package com.solbetec.ramadan.ui.main.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.ramadan.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Locale;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    String fullUrl = "";
    String mRequestId;
    String mCivilId;

    /**
     * Created in initView, shown right after loadUrl, and dismissed either by onPageFinished or by
     * an SSL error.
     */
    private KProgressHUD hud;
    /**
     * Stays null below API 24, and fixLocale then changes nothing.
     */
    private Locale mBackedUpLocale = null;

    String url = "";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, WebViewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no default: if the extra is missing, both url and fullUrl become null and that
        // null is what initView loads.
        url = getIntent().getStringExtra("url");
        fullUrl = url;

        // Configuration.getLocales exists only from API 24 (N), so older devices keep
        // mBackedUpLocale null.
        if (Build.VERSION.SDK_INT >= Build
                .VERSION_CODES.N) {
            mBackedUpLocale = getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        }

        setContentView(R.layout.activity_web_view);
        // Binding must follow setContentView so mWebView resolves, because initView dereferences
        // it at once.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setDetailsLabel("من فضلك انتظر");

        mWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWebView.setBackgroundColor(Color.TRANSPARENT);
            }
        });


        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.requestFocus();
        // Clearing the cache and history before the first load means each opening fetches the page
        // fresh and the back history starts empty.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                hud.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every followed link itself, so navigation
                // stays inside this activity.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page with the invalid certificate, so nothing from it is
                // shown.
                handler.cancel();
                hud.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                // With no cancel on back or outside touch, the single button is the only way out,
                // and it always finishes the activity.
                builder.setCancelable(false);
                builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mWebView.onPause();
                        finish();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        mWebView.loadUrl(fullUrl);
        // The HUD is shown after the load has started, and onPageFinished hides it.
        hud.show();
    }

    /**
     * Any value other than "ar" (compared ignoring case) selects English. The base context's
     * resources get a fresh Configuration that carries only the locale. A null lang throws on the
     * first comparison.
     */
    private void chooseLang(String lang) {
        if (lang.equalsIgnoreCase("ar")) {
            Locale locale = new Locale("ar");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        } else {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Checks the first locale of the activity resources, then of the application resources,
     * against the one saved in onCreate. Each one that differs is rewritten from a copy of its
     * current configuration with only the locale replaced, and the JVM default locale is reset
     * too.
     */
    public void fixLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Resources activityRes = getResources();
            final Configuration activityConf = activityRes.getConfiguration();
            if (mBackedUpLocale != null && !activityConf.getLocales().get(0).equals(mBackedUpLocale)) {
                Locale.setDefault(mBackedUpLocale);
                Configuration config = new Configuration(activityConf);
                // The locale is rebuilt from language and country alone, so any script or variant
                // of the saved locale is not carried over.
                config.setLocale(new Locale(mBackedUpLocale.getLanguage(), mBackedUpLocale.getCountry()));
                activityRes.updateConfiguration(config, null);
            }
            final Resources applicationRes = getApplicationContext().getResources();
            final Configuration applicationConf = applicationRes.getConfiguration();
            if (mBackedUpLocale != null && !applicationConf.getLocales().get(0).equals(mBackedUpLocale)) {
                Locale.setDefault(mBackedUpLocale);
                Configuration config = new Configuration(applicationConf);
                config.setLocale(new Locale(mBackedUpLocale.getLanguage(), mBackedUpLocale.getCountry()));
                applicationRes.updateConfiguration(config, null);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity; onResume resumes it.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }
}
