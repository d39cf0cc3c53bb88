package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-selection list adapter; the selection is an item, compared by equality. A row click
 * selects its item and hands it to the listener.
 */
abstract class BaseRvSelectAdapter<DATA> : RecyclerView.Adapter<BaseViewHolder>() {

    private val data: MutableList<DATA> = mutableListOf()

    /**
     * null means nothing is selected.
     */
    private var selected: DATA? = null

    private var onClick: ((DATA) -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: DATA, position: Int)

    fun isSelected(item: DATA): Boolean = selected == item

    /** Selects item, redraws the old and new rows and hands item to the click listener. */
    fun selectItem(item: DATA, position: Int) {
        // indexOf finds the first equal item, so with duplicates only that row is redrawn, though
        // every equal row shows as selected. It is -1 when nothing was selected or the item has
        // left the list.
        val old = data.indexOf(selected)
        selected = item
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
        onClick?.invoke(item)
    }

    /** Selects the item at position without calling the listener. */
    fun setSelectItem(position: Int) {
        val old = data.indexOf(selected)
        // A position outside the list clears the selection.
        selected = data.getOrNull(position)
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    /** Shows a copy of list. */
    fun setNewData(list: List<DATA>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (DATA) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        // Uses the row's current position, so the redraw reaches the row where it is now.
        holder.itemView.setOnClickListener { selectItem(item, holder.bindingAdapterPosition) }
        onBind(holder.itemView, item, position)
    }

    override fun getItemCount(): Int = data.size
}
