/*
 * Shows a web page under a title bar. onCreate reads the "title" and "url" intent extras, sets up
 * the WebView (JavaScript, DOM storage, mixed content, media autoplay without a gesture), attaches
 * the app's Chrome and page clients and this activity as the "android" JavaScript object, and then
 * loads the URL. Back navigation, from the hardware key or the title-bar back view, first steps
 * through the WebView's history. It hands off to AppNavigator.back() only when no earlier page
 * remains.
 */
package com.solnero.translation.activity

import AppNavigator
import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import com.solnero.translation.base.BaseActivity
import androidx.databinding.DataBindingUtil
import app.databinding.BaseWebViewBinding
import com.solnero.translation.R
import util.ActivityHelper
import web.AppWebChromeClient
import web.AppWebViewClient

@Suppress("UNUSED")
@SuppressLint("SetTextI18n")
class WebViewActivity : BaseActivity() {
    lateinit var binding: BaseWebViewBinding
    @JvmField
    var url: String? = null
    @JvmField
    var flag = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_web, null, false)
        setContentView(binding.root)
        // When the title extra is missing, the title text stays as the layout defines it.
        intent.getStringExtra("title").let {
            if (it != null)
            binding.titleBar.titleView.text = it
        }
        // url stays null when the extra is absent, and then the loadUrl step below loads nothing.
        intent.getStringExtra("url").let {
            url = it
        }
        binding.setListener(this)
        with(binding.titleBar) {
            backView.setOnClickListener(this@WebViewActivity)
            titleView.gravity = Gravity.CENTER
            // The right-hand title-bar view keeps its space but is hidden and cannot be tapped.
            rightView.visibility = View.INVISIBLE
            rightView.isEnabled = false
        }
        ActivityHelper(this, null)
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val webSetting: WebSettings = binding.webView.settings

        webSetting.javaScriptEnabled = true
        webSetting.setSupportZoom(false)
        webSetting.domStorageEnabled = true//设置适应Html5的一些方法
        webSetting.allowFileAccess = true//设置可以访问文件
        webSetting.builtInZoomControls = true//设置内置的缩放控件,若为false,则该WebView不可缩放
        webSetting.useWideViewPort = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING//支持内容重新布局
        webSetting.textZoom = 100//设置字体缩放倍数，默认100
        webSetting.setSupportMultipleWindows(false)//不支持开启新窗口
        webSetting.setAppCacheEnabled(true)//开启应用缓存
        webSetting.setGeolocationEnabled(true)//是否开启定位功能

        webSetting.setAppCacheMaxSize(Long.MAX_VALUE)//设置Application缓存内容最大值
        // 告诉WebView启用Flash插件
        webSetting.pluginState = WebSettings.PluginState.ON_DEMAND
        webSetting.mediaPlaybackRequiresUserGesture = false
        // 允许 http https 混合模式
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webView.webChromeClient = AppWebChromeClient(this)
        // This is registered before loadUrl, so the page being loaded can reach this activity's
        // JavaScript-interface methods through the global name "android".
        binding.webView.addJavascriptInterface(this, "android") //JS调用安卓

        binding.webView.webViewClient = AppWebViewClient(this)

        url?.let {
            binding.webView.loadUrl(it)
        }

    }


    override fun onBackPressed() {
        // For example, after the user follows two links, two presses go back through the history
        // and a third leaves through AppNavigator.
        if (binding.webView.canGoBack()) binding.webView.goBack() else AppNavigator.back()
    }

    override fun onClick(v: View?) {
        if (v == binding.titleBar.backView) {
            onBackPressed()
        }
    }

}
