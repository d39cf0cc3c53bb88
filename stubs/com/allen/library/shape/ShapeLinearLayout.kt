// Stand-in for com.allen.library.shape.ShapeLinearLayout of SuperTextView (not served by Maven Central).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.allen.library.helper.ShapeBuilder

/** LinearLayout whose background is the shape from the shape* XML attributes (see ShapeBuilder). */
open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().apply { init(this@ShapeLinearLayout, attrs) }
}
