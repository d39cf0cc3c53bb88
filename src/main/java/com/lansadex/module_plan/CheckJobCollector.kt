/*
 * Receives each emitted plan list and pushes four filtered subsets to the fragment's lists, one
 * per level from 1 to 4. Plans with any other level value are dropped.
 */
package com.lansadex.module_plan

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_plan.databinding.ItemPlanBinding
import com.lansadex.module_plan.model.Plan

// Shows the plans of the selected date, split by level into the four adapters
internal class CheckJobCollector(
    private val adapter1: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val adapter2: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val adapter3: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val adapter4: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val fragment: PlanFragment,
) : suspend (List<Plan>) -> Unit {
    override suspend fun invoke(list: List<Plan>) {
        // Each timestamp is reduced to a date with DateTimeUtils.toDate and compared with
        // fragment.date, so any time on that day matches; checked and unchecked plans both pass,
        // and an empty input gives every adapter an empty list.
        adapter1.diffData(list.filter { it.level == 1 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
        adapter2.diffData(list.filter { it.level == 2 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
        adapter3.diffData(list.filter { it.level == 3 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
        adapter4.diffData(list.filter { it.level == 4 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
    }
}
