// Stand-in for com.allen.library.shape.ShapeTextView of SuperTextView (not served by Maven Central).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.helper.ShapeBuilder

/** AppCompatTextView whose background is the shape from the shape* XML attributes (see ShapeBuilder). */
open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().apply { init(this@ShapeTextView, attrs) }
}
