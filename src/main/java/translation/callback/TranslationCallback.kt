package translation.callback

/**
 * 翻译回调接口
 */
interface TranslationCallback {
    /**
     * Runs when a translation starts: shows the loading state.
     */
    fun onStart()
    fun onSuccess(result: String?, fromLang: String?, toLang: String?, isOnline: Boolean)
    /**
     * Code 500 is sent when a batch yields no translated parts.
     */
    fun onError(code: Int, message: String?)
}
