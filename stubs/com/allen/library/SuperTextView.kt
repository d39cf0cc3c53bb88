// Stand-in for com.allen.library.SuperTextView (not served by Maven Central).
package com.allen.library

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.allen.library.helper.ShapeBuilder

/**
 * A settings row: left text (with an optional icon before it) and right text (with an optional
 * icon after it), from sLeftTextString, sRightTextString, sLeftTextColor, sRightTextColor,
 * sLeftTextSize, sRightTextSize, sLeftIconRes and sRightIconRes.
 */
open class SuperTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        // Only these eight attributes are read. The library's SuperTextView also takes center and
        // top or bottom texts, dividers, switches, checkboxes and shape attributes, which this
        // stub ignores.
        val a = ShapeBuilder.styled(
            context, attrs, "sLeftTextString", "sRightTextString", "sLeftTextColor", "sRightTextColor",
            "sLeftTextSize", "sRightTextSize", "sLeftIconRes", "sRightIconRes"
        )
        val margin = (15 * resources.displayMetrics.density).toInt()
        leftView.text = a.string("sLeftTextString")
        leftView.setTextColor(a.color("sLeftTextColor", Color.parseColor("#373737")))
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.dimen("sLeftTextSize", 15 * resources.displayMetrics.scaledDensity))
        leftView.setCompoundDrawablesWithIntrinsicBounds(a.resourceId("sLeftIconRes"), 0, 0, 0)
        rightView.text = a.string("sRightTextString")
        rightView.setTextColor(a.color("sRightTextColor", Color.parseColor("#373737")))
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.dimen("sRightTextSize", 15 * resources.displayMetrics.scaledDensity))
        rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, a.resourceId("sRightIconRes"), 0)
        a.recycle()
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.START).apply { marginStart = margin })
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END).apply { marginEnd = margin })
    }

    fun setRightString(text: CharSequence?): SuperTextView = apply { rightView.text = text }
}
