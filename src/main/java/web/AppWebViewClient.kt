/*
 * Loads every URL the page navigates to in this same WebView and returns true, so the system never
 * hands a link to another app.
 */
package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solnero.translation.activity.WebViewActivity

/**
 * 链接在当前 WebView 内打开
 */
class AppWebViewClient(activity: WebViewActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }
}
