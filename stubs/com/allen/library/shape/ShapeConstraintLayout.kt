// Stand-in for com.allen.library.shape.ShapeConstraintLayout of SuperTextView (not served by Maven Central).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.helper.ShapeBuilder

/** ConstraintLayout whose background is the shape from the shape* XML attributes (see ShapeBuilder). */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder().apply { init(this@ShapeConstraintLayout, attrs) }
}
