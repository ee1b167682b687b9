/*
 * Runs the launcher activity under Robolectric, either with no consent or with consent stored
 * beforehand, and drives the protocol dialog found under the "protocol" tag. Consent is read
 * through SettingStore, which each test points at its own application, and the main looper's clock
 * is advanced by hand to time the switch to MainActivity.
 */
package com.solnero.translation

import android.app.Activity
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import com.solnero.translation.activity.MainActivity
import com.solnero.translation.base.App
import dialog.ProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.StartupManager
import storage.SettingStore
import java.time.Duration

/** The manifest's launcher asks for consent once, then opens the main screen after 1 s. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshStore() {
        // The store is static and outlives one test's application.
        SettingStore.initialize(app)
    }

    /**
     * The class comes from the package's launch intent, so the test follows whichever activity the
     * manifest marks as launcher. setup() takes it through create, start and resume.
     */
    private fun launch(): AppCompatActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Idling 900 ms must start nothing, and idling 100 ms more must start MainActivity and finish
     * the launch screen. Together these pin the delay to between 900 and 1000 ms.
     */
    private fun assertMainOpensAfterOneSecond(activity: Activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstRunAgreeStoresConsentAndOpensMain() {
        // The Application must be App, and StartupManager must already be set up before any
        // activity launches.
        assertTrue(app is App)
        assertTrue(StartupManager.instance != null)
        val activity = launch()
        val dialog = activity.supportFragmentManager.findFragmentByTag("protocol") as ProtocolDialog
        assertTrue(dialog.requireDialog().isShowing)
        assertFalse(StartupManager.instance.options.isEnabled())

        dialog.binding.secondText.performClick()
        // Dismissal removes the fragment through a queued transaction, so the looper is idled
        // before the tag lookup can return null.
        shadowOf(getMainLooper()).idle()
        assertTrue(SettingStore.instance.preferences.isAgreed())
        assertTrue(StartupManager.instance.options.isEnabled())
        assertNull(activity.supportFragmentManager.findFragmentByTag("protocol"))
        assertMainOpensAfterOneSecond(activity)
    }

    @Test
    fun disagreeClosesLaunchScreen() {
        val activity = launch()
        val dialog = activity.supportFragmentManager.findFragmentByTag("protocol") as ProtocolDialog
        // Disagreeing finishes the launch screen at once, with no looper idling, and leaves
        // consent false.
        dialog.binding.thirdText.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(SettingStore.instance.preferences.isAgreed())
    }

    @Test
    fun laterRunWithConsentSkipsDialog() {
        // Storing consent before launch makes the launcher skip the dialog and go straight to the
        // timed switch.
        SettingStore.instance.preferences.setAgreed(true)
        val activity = launch()
        assertNull(activity.supportFragmentManager.findFragmentByTag("protocol"))
        assertMainOpensAfterOneSecond(activity)
    }
}
