/*
 * Mirrors the WebView's load progress, from 0 to 100, in the activity's top progress bar. The bar
 * hides at 100 and shows again for any lower value, so a new load brings it back.
 */
package web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.solnero.translation.activity.WebViewActivity

/**
 * 网页加载进度显示在顶部进度条上，加载完成后隐藏
 */
class AppWebChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val progress = activity.binding.topProgress
        progress.progress = newProgress
        progress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
    }
}
