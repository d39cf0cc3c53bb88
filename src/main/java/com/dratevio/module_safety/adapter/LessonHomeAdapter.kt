/*
 * Binds each VideoData row to the item_home_lesson layout, showing its title and loading its image
 * with Glide from img_oss_id.
 */
package com.dratevio.module_safety.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.dratevio.module_safety.R
import com.dratevio.module_safety.databinding.ItemHomeLessonBinding
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.dalroto.module_video.model.VideoData

class LessonHomeAdapter : BaseRvAdapter<VideoData>() {
    override fun onBind(itemView: View, item: VideoData, position: Int) {
        val binding = ItemHomeLessonBinding.bind(itemView)

        binding.tvTitle.text = item.title

        // Glide ties the request to itemView, so a recycled row's earlier load is replaced by this
        // one.
        Glide.with(itemView).load(item.img_oss_id).into(binding.ivImg1)
    }

    override val layoutId: Int
        get() = R.layout.item_home_lesson
}
