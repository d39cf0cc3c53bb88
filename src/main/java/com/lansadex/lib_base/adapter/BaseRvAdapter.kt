package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter inflating layoutId for every row. A row click hands its item to the listeners,
 * before onBind runs, so a listener that onBind sets on the row view wins.
 */
abstract class BaseRvAdapter<DATA> : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Public and mutable: code that edits it directly must call the matching notify method itself.
     */
    val data: MutableList<DATA> = mutableListOf()

    private var onClick: ((DATA) -> Unit)? = null
    private var onClick2: ((DATA, Int) -> Unit)? = null

    abstract val layoutId: Int

    abstract fun onBind(itemView: View, item: DATA, position: Int)

    /** Shows a copy of list. */
    fun setNewData(list: List<DATA>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (DATA) -> Unit) {
        onClick = listener
    }

    fun setOnClickListener2(listener: (DATA, Int) -> Unit) {
        onClick2 = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        // The listener is set again on every bind, so it holds the item of the latest bind.
        holder.itemView.setOnClickListener {
            onClick?.invoke(item)
            // The position is read at click time because rows may have moved since the bind; it is
            // -1 (NO_POSITION) once the row has been removed.
            onClick2?.invoke(item, holder.bindingAdapterPosition)
        }
        onBind(holder.itemView, item, position)
    }

    override fun getItemCount(): Int = data.size
}
