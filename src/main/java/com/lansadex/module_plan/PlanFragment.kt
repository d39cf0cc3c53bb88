/*
 * Shows plans in four lists, one adapter each with its own check drawable, all fed by collecting
 * the DAO flow. The showComplete toggle swaps the collecting coroutine between a check and a
 * dis-check collector, and the `job` field holds whichever one is running. Tapping an item writes
 * the inverted check flag back through the DAO. Add-plan, plan-info and date-picker dialogs
 * receive this fragment so they can reach its DAO and helpers.
 */
package com.lansadex.module_plan

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_plan.databinding.FragmentPlanBinding
import com.lansadex.module_plan.databinding.ItemPlanBinding
import com.lansadex.module_plan.model.Plan
import com.lansadex.module_plan.model.PlanDB
import com.lansadex.module_plan.model.PlanDao
import com.kongzue.dialogx.dialogs.CustomDialog
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlanFragment : BaseFragment<BaseViewModel, FragmentPlanBinding>(FragmentPlanBinding::inflate) {

    private var job: Job? = null

    override fun initView() {
        binding.apply {
            initInformationFlowAd(ad)
            setRootStatusBarPadding()
            // Each adapter differs only in the drawable passed in; otherwise the four are
            // configured identically.
            val rv1Adapter = getAdapter(R.drawable.selector_mipmap_check1)
            val rv2Adapter = getAdapter(R.drawable.selector_mipmap_check2)
            val rv3Adapter = getAdapter(R.drawable.selector_mipmap_check3)
            val rv4Adapter = getAdapter(R.drawable.selector_mipmap_check4)
            rv1Adapter.setOnClickListener { updateCheck(it) }
            rv2Adapter.setOnClickListener { updateCheck(it) }
            rv3Adapter.setOnClickListener { updateCheck(it) }
            rv4Adapter.setOnClickListener { updateCheck(it) }
            rv1Adapter.setEmptyView(R.layout.item_plan_mpty)
            rv2Adapter.setEmptyView(R.layout.item_plan_mpty)
            rv3Adapter.setEmptyView(R.layout.item_plan_mpty)
            rv4Adapter.setEmptyView(R.layout.item_plan_mpty)
            rv1.adapter = rv1Adapter
            rv2.adapter = rv2Adapter
            rv3.adapter = rv3Adapter
            rv4.adapter = rv4Adapter
            // Until the toggle is first tapped, the dis-check collector is the one running.
            job = disCheckJob(rv1Adapter, rv2Adapter, rv3Adapter, rv4Adapter)
            showComplete.setOnClickListener {
                (it as TextView).isSelected = !it.isSelected
                // The old collector is cancelled before the new one starts, so only one collector
                // updates the adapters at a time.
                job?.cancel()
                job = if (it.isSelected) checkJob(rv1Adapter, rv2Adapter, rv3Adapter, rv4Adapter)
                else disCheckJob(rv1Adapter, rv2Adapter, rv3Adapter, rv4Adapter)
            }
            year.text = "${DateTimeUtils.toYear(System.currentTimeMillis())}年"
            // For example, on March 5 the pattern "M月d日" gives "3月5日".
            label.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "M月d日")
            btnAdd.setOnClickListener { showAddPlanDialog() }
        }
    }

    internal val level = listOf("不重要但紧急", "重要且紧急", "不重要且不紧急", "重要但不紧急")
    /**
     * Computed once when the fragment is constructed, so it keeps that day even if the fragment
     * lives past midnight.
     */
    internal val date = DateTimeUtils.toDate(System.currentTimeMillis())
    /**
     * The DAO is fetched from the database singleton on first use, not at construction.
     */
    internal val dao: PlanDao by lazy { PlanDB.getInstance().dao }

    private fun updateCheck(item: Plan) {
        // Writes a copy with the flag flipped rather than changing the list item in place. It runs
        // in the fragment's lifecycle scope, not the view's.
        lifecycleScope.launch { dao.update(item.copy(check = !item.check)) }
    }

    private fun checkJob(
        rv1Adapter: BindingRvAdapter<Plan, ItemPlanBinding>,
        rv2Adapter: BindingRvAdapter<Plan, ItemPlanBinding>,
        rv3Adapter: BindingRvAdapter<Plan, ItemPlanBinding>,
        rv4Adapter: BindingRvAdapter<Plan, ItemPlanBinding>
    ) = viewLifecycleOwner.lifecycleScope.launch {
        // With collectLatest, a new emission cancels the collector's work on the previous one.
        // Launching in the view lifecycle scope ends collection when the view is destroyed.
        dao.flow().collectLatest(
            CheckJobCollector(rv1Adapter, rv2Adapter, rv3Adapter, rv4Adapter, this@PlanFragment)
        )
    }

    private fun disCheckJob(
        rv1Adapter: BindingRvAdapter<Plan, ItemPlanBinding>,
        rv2Adapter: BindingRvAdapter<Plan, ItemPlanBinding>,
        rv3Adapter: BindingRvAdapter<Plan, ItemPlanBinding>,
        rv4Adapter: BindingRvAdapter<Plan, ItemPlanBinding>
    ) = viewLifecycleOwner.lifecycleScope.launch {
        dao.flow().collectLatest(
            DisCheckJobCollector(rv1Adapter, rv2Adapter, rv3Adapter, rv4Adapter, this@PlanFragment)
        )
    }

    private fun getAdapter(checkDrawableId: Int): BindingRvAdapter<Plan, ItemPlanBinding> =
        PlanAdapter(checkDrawableId, this)

    //展示计划信息对话框
    internal fun showPlanInfoDialog(item: Plan) {
        // The dialog cannot be cancelled by the user and shows a tinted mask behind it; the bind
        // view gets the fragment and the plan to display.
        CustomDialog.show(
            PlanInfoDialogBindView(R.layout.dialog_plan_info, this, item)
        )
            .setDialogLifecycleCallback(PlanInfoDialogLifecycleCallback())
            .setCancelable(false).setMaskColor(Color.parseColor("#77000000"))
    }

    //展示添加计划对话框
    private fun showAddPlanDialog() {
        // Same four labels, in the same order, as `level`.
        val list = listOf("不重要但紧急", "重要且紧急", "不重要且不紧急", "重要但不紧急")
        CustomDialog.show(
            AddPlanDialogBindView(R.layout.dialog_add_plan, list, this)
        )
            .setDialogLifecycleCallback(AddPlanDialogLifecycleCallback())
            .setCancelable(false).setMaskColor(Color.parseColor("#77000000"))
    }

    //展示日期选择器
    internal fun showDatePicker(input: TextView) {
        val time = System.currentTimeMillis()
        val year = DateTimeUtils.toYear(time)
        val month = DateTimeUtils.toMonth(time)
        val day = DateTimeUtils.toDay(time)
        // 当前选中的年月日，初始为今天
        val selectedYear = AtomicReference<Int?>(year)
        // The nullable atomic holders are handed to the bind view, which can change or clear them,
        // while the plain ints give its starting date.
        val selectedMonth = AtomicReference<Int?>(month)
        val selectedDay = AtomicReference<Int?>(day)
        CustomDialog.show(
            DatePickerDialogBindView(
                R.layout.dialog_date_picker, year, month, day, selectedYear, selectedMonth, selectedDay, input
            )
        )
            .setDialogLifecycleCallback(DatePickerDialogLifecycleCallback())
            .setCancelable(false).setMaskColor(Color.parseColor("#77000000"))
    }

}
