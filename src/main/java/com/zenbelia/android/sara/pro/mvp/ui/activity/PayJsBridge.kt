/*
 * Exposes nativeNotify to page JavaScript, which hands the page's JSON string back to the caller
 * as result code 200 and closes the activity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity

import android.content.Intent
import android.webkit.JavascriptInterface

class PayJsBridge(private val activity: PayPlusActivity, private val payVip: Boolean) {
    @JavascriptInterface
    fun nativeNotify(jsonStr: String) {
        val intent = Intent()
        intent.putExtra("jsonResult", jsonStr)
        activity.setResult(200, intent)
        activity.finish()
    }
}
