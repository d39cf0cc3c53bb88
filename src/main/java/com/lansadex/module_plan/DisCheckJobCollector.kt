/*
 * Splits each emitted plan list by level like CheckJobCollector, but it also drops checked plans.
 * The four lists therefore show only the outstanding plans of the fragment's current date.
 */
package com.lansadex.module_plan

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_plan.databinding.ItemPlanBinding
import com.lansadex.module_plan.model.Plan

// Shows the unchecked plans of the selected date, split by level into the four adapters
internal class DisCheckJobCollector(
    private val adapter1: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val adapter2: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val adapter3: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val adapter4: BindingRvAdapter<Plan, ItemPlanBinding>,
    private val fragment: PlanFragment,
) : suspend (List<Plan>) -> Unit {
    override suspend fun invoke(list: List<Plan>) {
        // The check flag is tested first, so a checked plan is rejected before its timestamp is
        // converted; fragment.date is read again for every plan in each of the four passes.
        adapter1.diffData(list.filter { !it.check && it.level == 1 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
        adapter2.diffData(list.filter { !it.check && it.level == 2 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
        adapter3.diffData(list.filter { !it.check && it.level == 3 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
        adapter4.diffData(list.filter { !it.check && it.level == 4 && DateTimeUtils.toDate(it.timestamp) == fragment.date })
    }
}
