/*
 * Both children are 48dp tall and pinned to the bottom, so padding added above (for the status
 * bar, say) leaves them in place. The title spans the full width, and the back button lies over
 * its left end.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** A title bar: a "返回" button on the left that closes the screen, and a centred title. */
open class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    protected val backView = TextView(context).apply {
        text = "返回"
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        gravity = Gravity.CENTER
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        // The screen closes only when the view's context is itself an Activity; under a wrapped
        // context the click does nothing.
        setOnClickListener { (context as? Activity)?.finish() }
    }

    private val titleView = TextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        gravity = Gravity.CENTER
        maxLines = 1
    }

    init {
        val height = (48 * resources.displayMetrics.density).toInt()
        // The title is added first so that the back button, added after it, is drawn on top and
        // receives touches on the left.
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM))
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.BOTTOM or Gravity.START))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
