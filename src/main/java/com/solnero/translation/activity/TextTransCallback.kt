/*
 * Routes translation events to the text translation screen. Start passes false to
 * updateLoadingState, while success and error pass true. Success opens the result screen with the
 * activity's result title and the translated text as extras. An error shows a toast.
 */
package com.solnero.translation.activity

import android.content.Intent
import android.os.Bundle
import translation.callback.TranslationCallback

/**
 * 文本翻译回调
 */
class TextTransCallback(@JvmField val activity: TextTransActivity) : TranslationCallback {
    override fun onStart() {
        TextTransActivity.updateLoadingState(activity, false)
    }

    override fun onSuccess(result: String?, fromLang: String?, toLang: String?, isOnline: Boolean) {
        TextTransActivity.updateLoadingState(activity, true)
        val bundle = Bundle()
        bundle.putString("title", activity.resultTitle)
        bundle.putString("result", result)
        val intent = Intent(activity, TextTransResultActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onError(code: Int, message: String?) {
        activity.showToast("翻译失败")
        TextTransActivity.updateLoadingState(activity, true)
    }
}
