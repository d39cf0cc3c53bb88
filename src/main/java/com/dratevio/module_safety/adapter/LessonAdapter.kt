/*
 * Binds each VideoData row to the item_lesson layout, showing its title, loading its image with
 * Glide from img_oss_id, and adding a random count label.
 */
package com.dratevio.module_safety.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.dratevio.module_safety.R
import com.dratevio.module_safety.databinding.ItemLessonBinding
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.dalroto.module_video.model.VideoData

class LessonAdapter : BaseRvAdapter<VideoData>() {
    override fun onBind(itemView: View, item: VideoData, position: Int) {
        val binding = ItemLessonBinding.bind(itemView)

        binding.tvTitle.text = item.title

        Glide.with(itemView).load(item.img_oss_id).into(binding.ivImg1)
        // The count is drawn again on every bind, from 1500 to 10499 (1000..9999 plus 500), so a
        // row's number changes whenever it is rebound.
        binding.tvLearn.text = "${(1000..9999).random() + 500}人学习过"
    }

    override val layoutId: Int
        get() = R.layout.item_lesson
}
