/*
 * Watches page navigation for a URL containing recharge/sip/result and finishes the activity when
 * one appears. Both onPageStarted and shouldOverrideUrlLoading run the same check, so a single
 * redirect may trigger the preference write and finish twice. Unlike the bridge, this path sets no
 * result, so the caller receives Android's default canceled result.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils

class PayPlusWebViewClient(private val activity: PayPlusActivity, private val payVip: Boolean) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url == null) {
            return
        }
        LogUtils.eTag(PayPlusActivity.getActivityTag(activity), "onPageStarted rul:${url}")
        if (url.contains("recharge/sip/result")) {
            val url = Uri.parse(url!!)
            val urlStatus = url?.getQueryParameter("status")
            LogUtils.eTag(PayPlusActivity.getActivityTag(activity), "onPageStarted staus:${urlStatus}")
            // Only a status of exactly "1" on a VIP purchase records user_is_vip in shared
            // preferences; any other status, or a missing one, still closes the page.
            if (TextUtils.equals(urlStatus, "1") && payVip) {
                SPStaticUtils.put("user_is_vip", true)
            }
            activity.finish()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request == null) {
            return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
        }
        LogUtils.eTag(PayPlusActivity.getActivityTag(activity), "shouldOverrideUrlLoading rul:${request?.url}")
        val url = request?.url
        if (url?.toString()?.contains("recharge/sip/result") == true) {
            val urlStatus = url?.getQueryParameter("status")
            LogUtils.eTag(PayPlusActivity.getActivityTag(activity), "shouldOverrideUrlLoading staus:${urlStatus}")
            if (TextUtils.equals(urlStatus, "1") && payVip) {
                SPStaticUtils.put("user_is_vip", true)
            }
            activity.finish()
            // Returning false lets the WebView go on loading the URL while the activity finishes.
            return false
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
