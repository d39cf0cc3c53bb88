package com.dalroto.module_video.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PidViewModelTest : VideoServerTest() {

    @Test
    fun anUnknownPidToastsTheServersCodeAndSkipsTheCallback() {
        var called = false
        PidViewModel().getDataByBsyPid("bilibili_unknown") { called = true }
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("404获取视频失败", ShadowToast.getTextOfLatestToast())
        assertFalse(called)
    }
}
