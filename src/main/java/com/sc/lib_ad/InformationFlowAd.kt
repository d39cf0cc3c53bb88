/*
 * Extension functions that let an activity or fragment load an information-flow ad into a
 * container and later unregister itself. Each load records the host in the matching AdUtils weak
 * manager before calling GdtUtils.
 */
package com.sc.lib_ad

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sc.lib_ad.common.GdtUtils

/** Loads one information-flow ad into [container]; the activity stays registered until the ad fails or is destroyed. */
fun FragmentActivity.loadInformationFlowAd(container: FrameLayout) {
    AdUtils.weakActivityManager.addFragmentActivity(this)
    GdtUtils.loadInformationFlowAd_Gdt(this, null, container, AdParam(AdUtils.adUtilsData))
}

fun FragmentActivity.destroyInformationFlowAd() {
    AdUtils.weakActivityManager.removeFragmentActivity(this)
}

fun Fragment.loadInformationFlowAd(container: FrameLayout) {
    AdUtils.weakFragmentManager.addFragment(this)
    // requireActivity throws IllegalStateException if the fragment is not attached.
    GdtUtils.loadInformationFlowAd_Gdt(requireActivity(), this, container, AdParam(AdUtils.adUtilsData))
}

fun Fragment.destroyInformationFlowAd() {
    AdUtils.weakFragmentManager.removeFragment(this)
}
