package com.dratevio.module_safety.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratevio.module_safety.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper in small steps until [done] holds (the question bank loads on an IO thread). */
fun idleUntil(done: () -> Boolean) {
    // Each step moves Robolectric's clock 10 ms, so posted timers advance too. A thousand steps
    // give at least 10 s of screen time before giving up.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(5)
    }
    throw AssertionError("the screen never got there")
}

/**
 * Ten minutes of looper time is more than the 600000 ms countdown, so the exam ends.
 */
fun runOutOfTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))

fun <A : PracticeActivity> examController(cls: Class<A>) =
    Robolectric.buildActivity(cls).setup().also { c -> idleUntil { c.get().binding.tvTopic.text.isNotEmpty() } }

fun <A : PracticeActivity> startExam(cls: Class<A>): A = examController(cls).get()

/** The views with this id in the screen and its DialogX dialogs, the latest last. */
fun Activity.views(id: Int): List<View> {
    val found = mutableListOf<View>()
    fun walk(v: View) {
        if (v.id == id) found += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return found
}

fun Activity.last(id: Int): TextView = views(id).last() as TextView

fun PracticeActivity.options(): List<TextView> = views(R.id.tv_option).map { it as TextView }

fun PracticeActivity.choose(vararg letters: String) {
    // An option's text starts with its letter, and the click goes to the text's parent row.
    for (l in letters) (options().first { it.text.startsWith(l) }.parent as View).performClick()
    // With a condition that is already true, this runs exactly one 10 ms looper step.
    idleUntil { true }
}

fun PracticeActivity.commit() {
    binding.tvCommit.performClick()
    idleUntil { true }
}

fun PracticeActivity.next() {
    last(R.id.tv_next).performClick()
    idleUntil { true }
}

/** ["A","C"] as the letters A and C. */
fun letters(column: String): List<String> = column.replace("[", "").replace("]", "").replace("\"", "").split(",")
