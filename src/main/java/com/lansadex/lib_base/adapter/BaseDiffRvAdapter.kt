/*
 * Keeps its own list of items, inflates getLayoutId for every row and hands each row view and item
 * to onBind. setNewData swaps the whole content and redraws every row; no diff is computed.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** List adapter whose data is replaced by setNewData. */
abstract class BaseDiffRvAdapter<DATA> : RecyclerView.Adapter<BaseViewHolder>() {

    private val data: MutableList<DATA> = mutableListOf()

    /**
     * Returns the live backing list as read-only, so it reflects later setNewData calls.
     */
    fun getData(): List<DATA> = data

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: DATA, position: Int)

    protected fun getView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    /** Shows a copy of list. */
    fun setNewData(list: List<DATA>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(getView(parent, getLayoutId()))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBind(holder.itemView, data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
