package com.dalroto.module_video.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.lansadex.lib_base.app.BaseApplication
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseFullVideoActivityTest {

    @Test
    fun playsTheUrlTurnsToLandscapeAndBackReturnsToPortraitUntilTheGyroscopeSaysUpright() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseFullVideoActivity.start(host, "http://video-cdn.example/videos/BV18f4y1T7TF_p1.mp4", "总则")
        val controller = Robolectric.buildActivity(BaseFullVideoActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        val video = activity.binding.video
        assertEquals("http://video-cdn.example/videos/BV18f4y1T7TF_p1.mp4", video.url)
        assertEquals("总则", video.titleTextView.text.toString())
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, video.currentState)

        video.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        video.backButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertFalse(activity.isFinishing)

        // A reading of the device held upright releases the portrait lock after 500 ms.
        val event = sensors.createSensorEvent(3, Sensor.TYPE_GYROSCOPE)
        event.values[1] = -170f
        sensors.sendSensorEventToListeners(event)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)

        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        video.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
