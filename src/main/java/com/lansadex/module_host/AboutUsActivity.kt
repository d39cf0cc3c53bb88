/*
 * Shows the app's label and version name, both read from the PackageManager when the screen is
 * created.
 */
package com.lansadex.module_host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.module_host.databinding.ActivityAboutUsBinding

@Route(path = "/setting/route/ABOUT_US_PAGE")
class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // loadLabel returns the application label as a CharSequence, so the label keeps any
        // styling it has.
        binding.tvName.text = applicationInfo.loadLabel(packageManager)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        // about_version is a format string that takes the version name as its argument.
        binding.tvVersion.text = getString(R.string.about_version, version)
    }
}
