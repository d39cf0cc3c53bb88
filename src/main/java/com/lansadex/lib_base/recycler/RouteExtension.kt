/*
 * Starts activities, the app-market page for this package and this app's settings screen, from a
 * Context or Fragment.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils

fun Context.goActivity(cls: Class<*>, extrasIntent: (Intent.() -> Intent)? = null) {
    startActivity(Intent(this, cls).apply {
        extrasIntent?.let {
            // The lambda runs on a new empty Intent, and only the returned Intent's extras are
            // copied, so any action or flags set there are lost; { putExtra("id", 1) } works.
            putExtras(it.invoke(Intent()))
        }
    })
}

fun Fragment.goActivity(cls: Class<*>, extrasIntent: (Intent.() -> Intent)? = null) {
    requireContext().startActivity(Intent(requireContext(), cls).apply {
        extrasIntent?.let {
            putExtras(it.invoke(Intent()))
        }
    })
}

/**
 * 启动应用商店上该应用
 */
fun Context.actionToAppMarket() {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }.exceptionOrNull()?.let {
        ToastUtils.showShort("您的手机未安装应用市场！")
    }
}

/**
 * 设置应用权限
 */
fun Context.actionToApplicationDetailSetting() {
    runCatching {
        startActivity(Intent().apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        })
    }
}
