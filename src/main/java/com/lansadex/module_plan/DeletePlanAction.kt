/*
 * A suspend block, passed to a coroutine launch, that deletes one plan through the fragment's dao
 * and closes the dialog only after the delete returns.
 */
package com.lansadex.module_plan

import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_plan.model.Plan
import kotlinx.coroutines.CoroutineScope

internal class DeletePlanAction(
    private val fragment: PlanFragment,
    private val item: Plan,
    private val dialog: DialogUtils.DialogHolder
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dao.delete(item)
        dialog.dismiss()
    }
}
