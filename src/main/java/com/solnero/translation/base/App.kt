/*
 * Application entry point. It stores the application context for App.getContext(), registers
 * AppNavigator for every activity's lifecycle callbacks and initialises StartupManager.
 */
package com.solnero.translation.base

import android.app.Application
import AppNavigator
import android.content.Context
import startup.StartupManager

class App : Application() {


    companion object {
        private lateinit var context: Context
        fun getContext() = context
    }

    override fun onCreate() {
        super.onCreate()

        context = applicationContext
        registerActivityLifecycleCallbacks(AppNavigator)

        if (StartupManager.instance == null) {
            // init
            StartupManager.init(applicationContext)
        }
        // When its options report enabled, init runs again with the same application context.
        if (StartupManager.instance.options.isEnabled()) {
            StartupManager.init(getContext())
        }

    }

}
