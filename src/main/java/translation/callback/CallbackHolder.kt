/*
 * Holds a nullable callback and a flushed flag that, when set, stops results from being emitted.
 */
package translation.callback

/**
 * 回调持有者
 */
class CallbackHolder {
    @JvmField
    var callback: TranslationCallback? = null
    @JvmField
    var flushed: Boolean = false
}
