/*
 * Builds MainActivity under Robolectric and reaches its two pages through the pager adapter. It
 * then clicks tabs, home images and mine entries and inspects the intents they start. The last
 * test opens every activity in one package segment and checks that each sets a content view.
 */
package com.solnero.translation

import adapter.MainPagerAdapter
import android.app.Activity
import android.content.pm.PackageManager
import com.solnero.translation.activity.MainActivity
import com.solnero.translation.activity.TextTransActivity
import com.solnero.translation.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pages.HomeFragment
import pages.MineFragment

/** The main screen's tabs and pages, and the static screens. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own freshly set-up
     * MainActivity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The pages are taken straight from the adapter at positions 0 and 1.
     */
    private val fragments = (main.binding.pager.adapter as MainPagerAdapter).let { it.getItem(0) to it.getItem(1) }

    @Test
    fun tabsShowTheirPagesAndMarkTheSelectedTab() {
        val binding = main.binding
        assertTrue(fragments.first is HomeFragment && fragments.second is MineFragment)
        assertTrue(binding.firstLayout.isSelected && !binding.secondLayout.isSelected)

        // Clicking the second tab moves the pager to page 1, and the page listener flips the
        // selection.
        binding.secondLayout.performClick()
        assertEquals(1, binding.pager.currentItem)
        assertTrue(binding.secondLayout.isSelected && !binding.firstLayout.isSelected)

        // Setting the page directly also updates the tabs, showing that selection follows the
        // pager rather than the click.
        binding.pager.currentItem = 0
        assertTrue(binding.firstLayout.isSelected && !binding.secondLayout.isSelected)

        main.onBackPressed()
        assertFalse(main.isFinishing)
    }

    @Test
    fun homeImagesOpenTranslationForTheirLanguage() {
        val home = fragments.first as HomeFragment
        val cases = listOf(
            Triple(home.binding.firstImage, R.string.trans_en, "en"),
            Triple(home.binding.secondImage, R.string.trans_zang, "ti"),
            Triple(home.binding.thirdImage, R.string.trans_yue, "yue"))
        // nextStartedActivity removes the intent it returns, so each pass sees only the intent its
        // own click started.
        for ((image, title, fromLang) in cases) {
            image.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(TextTransActivity::class.java.name, intent.component!!.className)
            assertEquals(main.getString(title), intent.getStringExtra("title"))
            // Opening the translation screen from the captured intent checks that the screen shows
            // that title and derives the source language code from it.
            val screen = Robolectric.buildActivity(TextTransActivity::class.java, intent).setup().get()
            assertEquals(main.getString(title), screen.binding.titleBar.titleView.text.toString())
            assertEquals(fromLang, screen.fromLang)
        }
    }

    @Test
    fun mineEntriesOpenTheirPages() {
        val mine = fragments.second as MineFragment
        val cases = listOf(
            Triple(mine.binding.firstLayout, R.string.user_agreement, "user_agreement"),
            Triple(mine.binding.secondLayout, R.string.privacy_policy, "privacy_policy"),
            Triple(mine.binding.thirdLayout, R.string.about_us, "about"))
        for ((entry, title, page) in cases) {
            entry.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(main.getString(title), intent.getStringExtra("title"))
            assertEquals("file:///android_asset/$page.html", intent.getStringExtra("url"))
            // AssetManager.open throws when the asset is missing, so this confirms the page file
            // is bundled.
            assertNotNull(main.assets.open("$page.html"))
        }
    }

    @Test
    fun everyStaticScreenOpensWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Only activities whose class name contains that package segment are opened, and the count
        // of 15 fails the test if one is added or removed.
        val names = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }.filter { it.contains(".ui.rub.bjbzwdb29.") }
        assertEquals(15, names.size)
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
            // A null content view would mean the activity never set a layout.
            assertNotNull(shadowOf(activity).contentView)
        }
    }
}
