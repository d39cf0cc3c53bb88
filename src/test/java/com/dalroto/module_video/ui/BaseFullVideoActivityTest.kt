/*
 * One Robolectric test walks the full-screen video screen through its start, playback, a switch to
 * landscape, the first back press, a gyroscope reading and the final back press. The screen is
 * started through start on a host activity, as the app does it. Rotation is simulated by changing
 * qualifiers and calling configurationChange.
 */
package com.dalroto.module_video.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseFullVideoActivityTest {

    @Test
    fun playsTheUrlTurnsToLandscapeAndBackReturnsToPortraitUntilTheGyroscopeSaysUpright() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseFullVideoActivity.start(host, "http://video-cdn.example/videos/BV18f4y1T7TF_p1.mp4", "总则")
        // nextStartedActivity returns the intent that start fired, so the screen is built from the
        // extras start puts in it.
        val controller = Robolectric.buildActivity(BaseFullVideoActivity::class.java, shadowOf(host).nextStartedActivity)
        val activity = controller.get()
        // The gyroscope is added before controller.setup() so it already exists when the
        // activity's lifecycle callbacks run.
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        val sensors = shadowOf(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(gyroscope)
        controller.setup()
        val video = activity.binding.video
        assertEquals("http://video-cdn.example/videos/BV18f4y1T7TF_p1.mp4", video.url)
        assertEquals("总则", video.titleTextView.text.toString())
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, video.currentState)

        video.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // In landscape, back requests portrait and keeps the activity open instead of finishing
        // it.
        video.backButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertFalse(activity.isFinishing)

        // A reading of the device held upright releases the portrait lock after 500 ms.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, floatArrayOf(0f, -170f, 0f)).build())
        // idle() only runs tasks that are already due, so the delayed release has not happened yet
        // and the orientation is still portrait.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)

        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        // Back pressed in portrait, after the lock was released, finishes the screen.
        video.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
