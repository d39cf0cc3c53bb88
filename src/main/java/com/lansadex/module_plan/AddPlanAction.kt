/*
 * Inserts one new unchecked plan into the plan database, built from the typed content, the
 * selected level and the date shown in the dialog; it is a suspend function object run inside a
 * coroutine scope.
 */
package com.lansadex.module_plan

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_plan.databinding.DialogAddPlanBinding
import com.lansadex.module_plan.model.Plan
import com.lansadex.module_plan.model.PlanDB

import kotlinx.coroutines.CoroutineScope

internal class AddPlanAction(
    private val content: String,
    private val select: Pair<Int, String>,
    private val binding: DialogAddPlanBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Level is the zero-based selection index plus one, so the first item gives level 1; the
        // date text is parsed with the pattern the dialog displays it in.
        PlanDB.getInstance().dao.add(Plan(
            content = content,
            check = false,
            level = select.first + 1,
            timestamp = DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), "yyyy年MM月dd日")
        ))
    }
}
