package com.lansadex.module.focus

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lansadex.module.focus.model.local.database.FocusDatabase
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/** Each test gets a fresh database file, so the shared instance is dropped first. */
fun resetFocusDatabase() {
    // The private static INSTANCE field is reached by reflection; renaming it breaks every focus
    // test.
    val field = FocusDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as FocusDatabase?)?.close()
    // The old instance is closed before the field is cleared, so the next getInstance builds a new
    // one.
    field.set(null, null)
}

/** Runs the main looper (Room answers from its own threads) until condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // At most 500 rounds of 20 ms looper time and 5 ms sleep: 10 s on the looper clock, at least
    // 2.5 s of wall time.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(5)
    }
    // The last check fails with a message instead of returning silently.
    assertTrue("condition not met in time", condition())
}

fun <F : Fragment> host(fragment: F): F {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    // commitNow makes the fragment's views exist when this returns.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** 10:00 on the given day (0 = Monday) of the week weekOffset weeks from this one. */
fun weekDay(weekOffset: Int, day: Int): Long =
    LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(weekOffset.toLong())
        .plusDays(day.toLong()).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
