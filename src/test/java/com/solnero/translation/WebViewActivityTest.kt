/*
 * Robolectric tests for the in-app web page screen and for back handling across stacked screens.
 * The first test starts WebViewActivity with a title and a url extra. It then drives the WebView's
 * shadowed chrome and view clients directly to check the title bar, the top progress bar, link
 * interception and a two-step back button: one press steps back in page history, and the next
 * finishes the screen. The second test builds two activities in order and checks that back
 * finishes only the newest one. It also checks that the older one finishes on its own back press
 * once the newer one is destroyed.
 */
package com.solnero.translation

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import com.solnero.translation.activity.TextTransActivity
import com.solnero.translation.activity.TextTransResultActivity
import com.solnero.translation.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page screen, and back through AppNavigator. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsPageProgressAndGoesBackInHistoryThenCloses() {
        val url = "file:///android_asset/about.html"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("title", "关于我们").putExtra("url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val binding = activity.binding
        val web = shadowOf(binding.webView)
        assertEquals("关于我们", binding.titleBar.titleView.text.toString())
        assertEquals(url, web.lastLoadedUrl)

        web.webChromeClient.onProgressChanged(binding.webView, 40)
        assertEquals(40, binding.topProgress.progress)
        assertEquals(View.VISIBLE, binding.topProgress.visibility)
        web.webChromeClient.onProgressChanged(binding.webView, 100)
        assertEquals(View.GONE, binding.topProgress.visibility)

        val link = "file:///android_asset/user_agreement.html"
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the activity handled the link itself and loaded it in the same
        // WebView, as lastLoadedUrl then shows.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(binding.webView, request))
        assertEquals(link, web.lastLoadedUrl)

        // Two history entries let the first back press step back one page and leave none behind,
        // so the second press finishes the activity.
        web.pushEntryToHistory(url)
        web.pushEntryToHistory(link)
        binding.titleBar.backView.performClick()
        assertFalse(activity.isFinishing)
        assertFalse(binding.webView.canGoBack())
        binding.titleBar.backView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesOnlyTheNewestScreen() {
        val first = Robolectric.buildActivity(TextTransActivity::class.java).setup()
        val second = Robolectric.buildActivity(TextTransResultActivity::class.java).setup()
        second.get().onBackPressed()
        assertTrue(second.get().isFinishing)
        assertFalse(first.get().isFinishing)
        second.pause().stop().destroy()
        first.get().onBackPressed()
        assertTrue(first.get().isFinishing)
    }
}
