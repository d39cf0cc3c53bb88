/*
 * Displays the privacy page bundled with the app in a WebView, with a button that calls
 * actionToApplicationDetailSetting.
 */
package com.lansadex.lib_permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.recycler.actionToApplicationDetailSetting
import com.lansadex.lib_permission.databinding.ActivityPrivacySettingBinding

@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
class PrivacySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrivacySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The android_asset file path reads privacy.html from the packaged assets, so the page
        // loads without a network connection.
        binding.webView.loadUrl("file:///android_asset/privacy.html")
        binding.btnSetting.setOnClickListener { actionToApplicationDetailSetting() }
    }
}
