/*
 * Inflates each app layout through DataBindingUtil and also probes the mapper directly. It then
 * builds a real TextInputLayout to run the end-icon delegate and fade listener, and calls the
 * suppressed-exception hook on plain throwables.
 */
package com.solnero.translation

import android.animation.ValueAnimator
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.LinearPagerBinding
import app.databinding.TextTransBinding
import app.databinding.TextTransTranslateBinding
import app.databinding.ThreeImageBinding
import app.databinding.ThreeLinearBinding
import app.databinding.TitleContentBinding
import app.databinding.WebViewBinding
import com.google.android.material.textfield.EndIconFadeListener
import com.google.android.material.textfield.PlainEndIconDelegate
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data binding mapper, the Material end-icon delegates, the suppressed-exception helper. */
@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun mapperBindsEachLayoutAndRejectsBadTags() {
        val inflater = LayoutInflater.from(context)
        // Each entry pairs a layout with the exact binding class that DataBindingUtil must return
        // for it.
        val layouts = mapOf(
            R.layout.activity_main to LinearPagerBinding::class.java,
            R.layout.activity_text_trans to TextTransTranslateBinding::class.java,
            R.layout.activity_text_trans_result to TextTransBinding::class.java,
            R.layout.activity_web to WebViewBinding::class.java,
            R.layout.dialog_protocol to TitleContentBinding::class.java,
            R.layout.fragment_home to ThreeImageBinding::class.java,
            R.layout.fragment_mine to ThreeLinearBinding::class.java)
        for ((layout, type) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(type, binding.javaClass)
            // The root carries its own binding under R.id.dataBinding, the tag data binding uses
            // to find a view's binding.
            assertSame(binding, binding.root.getTag(R.id.dataBinding))
        }

        val mapper = DataBinderMapperImpl()
        val view = View(context)
        // A view with no tag fails with a RuntimeException before any layout is checked.
        assertEquals("view must have a tag",
            assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }.message)
        view.tag = "layout/fragment_home_0"
        // A tag for a different layout fails with a message that names the requested layout and
        // echoes the tag it received.
        assertEquals("The tag for activity_main is invalid. Received: layout/fragment_home_0",
            assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }.message)
        // title_bar has no binding in this mapper, so the lookup returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.title_bar))
        // getLayoutId turns a layout tag back into its id, while the tag of an unknown layout and
        // null both give 0.
        assertEquals(R.layout.fragment_home, mapper.getLayoutId("layout/fragment_home_0"))
        assertEquals(0, mapper.getLayoutId("layout/title_bar_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    @Test
    fun endIconDelegatesSetTheIconAndFadeIt() {
        // TextInputLayout requires a Material Components theme, so the test layers one over the
        // app theme.
        val material = ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val layout = TextInputLayout(material)
        // Setting listeners beforehand shows that initialize() actively clears them, rather than
        // just never setting any.
        layout.setEndIconOnClickListener { }
        layout.setEndIconOnLongClickListener { true }
        val delegate = PlainEndIconDelegate(layout, R.drawable.tab_background)
        assertSame(layout.context, delegate.context)

        delegate.initialize()
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        assertEquals(R.drawable.tab_background, shadowOf(layout.endIconDrawable).createdFromResId)
        assertFalse(delegate.endIconView.hasOnClickListeners())
        assertFalse(delegate.endIconView.isLongClickable)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        // At fraction 0.5, a 0f-to-1f animator's value is 0.5, which the listener copies into the
        // icon's alpha.
        animator.setCurrentFraction(0.5f)
        EndIconFadeListener(delegate).onAnimationUpdate(animator)
        assertEquals(0.5f, delegate.endIconView.alpha, 0.01f)
    }

    @Test
    fun suppressedExceptionIsRecorded() {
        val throwable = RuntimeException("first")
        val suppressed = IllegalStateException("second")
        platform.JDK7PlatformImplementations().addSuppressed(throwable, suppressed)
        // The suppressed exception must be the one and only entry in the array.
        assertArrayEquals(arrayOf<Throwable>(suppressed), throwable.suppressed)
    }
}
