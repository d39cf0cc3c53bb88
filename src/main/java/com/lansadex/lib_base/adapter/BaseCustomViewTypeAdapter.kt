/*
 * Shows rows of several layouts in one list, with getViewType choosing each row's type and
 * getLayoutId choosing that type's layout. Binding goes through the three-argument onBind, which
 * receives the type. The item-based onBind is left empty, and the no-argument getLayoutId returns
 * 0.
 */
package com.lansadex.lib_base.adapter

import android.view.View
import android.view.ViewGroup

/**
 * 描述: 自定义viewType的Adapter
 */
abstract class BaseCustomViewTypeAdapter<DATA> : BaseDiffRvAdapter<DATA>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val item = getView(parent, getLayoutId(viewType))
        return BaseViewHolder(item)
    }

    // 绑定
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // getViewType is called again here, so it must return the same type for a position as
        // getItemViewType did.
        onBind(holder, getViewType(position), position)
    }

    // 绑定数据到视图
    abstract fun onBind(holder: BaseViewHolder, viewType: Int, position: Int)

    // 由 onBind(holder, viewType, position) 负责绑定, 此处不处理
    override fun onBind(itemView: View, item: DATA, position: Int) {}

    override fun getItemCount(): Int = getData().size

    // 关联itemViewType
    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    /**
     * 获取itemViewType
     * @param position Int
     * @return Int
     */
    abstract fun getViewType(position: Int): Int

    /**
     * 设置ViewHolderLayoutId
     * @param viewType Int
     * @return Int
     */
    abstract fun getLayoutId(viewType: Int): Int

    override fun getLayoutId(): Int = 0

}
