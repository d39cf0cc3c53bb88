/*
 * Copies FocusActivity's route extras into its fields: "time" from the intent and "title" from its
 * extras bundle. When an extra is absent, the field keeps its current value.
 */
package com.lansadex.module.focus.ui.focus

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `FocusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as FocusActivity
        activity.run {
            // A missing "time" leaves the field at its current value, 0 by default, which selects
            // count-up mode.
            time = intent.getLongExtra("time", time)
            // getString with a non-null default returns that default for a missing key, so the
            // assertion holds.
            title = (if (intent.extras == null) title else intent.extras!!.getString("title", title))!!
        }
    }
}
