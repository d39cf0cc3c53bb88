/*
 * Drives the safety home screen: it resets each answer type's daily quiz state in MMKV, wires the
 * quiz and category buttons to the answer and lesson-list screens, and fills one lesson list from
 * two tab-selected video sources. initView does all setup in a fixed order: channel-dependent
 * icons, the daily reset of all five answer types, click listeners, then adapter, data requests
 * and tabs. Quiz state lives in MMKV under a date key per answer type plus typeN_ countdown,
 * finish, progress and correct-count keys, and initView and practice both write these keys before
 * AnswerActivity opens. The two lesson lists are cached in fields and swapped into one shared
 * adapter by the tab listener.
 */
package com.dratevio.module_safety.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.dratevio.module_safety.R
import com.dratevio.module_safety.adapter.LessonHomeAdapter
import com.dratevio.module_safety.databinding.FragmentHome1Binding
import com.dratevio.module_safety.databinding.ItemTab2Binding
import com.dratevio.module_safety.ui.activity.AnswerActivity
import com.dratevio.module_safety.ui.activity.LessonListActivity
import com.dratevio.module_safety.ui.activity.PracticeActivity.Companion.COUNTDOWN_TIME
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.google.android.material.tabs.TabLayout
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.PidVideoActivity
import com.dalroto.module_video.ui.PidViewModel

class SafetyFragment : BaseFragment<PidViewModel, FragmentHome1Binding>(
    FragmentHome1Binding::inflate, PidViewModel::class.java
){
    /**
     * Cached list for tab 0; null means its request has not answered yet, which makes a tab switch
     * request it again.
     */
    private var hotList: List<VideoData>?=null
    /**
     * Cached list for tab 1, filled by initData or by the tab listener; it stays null until the
     * first response arrives.
     */
    private var premiumList: List<VideoData>?=null
    /**
     * A single adapter serves both tabs, so showing a tab means replacing its whole data with that
     * tab's list.
     */
    private val hotLessonAdapter by lazy { LessonHomeAdapter() }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setRootStatusBarPadding()
        // INVISIBLE rather than GONE keeps the hidden icons' layout space. The OPPO channel shows
        // only ivChemical2, and every other channel shows ivChemical and ivElectricalKnowledge
        // instead.
        if (AppConfigInfo.CHANNEL == "OPPO")
        {
            binding.ivChemical2.visibility= View.VISIBLE
            binding.ivChemical.visibility= View.INVISIBLE
            binding.ivElectricalKnowledge.visibility= View.INVISIBLE
        }else{
            binding.ivChemical2.visibility= View.INVISIBLE
            binding.ivChemical.visibility= View.VISIBLE
            binding.ivElectricalKnowledge.visibility= View.VISIBLE
        }

        //判断日期是否时当天
        val todayStr= DateTimeUtils.toDate(System.currentTimeMillis())

        // Each answer type keeps the date of its last reset under its own answerType key. When
        // that date is not today, including the first run when the stored value is empty, the
        // type's countdown goes back to 10*60*1000L = 600000 ms (10 minutes), its finish flag is
        // cleared, its progress returns to 1 and its correct-answer count to 0.
        if (todayStr != MMKVUtils.get(AnswerActivity.answerType[0],"")) {
            LogUtils.d("isToday",todayStr,MMKVUtils.get(AnswerActivity.answerType[4],todayStr))
            //如果是重置时间
            MMKVUtils.save(AnswerActivity.answerType[0],todayStr)
            MMKVUtils.save("type1_countdown_time",COUNTDOWN_TIME)
            MMKVUtils.save("type1_today_finish", false)
            MMKVUtils.save("type1_progress", 1)
            MMKVUtils.save("type1_answer_true_count", 0)
        }
        // Each of the five blocks checks and writes only its own type, so one type's reset never
        // touches another's keys. Key prefix typeN always pairs with answerType[N-1], the same
        // pairing practice uses.
        if (todayStr != MMKVUtils.get(AnswerActivity.answerType[1],"")) {
            LogUtils.d("isToday",todayStr,MMKVUtils.get(AnswerActivity.answerType[4],todayStr))
            //如果是重置时间
            MMKVUtils.save(AnswerActivity.answerType[1],todayStr)
            MMKVUtils.save("type2_countdown_time",COUNTDOWN_TIME)
            MMKVUtils.save("type2_today_finish", false)
            MMKVUtils.save("type2_progress", 1)
            MMKVUtils.save("type2_answer_true_count", 0)
        }
        if (todayStr != MMKVUtils.get(AnswerActivity.answerType[2],"")) {
            LogUtils.d("isToday",todayStr,MMKVUtils.get(AnswerActivity.answerType[4],todayStr))
            //如果是重置时间
            MMKVUtils.save(AnswerActivity.answerType[2],todayStr)
            MMKVUtils.save("type3_countdown_time",COUNTDOWN_TIME)
            MMKVUtils.save("type3_today_finish", false)
            MMKVUtils.save("type3_progress", 1)
            MMKVUtils.save("type3_answer_true_count", 0)
        }
        if (todayStr != MMKVUtils.get(AnswerActivity.answerType[3],"")) {
            //如果是重置时间
            MMKVUtils.save(AnswerActivity.answerType[3],todayStr)
            MMKVUtils.save("type4_countdown_time",COUNTDOWN_TIME)
            MMKVUtils.save("type4_today_finish", false)
            MMKVUtils.save("type4_progress", 1)
            MMKVUtils.save("type4_answer_true_count", 0)
        }
        if (todayStr != MMKVUtils.get(AnswerActivity.answerType[4],"")) {
            //如果是重置时间
            MMKVUtils.save(AnswerActivity.answerType[4],todayStr)
            MMKVUtils.save("type5_countdown_time",COUNTDOWN_TIME)
            MMKVUtils.save("type5_today_finish", false)
            MMKVUtils.save("type5_progress", 1)
            MMKVUtils.save("type5_answer_true_count", 0)
        }

        // initView has already dated every type as today, so isToday is false only when the day
        // changes while this fragment stays alive. For example, if the screen is opened one
        // evening and tapped after midnight, the stored date is yesterday's, so practice resets
        // the round and re-dates it.
        binding.tvSafeMonth.setOnClickListener {
            val isToday=DateTimeUtils.toDate(System.currentTimeMillis())== MMKVUtils.get(AnswerActivity.answerType[0],"")
            practice( MMKVUtils.get("type1_today_finish", false),isToday,AnswerActivity.answerType[0])
        }
        binding.tvInjectionSafetWorks.setOnClickListener {
            val isToday=DateTimeUtils.toDate(System.currentTimeMillis())== MMKVUtils.get(AnswerActivity.answerType[1],"")
            practice( MMKVUtils.get("type2_today_finish", false),isToday,AnswerActivity.answerType[1])
        }
        binding.tvEnterpriseTraining.setOnClickListener {
            val isToday=DateTimeUtils.toDate(System.currentTimeMillis())== MMKVUtils.get(AnswerActivity.answerType[2],"")
            practice( MMKVUtils.get("type3_today_finish", false),isToday,AnswerActivity.answerType[2])
        }
        binding.tvElectricalEngineering.setOnClickListener {
            val isToday=DateTimeUtils.toDate(System.currentTimeMillis())== MMKVUtils.get(AnswerActivity.answerType[3],"")
            practice( MMKVUtils.get("type4_today_finish", false),isToday,AnswerActivity.answerType[3])
        }
        binding.tvFireEngineering.setOnClickListener {
            val isToday=DateTimeUtils.toDate(System.currentTimeMillis())== MMKVUtils.get(AnswerActivity.answerType[4],"")
            practice( MMKVUtils.get("type5_today_finish", false),isToday,AnswerActivity.answerType[4])
        }

        //公开课 or 精品课 更多
        binding.tvHotMore.setOnClickListener {
            if (binding.tlTitle.selectedTabPosition==0){
                startActivity(Intent(requireContext(),LessonListActivity::class.java).putExtra("which","公开课"))
            }else{
                startActivity(Intent(requireContext(),LessonListActivity::class.java).putExtra("which","精品课"))
            }
        }

        // ivChemical and ivChemical2 open the same category, so whichever icon the channel check
        // shows leads to the same list.
        binding.ivChemical.setOnClickListener {
            startActivity(Intent(requireContext(),LessonListActivity::class.java).putExtra("which","化工安全"))
        }
        binding.ivChemical2.setOnClickListener {
            startActivity(Intent(requireContext(),LessonListActivity::class.java).putExtra("which","化工安全"))
        }
        binding.ivElectricalKnowledge.setOnClickListener{
            startActivity(Intent(requireContext(),LessonListActivity::class.java).putExtra("which","电工知识"))
        }
        binding.ivOtherSafe.setOnClickListener{
            startActivity(Intent(requireContext(),LessonListActivity::class.java).putExtra("which","其他安全"))
        }
        
        // The adapter is attached before the requests start, so any response can go straight into
        // it. The tabs are built last.
        initAdapter()
        initData()
        initTitleTab()
    }

    private fun initData() {
        // Only the first tab's list is pushed into the adapter at startup, while tab 0 is still
        // selected. The second list is only cached so that switching tabs can show it without a
        // request.
        model.getDataByBsyPid("bilibili_BV18f4y1T7TF"){
            hotList = it
            if (binding.tlTitle.selectedTabPosition == 0) hotLessonAdapter.setNewData(it)
        }

        // This response only fills the cache. If tab 1 is selected before it arrives, the tab
        // listener finds the cache null and sends its own request, and that request's callback is
        // the one that shows the list.
        model.getDataByBsyPid("bilibili_BV1yr4y1a79G"){
            premiumList = it
        }
    }

    private fun initAdapter() {
        binding.rvHotLesson.adapter = hotLessonAdapter
        // Opens the video screen with the tapped item's pid and its position i in the current
        // list.
        hotLessonAdapter.setOnClickListener2 { item, i ->
            startActivity(
                Intent(requireContext(), PidVideoActivity::class.java)
                    .putExtra("pid", item.pid)
                    .putExtra("index", i)
            )
        }
    }

    private fun initTitleTab() {
        // Each title gets its own inflated custom view. Only index 0 is coloured here because
        // TabLayout selects the first tab added, and the selection listener is only registered
        // after all tabs are added, so it never hears that first selection.
        lessonTitles.forEachIndexed { index, titleStr ->
            val title = binding.tlTitle.newTab()
            val tabItemBinding = ItemTab2Binding.inflate(layoutInflater)
            title.customView = tabItemBinding.root
            tabItemBinding.tvName.text = titleStr
            if (index == 0){
                tabItemBinding.tvName.setTextColor(Color.parseColor("#333333"))
            }
            binding.tlTitle.addTab(title)
        }
        // Selected tabs use the darker text colour and unselected ones the lighter grey, so
        // exactly one title looks active.
        binding.tlTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as View).findViewById<TextView>(R.id.tv_name)!!
                    .setTextColor(Color.parseColor("#333333"))
                // Both tabs share hotLessonAdapter. Each list is cached after its first load, and
                // it is fetched again only while its cache is still null; a late list is shown
                // only while its tab is still selected.
                if (binding.tlTitle.selectedTabPosition == 0){
                    if (hotList != null){
                        hotLessonAdapter.setNewData(hotList!!)
                    }else{
                        model.getDataByBsyPid("bilibili_BV18f4y1T7TF"){
                            hotList = it
                            if (binding.tlTitle.selectedTabPosition == 0) hotLessonAdapter.setNewData(it)
                        }
                    }
                }else{
                    if (premiumList != null){
                        hotLessonAdapter.setNewData(premiumList!!)
                    }else{
                        model.getDataByBsyPid("bilibili_BV1yr4y1a79G"){
                            premiumList = it
                            // Any position other than 0 counts as the second tab here, matching
                            // the check above.
                            if (binding.tlTitle.selectedTabPosition != 0) hotLessonAdapter.setNewData(it)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as View).findViewById<TextView>(R.id.tv_name)!!
                    .setTextColor(Color.parseColor("#999999"))
            }

            // Tapping the tab that is already selected does nothing, so it neither reloads nor
            // refetches.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * If today's round of this type is already finished, or its date is an earlier day, its
     * progress, countdown and correct-answer count go back to their starting values, so the opened
     * screen begins a fresh round and does not resume a finished or old one.
     */
    private fun practice(isFinish:Boolean,isToday:Boolean,type:String){
        //今天答题完成了
        if (isFinish || !isToday){
            // A new day's round is dated today, as initView dates it.
            if (!isToday) MMKVUtils.save(type, DateTimeUtils.toDate(System.currentTimeMillis()))
            // A type that matches none of the five answerType entries resets nothing here, but the
            // activity below is still opened with it.
            if (type == AnswerActivity.answerType[0]){
                MMKVUtils.save("type1_progress", 1)
                MMKVUtils.save("type1_countdown_time",COUNTDOWN_TIME)
                MMKVUtils.save("type1_answer_true_count", 0)
            }else if(type == AnswerActivity.answerType[1]){
                MMKVUtils.save("type2_progress", 1)
                MMKVUtils.save("type2_countdown_time",COUNTDOWN_TIME)
                MMKVUtils.save("type2_answer_true_count", 0)
            }else if(type == AnswerActivity.answerType[2]){
                MMKVUtils.save("type3_progress", 1)
                MMKVUtils.save("type3_countdown_time",COUNTDOWN_TIME)
                MMKVUtils.save("type3_answer_true_count", 0)
            }else if(type == AnswerActivity.answerType[3]){
                MMKVUtils.save("type4_progress", 1)
                MMKVUtils.save("type4_countdown_time",COUNTDOWN_TIME)
                MMKVUtils.save("type4_answer_true_count", 0)
            }else if(type == AnswerActivity.answerType[4]){
                MMKVUtils.save("type5_progress", 1)
                MMKVUtils.save("type5_countdown_time",COUNTDOWN_TIME)
                MMKVUtils.save("type5_answer_true_count", 0)
            }
        }

        //打开activity时正常答题还是交白卷？
        if (type == AnswerActivity.answerType[0]){
            MMKVUtils.save("type1_today_finish", false)
        }else if(type == AnswerActivity.answerType[1]){
            MMKVUtils.save("type2_today_finish", false)
        }else if(type == AnswerActivity.answerType[2]){
            MMKVUtils.save("type3_today_finish", false)
        }else if(type == AnswerActivity.answerType[3]){
            MMKVUtils.save("type4_today_finish", false)
        }else if(type == AnswerActivity.answerType[4]){
            MMKVUtils.save("type5_today_finish", false)
        }

        // The answer screen gets only the type string. All of its starting state comes from the
        // MMKV keys written above.
        startActivity(Intent(requireContext(),AnswerActivity::class.java).putExtra("type",type))
    }

    /**
     * The title order sets the tab positions: position 0 shows hotList and position 1 shows
     * premiumList.
     */
    companion object{
        val lessonTitles = listOf(
            "热门公开课",
            "精品专业课"
        )

    }
}
