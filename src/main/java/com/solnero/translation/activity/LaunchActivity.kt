/*
 * Serves as the launch screen and branches on whether the user has already agreed to the protocol.
 * If they have, it posts a delayed action to run after one second. If not, it shows the protocol
 * dialog. Agreeing records consent, initializes the settings store again and posts the same
 * delayed action. Disagreeing finishes the activity.
 */
package com.solnero.translation.activity

import android.os.Bundle
import com.solnero.translation.base.App
import com.solnero.translation.base.BaseActivity
import dialog.ProtocolDialog
import storage.SettingStore

/**
 * 启动页
 */
class LaunchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps the preferences read on the next line from hitting an uninitialized
        // store.
        if (SettingStore.instance == null) {
            SettingStore.initialize(App.getContext())
        }
        if (SettingStore.instance.preferences.isAgreed()) { //已经同意协议
            handler.postDelayed(DelayedAction(this, 1), 1000)
        } else {
            val protocolDialog = ProtocolDialog()
            protocolDialog.onDisagree = { finish() }
            protocolDialog.onAgree = {
                if (SettingStore.instance == null) {
                    SettingStore.initialize(App.getContext())
                }
                SettingStore.instance.preferences.setAgreed(true)

                // 同意协议后重新初始化
                SettingStore.initialize(App.getContext())
                handler.postDelayed(DelayedAction(this, 1), 1000)
            }
            protocolDialog.show(supportFragmentManager, "protocol")
        }
    }

    companion object {
        const val START_INDEX: Int = 0
    }
}
