/*
 * Binds study record entities to list rows, filling in the title, content, lesson and a date-only
 * timestamp. The placeholder entry whose id is -1 also gets its own row click handler that opens
 * the study record page.
 */
package com.lansadex.module.focus.ui.page_record_story

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_route.FocusModuleRoute
import com.lansadex.module.focus.R
import com.lansadex.module.focus.databinding.ItemRecordStoryBinding
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity

class RecordStoryAdapter : BaseRvAdapter<StudyRecordEntity>() {

    override val layoutId = R.layout.item_record_story

    override fun onBind(itemView: View, item: StudyRecordEntity, position: Int) {
        val binding = ItemRecordStoryBinding.bind(itemView)
        // 引导条目：点击进入学习记录页
        if (item.id != null && item.id == -1) {
            binding.root.setOnClickListener {
                ARouter.getInstance()
                    .build(FocusModuleRoute.STUDY_RECORD_PAGE)
                    .navigation()
            }
        }
        binding.itemTitle.text = item.title
        binding.itemContent.text = item.content
        // The lesson view's visibility follows whether the lesson text is non-blank, so an empty
        // lesson leaves no stray label.
        binding.itemLesson.showOrHide(item.lesson.isNotBlank())
        binding.itemLesson.text = item.lesson
        binding.itemDate.text = DateTimeUtils.toDateTime(item.timeStamp, "yyyy-MM-dd")
    }
}
