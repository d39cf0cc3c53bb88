/*
 * Shows one switch for personalized ads, backed by AdMMKVUtils. The switch starts from the value
 * stored under PERSONAL_AD, with true passed as the default, and every toggle saves the new
 * checked state under that same key.
 */
package com.lansadex.lib_permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_permission.databinding.ActivityPersonalAdManagerBinding
import com.sc.lib_ad.AdMMKVUtils

@Route(path = "/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY")
class PersonalAdManagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPersonalAdManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before the listener is attached, so loading the stored value does not save it again
        // straight away.
        binding.switchAd.isChecked = AdMMKVUtils.get(PERSONAL_AD, true)
        binding.switchAd.setOnCheckedChangeListener { _, checked -> AdMMKVUtils.save(PERSONAL_AD, checked) }
    }

    companion object {
        const val PERSONAL_AD = "personal_ad_enabled"
    }
}
