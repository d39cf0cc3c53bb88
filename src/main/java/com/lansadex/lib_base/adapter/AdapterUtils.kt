/*
 * Factory helpers that turn a row-binding lambda into a ready adapter, so callers need no subclass
 * of their own.
 */
package com.lansadex.lib_base.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

object AdapterUtils {

    fun <DATA> createAdRvAdapter(
        @LayoutRes layoutId: Int,
        activity: FragmentActivity,
        adKey: String,
        onBind: (itemView: View, dataModel: DATA, position: Int) -> Unit
    ): BaseAdAdapter<DATA> = BaseAdAdapter(layoutId, activity, adKey, onBind)

    fun <DATA> createRvSelectAdapter(
        @LayoutRes layoutId: Int,
        onBind: (itemView: View, dataModel: DATA, position: Int, isSelect: Boolean) -> Unit
    ): BaseRvSelectAdapter<DATA> = object : BaseRvSelectAdapter<DATA>() {
        override fun getLayoutId() = layoutId
        // The four-argument call resolves to the lambda parameter, not to this override, and
        // passes whether the row's item is the current selection.
        override fun onBind(itemView: View, item: DATA, position: Int) =
            onBind(itemView, item, position, isSelected(item))
    }
}
