// Stand-in for com.allen.library.helper.ShapeBuilder of SuperTextView (not served by Maven Central).
package com.allen.library.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * Solid colour, stroke and corner radius of a shape view's background, read from the XML
 * attributes shapeSolidColor, shapeStrokeColor, shapeStrokeWidth and shapeCornersRadius, and drawn
 * as a GradientDrawable by into(view) (a view without those attributes keeps its background).
 */
class ShapeBuilder {
    private var solidColor = Color.TRANSPARENT
    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0
    private var cornersRadius = 0f

    fun setShapeSolidColor(color: Int) = apply { solidColor = color }
    fun setShapeStrokeColor(color: Int) = apply { strokeColor = color }

    fun into(view: View) {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth, strokeColor)
            cornerRadius = cornersRadius
        }
    }

    /**
     * Only solid colour, one stroke and one corner radius are read; the library's other shape
     * attributes, such as gradients, are ignored.
     */
    fun init(view: View, attrs: AttributeSet?) {
        if (attrs == null) return
        val a = styled(view.context, attrs, "shapeSolidColor", "shapeStrokeColor", "shapeStrokeWidth", "shapeCornersRadius")
        solidColor = a.color("shapeSolidColor", solidColor)
        strokeColor = a.color("shapeStrokeColor", strokeColor)
        strokeWidth = a.dimen("shapeStrokeWidth", 0f).toInt()
        cornersRadius = a.dimen("shapeCornersRadius", 0f)
        val anySet = a.anySet()
        a.recycle()
        if (anySet) into(view)
    }

    companion object {
        /** Looks app attributes up by name, so the stand-in needs no R class of its own. */
        fun styled(context: Context, attrs: AttributeSet?, vararg names: String): Styled {
            val ids = names.map { context.resources.getIdentifier(it, "attr", context.packageName) }
            val sorted = ids.filter { it != 0 }.sorted()
            val array = context.obtainStyledAttributes(attrs, sorted.toIntArray())
            return Styled(array, names.zip(ids).associate { (n, id) -> n to sorted.indexOf(id) })
        }
    }

    class Styled(private val array: TypedArray, private val index: Map<String, Int>) {
        private fun at(name: String) = index[name]?.takeIf { it >= 0 && array.hasValue(it) }
        fun color(name: String, default: Int) = at(name)?.let { array.getColor(it, default) } ?: default
        fun dimen(name: String, default: Float) = at(name)?.let { array.getDimension(it, default) } ?: default
        fun string(name: String) = at(name)?.let { array.getString(it) }
        fun resourceId(name: String) = at(name)?.let { array.getResourceId(it, 0) } ?: 0
        fun anySet() = index.keys.any { at(it) != null }
        fun recycle() = array.recycle()
    }
}
