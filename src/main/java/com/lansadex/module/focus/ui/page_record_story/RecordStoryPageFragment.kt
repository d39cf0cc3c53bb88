/*
 * Shows the stored study records in a vertical list, starting with a single guide entry so the
 * list has content before any data is delivered. Each callback from the view model replaces the
 * adapter's whole list. Tapping a record opens the study record page in edit mode with that record
 * attached.
 */
package com.lansadex.module.focus.ui.page_record_story

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_route.FocusModuleRoute
import com.lansadex.module.focus.databinding.FragmentRecordStoryBinding
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity

class RecordStoryPageFragment :
    BaseFragment<RecordStoryViewModel, FragmentRecordStoryBinding>(
        FragmentRecordStoryBinding::inflate,
        RecordStoryViewModel::class.java
    ) {

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RecordStoryAdapter()
        // 无记录时显示的引导条目
        val guide =
            listOf(
                StudyRecordEntity(
                    -1,
                    "开始创建你的第一条学习记录",
                    "",
                    lesson = "",
                    content = "点击当前页面-记录，即可添加学习记录～",
                    timeStamp = System.currentTimeMillis()
                )
            )
        adapter.setNewData(guide)
        // The clicked entity travels as a serializable extra under the key entity, next to
        // editMode set to true.
        adapter.setOnClickListener {
            ARouter.getInstance()
                .build(FocusModuleRoute.STUDY_RECORD_PAGE)
                .withBoolean("editMode", true)
                .withSerializable("entity", it)
                .navigation()
        }
        binding.rv.adapter = adapter
        model.doOnDataChange {

            // An empty result shows the guide item again, also after the last record is deleted.
            adapter.setNewData(it.ifEmpty { guide })
        }
    }
}
