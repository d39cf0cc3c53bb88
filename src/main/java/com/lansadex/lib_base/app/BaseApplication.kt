package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV

/**
 * Sets application and initialises MMKV, DialogX, Logger and ARouter before any screen opens.
 */
open class BaseApplication : Application() {

    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so BaseViewModel.showToast works from here on.
        application = this
        MMKV.initialize(this)
        DialogX.init(this)
        // Cleared first so that a second onCreate in the same process (unit tests) does not add
        // another adapter and log every line twice.
        Logger.clearLogAdapters()
        Logger.addLogAdapter(AndroidLogAdapter())
        // Groups must be registered before ARouter.init.
        registerRouteGroups()
        ARouter.init(this)
        // init takes effect once per process and keeps that Application for starting screens; a
        // process that makes another Application (unit tests make one per test) hands it the new one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }

    /**
     * ARouter finds its generated route classes by scanning the installed dex, which finds nothing
     * where there is no dex (unit tests). The groups named by the generated roots (ARouter's own,
     * and the app's from @Route targets) are therefore registered by name, before init looks up
     * ARouter's own services.
     */
    private fun registerRouteGroups() {
        for (root in listOf("arouterapi", "app")) {
            // A root class absent from the build is skipped.
            val rootClass = runCatching {
                Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$root")
            }.getOrNull() ?: continue
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (rootClass.getConstructor().newInstance() as IRouteRoot).loadInto(groups)
            groups.forEach { (name, group) ->
                LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance())
            }
        }
    }
}
