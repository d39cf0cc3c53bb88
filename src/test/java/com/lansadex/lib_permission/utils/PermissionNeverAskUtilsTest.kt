/*
 * Checks the never-ask record kept by PermissionNeverAskUtils in MMKV, which has to be initialized
 * with the application before the first call.
 */
package com.lansadex.lib_permission.utils

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionNeverAskUtilsTest {
    @Test
    fun remembersNeverAskAndReturnsOnlyTheOthersAsMissing() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val all = listOf("CAMERA", "RECORD_AUDIO", "ACCESS_FINE_LOCATION")
        assertEquals(all, PermissionNeverAskUtils.getMissingPermissions(all))

        PermissionNeverAskUtils.add("CAMERA")
        // CAMERA is added a second time here; the record still reports both names, and
        // getMissingPermissions then leaves only location.
        PermissionNeverAskUtils.add(listOf("RECORD_AUDIO", "CAMERA"))
        assertTrue(PermissionNeverAskUtils.isNeverAsk("CAMERA"))
        assertTrue(PermissionNeverAskUtils.isNeverAsk(listOf("CAMERA", "RECORD_AUDIO")))
        assertFalse(PermissionNeverAskUtils.isNeverAsk(all))
        assertEquals(listOf("ACCESS_FINE_LOCATION"), PermissionNeverAskUtils.getMissingPermissions(all))
    }
}
