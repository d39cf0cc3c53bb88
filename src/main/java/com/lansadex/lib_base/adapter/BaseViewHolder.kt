/*
 * Plain RecyclerView holder that only wraps an inflated row view.
 */
package com.lansadex.lib_base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
