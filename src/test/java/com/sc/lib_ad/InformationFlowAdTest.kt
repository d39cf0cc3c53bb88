/*
 * Tests the loadInformationFlowAd and destroyInformationFlowAd extensions on an activity and on a
 * fragment. Loading registers the host with AdUtils' weak managers. Destroying, or a load that
 * ends with no ad, empties the container and unregisters the host.
 */
package com.sc.lib_ad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InformationFlowAdTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * One child makes childCount 1, so a count of 0 later shows that the container was cleared.
     */
    private val container = FrameLayout(activity).apply { addView(View(activity)) }

    @Test
    fun activityLoadThenDestroyLeavesContainerEmptyAndHostOut() {
        activity.loadInformationFlowAd(container)
        assertTrue(AdUtils.weakActivityManager.isActive(activity))
        shadowOf(Looper.getMainLooper()).idle()
        activity.destroyInformationFlowAd()
        assertEquals(0, container.childCount)
        assertFalse(AdUtils.weakActivityManager.isActive(activity))
    }

    @Test
    fun fragmentWithoutAdIsDroppedFromTheFragmentManager() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        fragment.loadInformationFlowAd(container)
        assertTrue(AdUtils.weakFragmentManager.isActive(fragment))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, container.childCount)
        assertFalse(AdUtils.weakFragmentManager.isActive(fragment))
        // Destroying is also called here after the host has already left the manager.
        fragment.destroyInformationFlowAd()
    }
}
