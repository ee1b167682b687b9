/*
 * Keeps a creation-ordered list of live activities, filled from the application's lifecycle
 * callbacks, so that back() can finish the most recently created activity that has not yet been
 * destroyed. The list only fills once this object is registered with the Application.
 */
import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 跟踪应用内的页面，返回时关闭最上层的页面
 */
object AppNavigator : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    fun back() {
        // With no tracked activity, lastOrNull gives null and nothing is finished.
        activities.lastOrNull()?.finish()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
