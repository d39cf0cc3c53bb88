/*
 * Drives MediaRecorderManager over Robolectric's shadow MediaRecorder, with the main looper's
 * clock standing in for time. recording() sets up a manager on a file in the cache dir, starts it
 * and lets two seconds pass, with every value handed to the recording-time callback collected in
 * times. The tests check the state after a failed prepare, that stop ends even a paused recording
 * until the next setup, that reset and release stop the ticking, and that elapsed time counts only
 * recorded stretches.
 */
package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaRecorderManagerTest {

    /** As the framework does, prepare opens the output file first, so an unwritable path throws. */
    @Implements(MediaRecorder::class)
    class FileOpeningRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun prepare() {
            // Opening the path in rw mode throws for a folder that does not exist, before the
            // shadow's own prepare runs.
            RandomAccessFile(outputPath, "rw").close()
            super.prepare()
        }
    }

    private val looper = shadowOf(Looper.getMainLooper())
    private val times = mutableListOf<Long>()
    private val path = File(RuntimeEnvironment.getApplication().cacheDir, "a.aac").path

    private fun recording() = MediaRecorderManager().apply {
        setRecordingTimeCallback { times += it }
        setup(path)
        start()
        // idleFor moves the looper clock two seconds on and runs the delayed callbacks that come
        // due on the way, with no real waiting.
        looper.idleFor(Duration.ofMillis(2000))
    }

    @Test
    @Config(shadows = [FileOpeningRecorder::class])
    fun failedPrepareLeavesTheManagerNotReady() {
        val manager = MediaRecorderManager()
        manager.setup("/no/such/folder/a.aac")
        manager.start()
        assertEquals(MediaRecorderManager.RecordingState.NOT_READY, manager.getCurrentState())
    }

    @Test
    fun stopEvenWhenPausedEndsTheRecordingUntilTheNextSetup() {
        val manager = recording()
        manager.pause()
        manager.stop()
        assertEquals(MediaRecorderManager.RecordingState.NOT_READY, manager.getCurrentState())
        assertFalse(manager.isPause())
        manager.start()
        assertEquals(MediaRecorderManager.RecordingState.NOT_READY, manager.getCurrentState())
    }

    @Test
    fun resetAndReleaseStopTheTickerAndANewSetupRecordsAgain() {
        val reset = recording()
        reset.reset()
        recording().release()
        // Both managers are stopped before this count, so three more seconds must add no tick from
        // either of them.
        val ticks = times.size
        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(ticks, times.size)
        reset.setup(path)
        reset.start()
        assertEquals(MediaRecorderManager.RecordingState.RECORDING, reset.getCurrentState())
    }

    @Test
    fun elapsedTimeLeavesOutEveryPause() {
        val manager = recording()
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
