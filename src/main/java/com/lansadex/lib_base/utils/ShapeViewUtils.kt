/*
 * Recolours a shape view by editing its ShapeBuilder and reapplying it with into(view).
 */
package com.lansadex.lib_base.utils

import android.view.View
import androidx.annotation.ColorInt
import com.allen.library.helper.ShapeBuilder
import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView

/** Changes the stroke or solid colour of a com.allen.library shape view; other views are left as they are. */
object ShapeViewUtils {

    /**
     * Any other view type gives null, which makes both setters do nothing.
     */
    private fun builderOf(view: View): ShapeBuilder? = when (view) {
        is ShapeTextView -> view.shapeBuilder
        is ShapeButton -> view.shapeBuilder
        is ShapeConstraintLayout -> view.shapeBuilder
        is ShapeLinearLayout -> view.shapeBuilder
        else -> null
    }

    fun setStroke(view: View, @ColorInt color: Int) {
        builderOf(view)?.setShapeStrokeColor(color)?.into(view)
    }

    /**
     * Only the solid fill changes; the builder's other settings are reapplied as they are.
     */
    fun setBackground(view: View, @ColorInt color: Int) {
        builderOf(view)?.setShapeSolidColor(color)?.into(view)
    }
}
