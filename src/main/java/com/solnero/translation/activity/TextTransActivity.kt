/*
 * Takes source text, splits it into chunks of at most 2000 characters and sends one signed
 * translation request per chunk. The source language comes from the "title" extra, which onCreate
 * matches against localized string resources. Each request is signed by sorting its parameters,
 * concatenating them with a salt and hashing the result with MD5. All chunk requests run merged on
 * the IO scheduler, and ResultConsumer receives them on the main thread along with the shared
 * CallbackHolder and the chunk count. onDestroy marks that holder as flushed and removes its
 * callback.
 */
package com.solnero.translation.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import api.ApiClient
import com.solnero.translation.R
import com.solnero.translation.base.BaseActivity
import com.solnero.translation.network.bean.TextTransNewReq
import app.databinding.TranslateBaseBinding
import translation.callback.CallbackHolder
import translate.IndexMapper
import translate.KeyComparator
import translate.ResultConsumer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap
import com.solnero.translation.network.bean.MultDataResponse2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class TextTransActivity : BaseActivity() {
    lateinit var binding: TranslateBaseBinding
    lateinit var textTranslateManager: CallbackHolder

    /**
     * Created lazily on first access, which happens when onCreate installs it into the
     * CallbackHolder.
     */
    private val textTranslateCallback: TextTransCallback by lazy { TextTransCallback(this) }
    var fromLang: String = "zh" // 默认源语言
    /**
     * Nothing in this class changes it; the title matching below sets only fromLang.
     */
    var toLang: String = "zh"   // 默认目标语言
    var resultTitle: String = "" // 存储结果标题

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_text_trans, null, false)
        setContentView(binding.root)

        // 获取传递的标题
        (intent.getStringExtra("title"))?.let { title ->
            binding.titleBar.titleView.text = title
            // 根据标题设置语言和结果标题
            when (title) {
                // Titles are compared with localized resource strings; for example, the trans_en
                // string sets fromLang to "en" and resultTitle to the title followed by "结果". Any
                // other title leaves fromLang as "zh" and resultTitle empty.
                getString(R.string.trans_en) -> {
                    fromLang = "en"
                    resultTitle = "${title}结果"
                }
                getString(R.string.trans_zang) -> {
                    fromLang = "ti"
                    resultTitle = "${title}结果"
                }
                getString(R.string.trans_yue) -> {
                    fromLang = "yue"
                    resultTitle = "${title}结果"
                }
            }
        }

        // The holder carries the callback to ResultConsumer; onDestroy later clears it.
        textTranslateManager = CallbackHolder().apply { callback = textTranslateCallback }
        binding.setListener(this)
        binding.titleBar.backView.setOnClickListener(this)
        // 请求输入框焦点
        binding.editText.requestFocus()
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * With state true the start button shows, the progress bar hides and the container accepts
         * taps; with false all three flip, so the container that starts a translation is disabled
         * while the progress bar is visible.
         */
        @JvmStatic
        fun updateLoadingState(activity: TextTransActivity, state: Boolean) {
            val visibility = if (state) View.VISIBLE else View.GONE
            activity.binding.startTranslate.visibility = visibility
            activity.binding.progressBar.visibility = if (state) View.GONE else View.VISIBLE
            activity.binding.container.isEnabled = state
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.titleBar.backView) {
            onBackPressed()
        } else if (v == binding.container) {
            val source = binding.editText.text.toString()
            // Only the emptiness check uses the trimmed text; chunking below works on the
            // untrimmed source, so leading and trailing whitespace is still sent.
            val original: String = source.trim()
            if (original.isEmpty()) {
                val tips = getString(R.string.please_input_original_text)
                showToast(tips)
                return
            }
            // 按最大长度把原文分段，只含空白字符的文本不分段
            val MAX_TEXT_LENGTH = 2000
            // Only space, tab, CR and LF count as blank here; for an all-blank source qs stays
            // null and no request is made.
            var blank = true
            if ("" != source) {
                for (c in source) {
                    if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                        blank = false
                        break
                    }
                }
            }
            var qs: Array<String>? = null
            if (!blank) {
                val length = source.length
                // For example, 4500 characters gives 4500 / 2000 = 2 full chunks plus a third
                // chunk of 500 characters (from 4000 to the end); exactly 4000 characters takes
                // the else branch and yields 2 chunks with no empty tail.
                if (length % MAX_TEXT_LENGTH > 0) {
                    qs = Array(length / MAX_TEXT_LENGTH + 1) {
                        if (it < length / MAX_TEXT_LENGTH) {
                            source.substring(it * MAX_TEXT_LENGTH, (it + 1) * MAX_TEXT_LENGTH)
                        } else {
                            source.substring(it * MAX_TEXT_LENGTH)
                        }
                    }
                } else {
                    qs = Array(length / MAX_TEXT_LENGTH) {
                        source.substring(it * MAX_TEXT_LENGTH, (it + 1) * MAX_TEXT_LENGTH)
                    }
                }
            }

            if (qs != null && qs.isNotEmpty()) {
                val size = qs.size
                // The loop fills every slot, so requireNoNulls below does not throw.
                val requests = arrayOfNulls<Observable<MultDataResponse2>>(size)
                // onStart runs before any request is built; if the callback was already cleared,
                // the safe call skips it.
                textTranslateManager.callback?.onStart()
                for (i in 0 until size) {
                    val textTransNewReq = TextTransNewReq()
                    textTransNewReq.fromLang = fromLang
                    textTransNewReq.toLang = toLang
                    textTransNewReq.fromText = qs[i]
                    // Unix time in seconds; it is one of the signed parameters, so it must be set
                    // before signing.
                    textTransNewReq.timestamp = System.currentTimeMillis() / 1000
                    textTransNewReq.withDiff = false
                    // 参数按 key 排序后拼接，加盐后取 MD5 作为签名
                    val paramsMap: MutableMap<String, String> = TreeMap(KeyComparator.INSTANCE)
                    paramsMap["fromLang"] = textTransNewReq.fromLang
                    paramsMap["toLang"] = textTransNewReq.toLang
                    paramsMap["fromText"] = textTransNewReq.fromText
                    paramsMap["withDiff"] = textTransNewReq.withDiff.toString()
                    paramsMap["timestamp"] = textTransNewReq.timestamp.toString()
                    paramsMap["fromProduct"] = textTransNewReq.fromProduct
                    var spliceRes = ""
                    for (key in paramsMap.keys) {
                        // Each key is followed directly by its value with no separator, for
                        // example "fromLangen" and then the next pair.
                        spliceRes += key + paramsMap[key]
                    }
                    // The salt is appended after all the pairs, and then the whole string is
                    // hashed.
                    spliceRes += "SIGN_SALT_PLACEHOLDER"
                    var md5Res = ""
                    if (!TextUtils.isEmpty(spliceRes)) {
                        try {
                            val md5sum = MessageDigest.getInstance("MD5").digest(spliceRes.toByteArray())
                            val md5str = StringBuilder()
                            for (md5sumByte in md5sum) {
                                // Masking with 0xff turns the signed byte into 0..255; a byte of
                                // 10 yields "a", which is padded to "0a", so the digest is always
                                // 32 lowercase hex characters.
                                var tmp = Integer.toHexString(md5sumByte.toInt() and 0xff)
                                if (tmp.length == 1) {
                                    tmp = "0$tmp"
                                }
                                md5str.append(tmp)
                            }
                            // If MD5 is unavailable, md5Res stays empty and the request is sent
                            // with an empty sign.
                            md5Res = md5str.toString()
                        } catch (e: NoSuchAlgorithmException) {
                            // ignore
                        }
                    }
                    Log.e("splicing", "md5 = $md5Res")
                    textTransNewReq.sign = md5Res


                    val call = ApiClient.Holder.INSTANCE.service.translateText(
                        textTransNewReq)
                    // mergeArray emits responses in arrival order, not chunk order, so each
                    // response is mapped through IndexMapper with its chunk index i.
                    requests[i] = call.map(IndexMapper(i))
                }

                // 合并所有分段请求并订阅结果
                val partsRef = Ref.ObjectRef<String?>()
                val resultRef = Ref.ObjectRef<String?>()
                // The requests run on the IO scheduler and their results are observed on the main
                // thread.
                Observable.mergeArray(*requests.requireNoNulls())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultConsumer(partsRef, resultRef, textTranslateManager, size))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the shared holder as flushed and drops the callback, so a subscription that is
        // still running holds no reference to this activity through the holder.
        textTranslateManager.flushed = true
        textTranslateManager.callback = null
    }
}
