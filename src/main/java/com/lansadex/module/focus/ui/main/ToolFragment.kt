/*
 * Hosts two pages in a ViewPager2 and routes the header controls. Two buttons switch pages, the
 * arrows step the week offset in a SharedViewModel held in the companion object, and two icons
 * open other screens through ARouter. This fragment and the pages share state through that
 * companion field and through EventBus: ChartSelectEvent posts update tvRecord while the fragment
 * is started.
 */
package com.lansadex.module.focus.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.FocusModuleRoute
import com.lansadex.module.focus.databinding.FragmentToolBinding
import com.lansadex.module.focus.model.SharedViewModel
import com.lansadex.module.focus.ui.page_focus.ChartSelectEvent
import com.lansadex.module.focus.ui.page_focus.FocusFragment
import com.lansadex.module.focus.ui.page_record_story.RecordStoryPageFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The tools tab: entries to the focus set-up and the study-record editor, and a pager with the
 * weekly focus chart and the record list.
 */
class ToolFragment : BaseFragment<BaseViewModel, FragmentToolBinding>(FragmentToolBinding::inflate) {

    companion object {
        /**
         * The week offset the chart shows (0 this week, -1 last week); set before the pager
         * creates FocusFragment.
         */
        lateinit var sharedViewModel: SharedViewModel
    }

    override fun initView() {
        // Scoped to this fragment, so the offset lives as long as the fragment does; each initView
        // call reassigns the companion field with this fragment's model.
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        initInformationFlowAd(binding.ad)
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at two pages: position 0 is FocusFragment and 1 the record list, matching the
            // targets of btnFocus and btnRecord.
            override fun getItemCount() = 2

            // FragmentStateAdapter may call this again when it recreates a page, so it must return
            // a new instance each time.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) FocusFragment() else RecordStoryPageFragment()
        }
        binding.btnFocus.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.btnRecord.setOnClickListener { binding.viewpager.currentItem = 1 }
        binding.ivPrev.setOnClickListener {
            // Each tap moves one week from the current value, e.g. 0 to -1 for last week; ivNext
            // steps the other way.
            sharedViewModel.setWeekOffsetValue(sharedViewModel.weekOffset.value - 1)
        }
        binding.ivNext.setOnClickListener {
            sharedViewModel.setWeekOffsetValue(sharedViewModel.weekOffset.value + 1)
        }
        binding.ivFocus.setOnClickListener {
            ARouter.getInstance().build(FocusModuleRoute.FOCUS_CONFIG_PAGE).navigation(requireActivity())
        }
        binding.ivRecord.setOnClickListener {
            ARouter.getInstance().build(FocusModuleRoute.STUDY_RECORD_PAGE).navigation(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so chart taps posted while the fragment is
        // stopped do not reach it. Register and unregister must stay paired, since EventBus throws
        // on a second registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A tapped bar of the weekly chart: shows that day's minutes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChartSelect(event: ChartSelectEvent) {
        // MAIN thread mode delivers the event on the UI thread, so the TextView can be set
        // directly.
        binding.tvRecord.text = "${event.minutes}分钟"
    }
}
