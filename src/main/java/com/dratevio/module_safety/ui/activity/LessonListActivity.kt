/*
 * Shows a two-column list of lessons for one category. initView reads the WHICH extra, sets it as
 * the title and maps it to a fixed list of pid strings. initData then fetches lesson data for
 * those pids through PidViewModel and feeds it to the adapter, and tapping an item opens
 * PidVideoActivity. The flow ad is loaded on every resume and released in onDestroy.
 */
package com.dratevio.module_safety.ui.activity

import android.content.Intent
import com.dratevio.module_safety.adapter.LessonAdapter
import com.dratevio.module_safety.databinding.ActivityLessonListBinding
import com.lansadex.lib_base.app.BaseActivity
import com.dratevio.module_safety.widget.GridSpacingItemDecoration
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.dalroto.module_video.ui.PidVideoActivity
import com.dalroto.module_video.ui.PidViewModel

class LessonListActivity: BaseActivity<PidViewModel, ActivityLessonListBinding>(ActivityLessonListBinding::inflate, PidViewModel::class.java) {

    private val lessonAdapter by lazy { LessonAdapter() }

    companion object {
        const val WHICH = "which"

        const val HOT_MORE = "公开课"
        const val PREMIUM_MORE = "精品课"
        const val ELECTRICAL = "电工知识"
        const val CHEMICAL = "化工安全"
        const val OTHER = "其他安全"
    }


    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val stringExtra = intent.getStringExtra(WHICH)
        // A missing extra leaves the title and list untouched; an extra that matches none of the
        // constants sets the title but never calls initData, so no adapter is attached.
        stringExtra?.let {
            binding.tvTitle.text = it
            when (stringExtra) {
                HOT_MORE -> { initData(listOf("bilibili_BV1xU4y1f7sh", "bilibili_BV1HX4y1V7ZN")) }
                PREMIUM_MORE -> { initData(listOf("bilibili_BV1k64y1b7iD", "bilibili_BV1MV411W7Zb")) }
                ELECTRICAL -> { initData(listOf("bilibili_BV1SJ41137u4", "bilibili_BV1QJ411c7qr", "bilibili_BV1PJ41117PW", "bilibili_BV1ey4y1W7Z1")) }
                CHEMICAL -> { initData(listOf("bilibili_BV1i3411b7Q1", "bilibili_BV1JP4y1u7t9")) }
                OTHER -> { initData(listOf("bilibili_BV11a41167RC")) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initData(pid: List<String>) {
        binding.rvLesson.adapter = lessonAdapter
        val spacingInPx = 30
        // The spacing is a raw 30 passed as pixels with no density conversion, so the gap looks
        // smaller on denser screens.
        binding.rvLesson.addItemDecoration(GridSpacingItemDecoration(2, spacingInPx, false))
        // The callback receives pairs and keeps only the second element of each as the adapter's
        // data.
        model.getDataByBsyPid(pid) { datas ->
            lessonAdapter.setNewData(datas.map { it.second }.toMutableList())
        }
        // Each item is the first video of its own pid, so the video screen starts at index 0 of
        // that pid.
        lessonAdapter.setOnClickListener2 { item, position ->
            startActivity(Intent(this, PidVideoActivity::class.java)
                .putExtra("pid", item.pid)
                .putExtra("index", 0))
        }
    }
}
