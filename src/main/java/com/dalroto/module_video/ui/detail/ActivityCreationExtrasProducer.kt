package com.dalroto.module_video.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras producer for activity-scoped view models in a fragment; requireActivity throws if the
 * fragment is detached.
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras {
        // A producer that returns extras wins; the activity's extras are used otherwise.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
