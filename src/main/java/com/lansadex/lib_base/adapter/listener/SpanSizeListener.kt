/*
 * Optional span-size hooks; each returns null unless an implementer overrides it.
 */
package com.lansadex.lib_base.adapter.listener

interface SpanSizeListener {
    fun setSpanSize(position: Int): Int? = null

    fun setEmptySpanSize(): Int? = null

    fun setHeaderSpanSize(): Int? = null

    fun setFooterSize(): Int? = null
}
