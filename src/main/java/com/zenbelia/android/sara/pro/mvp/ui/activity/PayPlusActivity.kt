/*
 * Hosts a payment web page in a WebView whose URL arrives in the launching intent. onCreate turns
 * on JavaScript, DOM storage and zoom, disables caching, and installs three helpers before
 * loading: ProgressChromeClient drives the loading bar, PayPlusWebViewClient watches for the
 * result URL, and PayJsBridge is registered under the name payJs. The activity closes by one of
 * three paths: the bridge's nativeNotify, the client spotting the result URL, or the page closing
 * its window.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.zenbelia.android.sara.pro.R

class PayPlusActivity : AppCompatActivity() {
    /**
     * Private, so the companion accessor is how the web view client reads it for log tags.
     */
    private val TAG = PayPlusActivity::class.java.name

    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val webLoading = this@PayPlusActivity.findViewById<ProgressBar>(R.id.pb_web_loading)
            // The bar stays visible with the current percentage until loading reaches 100, then is
            // removed from the layout.
            if (newProgress != 100) {
                webLoading.visibility = View.VISIBLE
                webLoading.progress = newProgress
            } else {
                webLoading.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        // Back calls the page's close(); a page without its own falls back to window.close().
        override fun onCloseWindow(window: WebView) {
            finish()
        }
    }

    /**
     * Back never calls super, so the activity closes only when the page closes its window and
     * onCloseWindow runs.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        this.findViewById<WebView>(R.id.webview).evaluateJavascript("javascript:close()", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_pay)
        val pay_vip = intent.getBooleanExtra("pay_vip", false)

        val webView = this.findViewById<WebView>(R.id.webview)
        webView.webChromeClient = ProgressChromeClient()
        webView.webViewClient = PayPlusWebViewClient(this, pay_vip)
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = false
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.blockNetworkImage = false
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        val url = intent.getStringExtra("url")
        // With no URL the activity stays open on a blank page, and the bridge is never registered.
        if (TextUtils.isEmpty(url)) {
            return
        }

        // Registered before loadUrl so the first page can already call payJs.nativeNotify.
        this.findViewById<WebView>(R.id.webview).addJavascriptInterface(PayJsBridge(this, pay_vip), "payJs")
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.findViewById<WebView>(R.id.webview).clearCache(true)
    }

    companion object {
        fun getActivityTag(activity: PayPlusActivity): String = activity.TAG
    }
}
