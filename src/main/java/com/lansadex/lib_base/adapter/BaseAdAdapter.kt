package com.lansadex.lib_base.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * List adapter built by AdapterUtils.createAdRvAdapter for a list shown in activity under the ad
 * slot key adKey; rows are bound by onBind.
 */
open class BaseAdAdapter<DATA>(
    override val layoutId: Int,
    val activity: FragmentActivity,
    val adKey: String,
    private val bind: (itemView: View, dataModel: DATA, position: Int) -> Unit
) : BaseRvAdapter<DATA>() {
    /**
     * position is the position at bind time; row clicks still reach the listeners of
     * BaseRvAdapter.
     */
    override fun onBind(itemView: View, item: DATA, position: Int) = bind(itemView, item, position)
}
