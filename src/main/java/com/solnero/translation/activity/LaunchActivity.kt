package com.solnero.translation.activity

import android.os.Bundle
import androidx.emoji2.text.k9q2jRr_2
import com.solnero.translation.base.App
import com.solnero.translation.base.BaseActivity
import dialog.ProtocolDialog
import storage.ProtocolPreference
import storage.SettingStore

/**
 * 启动页
 */
class LaunchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store must be initialized before its preferences are read below.
        if (SettingStore.instance == null) {
            val application = App.getContext()
            SettingStore.initialize(application)
        }
        if ((SettingStore.instance.preferences as ProtocolPreference).isAgreed()) { //已经同意协议
            // Users who already agreed continue after a 1000 ms delay.
            handler.postDelayed(k9q2jRr_2(this, 1), 1000)
        } else {
            val protocolDialog = ProtocolDialog()
            // Declining the protocol closes the launch screen.
            protocolDialog.onDisagree = { finish() }
            protocolDialog.onAgree = {
                if (SettingStore.instance == null) {
                    val context = App.getContext()
                    SettingStore.initialize(context)
                }
                (SettingStore.instance.preferences as ProtocolPreference).setAgreed(true)

                // 同意协议后重新初始化
                SettingStore.initialize(App.getContext())
                handler.postDelayed(k9q2jRr_2(this, 1), 1000)
            }
            // Tag "protocol" identifies the dialog in the fragment manager.
            protocolDialog.show(supportFragmentManager, "protocol")
        }
    }

    companion object {
        const val START_INDEX: Int = 0
    }
}
