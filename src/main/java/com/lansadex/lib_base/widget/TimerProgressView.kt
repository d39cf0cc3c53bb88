/*
 * Draws a track ring and, over it, an arc whose sweep is progress times 360 degrees. A
 * ValueAnimator from 0 to 1 sets progress. startOrPauseWithMax creates the animator on its first
 * call and then toggles pause and resume. reset discards the animator so the next call starts
 * fresh. setCountUpMode is read only when the animator is created.
 */
package com.lansadex.lib_base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A ring that fills as a timer runs: over max milliseconds when counting down, once a minute over
 * and over when counting up.
 */
class TimerProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * This is the 8dp stroke in pixels. onDraw also uses it to inset the ring so the stroke is not
     * clipped.
     */
    private val stroke = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#1E6FD9")
    }
    private val oval = RectF()

    private var countUp = false
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun setCountUpMode(countUp: Boolean) {
        this.countUp = countUp
    }

    /** Starts (max ms, ignored when counting up), pauses a running ring or resumes a paused one. */
    fun startOrPauseWithMax(max: Long) {
        val running = animator
        when {
            running == null -> start(max)
            running.isPaused -> running.resume()
            else -> running.pause()
        }
    }

    private fun start(max: Long) {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Counting up, or a max of 0 or less, gives one minute per turn. Otherwise, for
            // example, a max of 90_000 fills the ring once over 90 seconds, and it then stays
            // full.
            duration = if (countUp || max <= 0) 60_000 else max
            interpolator = LinearInterpolator()
            if (countUp) repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun pause() {
        animator?.pause()
    }

    fun reset() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Strokes are drawn centred on the oval's edge, so insetting by half the width keeps them
        // inside the view.
        val half = stroke / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // -90 degrees is the top of the ring, and the sweep grows clockwise; for example, a
        // progress of 0.25 fills a quarter.
        canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint)
    }
}
