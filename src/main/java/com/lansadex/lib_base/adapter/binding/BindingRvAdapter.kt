/*
 * Keeps its own copy of the rows and serves them to RecyclerView through binding holders.
 * Subclasses build a row in getItemBinding and fill it in onBind. With an empty layout set and no
 * rows, the adapter reports a single unbound row of type EMPTY. Click handlers are attached on
 * each bind.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter with a view binding per row. With an empty view set, an empty list shows that one
 * layout. A row click hands its item (and its position) to the listeners.
 */
abstract class BindingRvAdapter<DATA, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<*>>() {

    private val items: MutableList<DATA> = mutableListOf()
    val data: List<DATA> get() = items

    @LayoutRes
    private var emptyLayoutId = 0

    private var onClick: ((DATA) -> Unit)? = null
    private var onClick2: ((DATA, Int) -> Unit)? = null

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: DATA)

    /** Shows a copy of list. */
    fun setNewData(list: List<DATA>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Shows a copy of list, updating only the rows that differ (items compared by equality). */
    fun diffData(list: List<DATA>) {
        // The empty row is not in items, so a diff cannot cover switching to or from it. For
        // example, going from 0 to 3 items would dispatch 3 inserts while the stale empty row
        // remained. Such switches redraw fully instead.
        if (emptyLayoutId != 0 && (items.isEmpty() || list.isEmpty())) {
            setNewData(list)
            return
        }
        val old = ArrayList(items)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            // Rows match only when equal, so an edited item becomes a remove plus an insert rather
            // than a change.
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == list[n]
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == list[n]
        })
        items.clear()
        items.addAll(list)
        // Dispatch only after items holds the new list, because RecyclerView re-reads counts and
        // rebinds during the notifications.
        result.dispatchUpdatesTo(this)
    }

    fun setEmptyView(@LayoutRes layoutId: Int) {
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (DATA) -> Unit) {
        onClick = listener
    }

    fun setOnClickListener2(listener: (DATA, Int) -> Unit) {
        onClick2 = listener
    }

    /** Called on a row click before the listeners. */
    protected open fun onItemClick(position: Int) {}

    private fun showsEmpty() = items.isEmpty() && emptyLayoutId != 0

    override fun getItemViewType(position: Int): Int = if (showsEmpty()) EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<*> {
        if (viewType == EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false)
            // The empty layout has no generated binding, so a lambda ViewBinding returning the
            // inflated view stands in for one.
            return BaseBindingHolder(ViewBinding { view })
        }
        return BaseBindingHolder(getItemBinding(parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseBindingHolder<*>, position: Int) {
        // The empty row sits at position 0 but has no item to bind.
        if (showsEmpty()) return
        val item = items[position]
        holder.itemView.setOnClickListener {
            // Read at click time rather than bind time, since the row may have moved. It is
            // NO_POSITION (-1) while a change is pending.
            val at = holder.bindingAdapterPosition
            onItemClick(at)
            onClick?.invoke(item)
            onClick2?.invoke(item, at)
        }
        // Non-empty rows always come from getItemBinding, so the subclass must return a VB there.
        onBind(holder as BaseBindingHolder<VB>, item)
    }

    override fun getItemCount(): Int = if (showsEmpty()) 1 else items.size

    private companion object {
        const val EMPTY = -1
    }
}
