/*
 * Gathers the responses of a batch of translation requests, each tagged with its index, and
 * reports them as one result. onResponse stores each successful part under the index parsed from
 * its tag and records its languages in the shared holders. emitResult joins the parts for indexes
 * 0 to count-1, unless the holder is flushed. Errors pass straight to the callback.
 */
package translation.callback

import android.util.SparseArray
import com.solnero.translation.network.bean.MultDataResponse2
import kotlin.jvm.internal.Ref
import request.RequestExecutor

/**
 * 批量翻译响应监听器
 */
class BatchTranslateListener(
    @JvmField val fromLangHolder: Ref.ObjectRef<String?>,
    @JvmField val toLangHolder: Ref.ObjectRef<String?>,
    @JvmField val callbackHolder: CallbackHolder,
    @JvmField val count: Int
) : RequestExecutor.Listener {
    /**
     * Results are keyed by the parsed tag index, so parts that arrive out of order still join in
     * index order.
     */
    @JvmField
    val results = SparseArray<String?>()

    override fun emitResult() {
        if (!callbackHolder.flushed) {
            if (results.size() > 0) {
                val builder = StringBuilder()
                // A missing index is skipped, and every stored part gets a trailing space; e.g.
                // count 3 with index 1 absent gives "a c ".
                for (i in 0..<count) {
                    results.get(i)?.let { builder.append(it).append(" ") }
                }
                callbackHolder.callback?.onSuccess(
                    builder.toString(),
                    fromLangHolder.element,
                    toLangHolder.element,
                    true
                )
            } else {
                // When nothing was stored, for example because every part failed, the result
                // becomes error 500.
                callbackHolder.callback?.onError(500, "翻译失败")
            }
        }
    }

    override fun onError(code: Int, message: String) {
        callbackHolder.callback?.onError(code, message)
    }

    override fun onResponse(data: Any?) {
        if (data is MultDataResponse2) {
            val tag = data.getRequestTag()
            var idx = -1
            try {
                idx = tag.toInt()
            } catch (e: Exception) {
                // 解析失败，使用默认值
            }

            val item = data.getDataResponse()
            // A part with an unparsable tag or a failed status is dropped. The languages end up as
            // those of the last part stored.
            if (idx != -1 && item.isStatus) {
                results.put(idx, item.getToText())
                fromLangHolder.element = item.getFromLang()
                toLangHolder.element = item.getToLang()
            }
        }
    }
}
