/*
 * Starts a TranslationServer on its default port, launches the manifest's launcher activity under
 * Robolectric and prints the activity's class name, whether the consent dialog is showing, and the
 * server's port. It then stops the server. It asserts nothing, so it fails only if one of these
 * steps throws.
 */
package com.solnero.translation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TranslationServer

/** Starts the app: the stand-in translation server, then the manifest's launcher under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = TranslationServer.start(TranslationServer.DEFAULT_PORT)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // A launcher that isn't a FragmentActivity, or one with no fragment tagged "protocol",
        // leaves dialog null.
        val dialog = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("protocol")
        println("Started ${activity.javaClass.simpleName}" +
            (if (dialog != null) " with the consent dialog showing" else "") +
            "; translation server on port ${server.address.port}")
        server.stop(0)
    }
}
