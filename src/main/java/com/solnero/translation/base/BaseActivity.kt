/*
 * Base for the app's screens. It draws edge-to-edge under a transparent status bar, routes back
 * presses to AppNavigator and shows one toast at a time. On destroy it clears its handler queue
 * and detaches observers from each LiveData that subclasses add to liveDataList.
 */
package com.solnero.translation.base

import AppNavigator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import java.util.ArrayList

open class BaseActivity : AppCompatActivity(), View.OnClickListener {
    @JvmField
    var toast: Toast? = null
    @JvmField
    var handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val liveDataList: MutableList<LiveData<*>> = ArrayList()

    override fun onClick(view: View?) {
    }


    /**
     * 提示信息
     *
     * @param string 提示信息
     */
    fun showToast(string: String) {
        // Cancelling the previous toast makes a new message replace it at once instead of waiting
        // behind it.
        if (toast != null) {
            toast?.cancel()
        }
        toast = Toast.makeText(this, string, Toast.LENGTH_SHORT)
        toast?.show()
    }


    override fun onBackPressed() {
        AppNavigator.back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set above, leaving only the layout-fullscreen and
        // light-status-bar flags.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    public override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, so nothing posted through
        // handler runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        for (liveData in liveDataList) {
            liveData.removeObservers(this)
        }

    }


}
