// Stand-in for com.allen.library.shape.ShapeButton of SuperTextView (not served by Maven Central).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.allen.library.helper.ShapeBuilder

/** AppCompatButton whose background is the shape from the shape* XML attributes (see ShapeBuilder). */
open class ShapeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().apply { init(this@ShapeButton, attrs) }
}
