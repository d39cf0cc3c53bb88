package com.lansadex.lib_base.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaRecorderManagerTest {

    @Test
    fun elapsedTimeLeavesOutEveryPause() {
        val looper = shadowOf(Looper.getMainLooper())
        val times = mutableListOf<Long>()
        val manager = MediaRecorderManager()
        manager.setRecordingTimeCallback { times += it }
        manager.setup(File(RuntimeEnvironment.getApplication().cacheDir, "a.aac").path)

        manager.start()
        looper.idleFor(Duration.ofMillis(2000))
        manager.pause()
        looper.idleFor(Duration.ofMillis(5000))
        manager.resume()
        looper.idleFor(Duration.ofMillis(1000))
        manager.pause()
        looper.idleFor(Duration.ofMillis(7000))
        manager.resume()
        looper.idleFor(Duration.ofMillis(1000))

        // 2 s + 1 s + 1 s recorded; the 5 s and 7 s pauses are not counted.
        assertEquals(4000L, times.last())
    }
}
