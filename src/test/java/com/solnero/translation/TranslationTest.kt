/*
 * Drives TextTransActivity by typing into its edit text and clicking its container, with a
 * TranslationServer either running or absent. It checks the busy state, the toasts and the intent
 * to TextTransResultActivity. Other cases feed parts to ResultConsumer directly and exercise the
 * result screen's copy and back actions.
 */
package com.solnero.translation

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import com.solnero.translation.activity.TextTransActivity
import com.solnero.translation.activity.TextTransResultActivity
import com.solnero.translation.network.bean.MultDataResponse2
import com.solnero.translation.network.bean.TextTransNewRes
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TranslationServer
import translate.ResultConsumer

/** Text translation through the stand-in server, and the result screen. */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller rather than the activity, so a test can still drive later lifecycle
     * steps; the "title" extra is the English translation title.
     */
    private fun openTranslation() = Robolectric.buildActivity(TextTransActivity::class.java,
        Intent(app, TextTransActivity::class.java).putExtra("title", app.getString(R.string.trans_en))).setup()

    private fun translate(activity: TextTransActivity, text: String) {
        activity.binding.editText.setText(text)
        activity.binding.container.performClick()
    }

    /**
     * Robolectric runs posted main-thread work only when the looper is idled. So this idles it
     * every 20 ms for up to 10 s and returns quietly on timeout, leaving the assertions that
     * follow to fail.
     */
    private fun awaitMainThread(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        }
    }

    /**
     * In the ready state the start label is shown, the progress bar is hidden and the container is
     * enabled again.
     */
    private fun assertReady(activity: TextTransActivity) {
        assertEquals(View.VISIBLE, activity.binding.startTranslate.visibility)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertTrue(activity.binding.container.isEnabled)
    }

    @Test
    fun longTextIsTranslatedInPartsAndShownInOrder() {
        val server = TranslationServer.start(TranslationServer.DEFAULT_PORT)
        try {
            val activity = openTranslation().get()
            // The 2500 characters come back as two parts, 2000 and 500. The server echoes each
            // with a "[zh] " prefix, and they are joined in order, each followed by a space.
            translate(activity, "a".repeat(2000) + "b".repeat(500))
            assertEquals(View.GONE, activity.binding.startTranslate.visibility)
            assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
            // While the request runs, the start label is hidden, the progress bar is shown and the
            // container is disabled.
            assertFalse(activity.binding.container.isEnabled)

            var started: Intent? = null
            // nextStartedActivity removes the intent it returns, so the first non-null intent is
            // kept in started.
            awaitMainThread { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
            assertEquals(TextTransResultActivity::class.java.name, started!!.component!!.className)
            // The result screen's title is the source title with 结果 appended.
            assertEquals(app.getString(R.string.trans_en) + "结果", started!!.getStringExtra("title"))
            assertEquals("[zh] " + "a".repeat(2000) + " [zh] " + "b".repeat(500) + " ", started!!.getStringExtra("result"))
            assertReady(activity)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun blankInputSendsNothing() {
        val activity = openTranslation().get()
        // Input of only spaces and newlines counts as blank: a toast asks for text and the screen
        // stays ready.
        translate(activity, "  \n ")
        assertEquals(app.getString(R.string.please_input_original_text), ShadowToast.getTextOfLatestToast())
        assertReady(activity)
    }

    @Test
    fun unreachableServerShowsFailure() {
        val activity = openTranslation().get()
        // With no server started, the request fails. That shows the failure toast, opens nothing
        // and restores the ready state.
        translate(activity, "hello")
        awaitMainThread { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("翻译失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertReady(activity)
    }

    @Test
    fun failedPartsAreMissingAndNoPartsIsAnError() {
        // A part with null text is marked as failed by setting isStatus to false.
        fun part(index: Int, text: String?) = MultDataResponse2(index.toString(),
            TextTransNewRes().apply { toText = text; isStatus = text != null })
        val screen = openTranslation()
        val activity = screen.get()

        val consumer = ResultConsumer(Ref.ObjectRef(), Ref.ObjectRef(), activity.textTranslateManager, 3)
        // Parts 0 and 2 succeed and part 1 fails, so the result keeps "a" and "c", each followed
        // by a space, and drops the failed part.
        listOf(part(0, "a"), part(1, null), part(2, "c")).forEach(consumer::onNext)
        consumer.onComplete()
        assertEquals("a c ", shadowOf(activity).nextStartedActivity.getStringExtra("result"))

        val none = ResultConsumer(Ref.ObjectRef(), Ref.ObjectRef(), activity.textTranslateManager, 1)
        // A batch whose only part failed yields no text and ends with the failure toast instead of
        // a result screen.
        none.onNext(part(0, null))
        none.onComplete()
        assertEquals("翻译失败", ShadowToast.getTextOfLatestToast())

        val late = ResultConsumer(Ref.ObjectRef(), Ref.ObjectRef(), activity.textTranslateManager, 1)
        late.onNext(part(0, "a"))
        // Destroying the activity flushes the translate manager, so the later completion starts no
        // activity.
        screen.pause().stop().destroy()
        assertTrue(activity.textTranslateManager.flushed)
        late.onComplete()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun resultScreenShowsAndCopiesTheResult() {
        fun open(result: String) = Robolectric.buildActivity(TextTransResultActivity::class.java,
            Intent(app, TextTransResultActivity::class.java).putExtra("title", "英语翻译结果").putExtra("result", result)).setup().get()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // A result of a single space counts as empty: copying shows text_is_not_null and leaves
        // the clipboard empty.
        val empty = open(" ")
        empty.binding.titleText.performClick()
        assertEquals(app.getString(R.string.text_is_not_null), ShadowToast.getTextOfLatestToast())
        assertFalse(clipboard.hasPrimaryClip())

        val activity = open("[zh] hello ")
        assertEquals("英语翻译结果", activity.binding.titleBar.titleView.text.toString())
        // Clicking the result text copies it unchanged, including the trailing space, and shows
        // copy_success.
        activity.binding.titleText.performClick()
        assertEquals("[zh] hello ", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast())

        // The title bar's back view finishes the result screen.
        activity.binding.titleBar.backView.performClick()
        assertTrue(activity.isFinishing)
    }
}
