package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import java.util.Locale
import kotlin.math.pow
import kotlin.math.truncate

fun Number.sizeInUnit(
    retentionLength: Int = 2,
    unit: SizeUnit = SizeUnit.MB,
    includeUnit: Boolean = false
): String {
    // This divides by the unit factor. For example, 1572864 with MB gives 1.5.
    val converted = this.toFloat() / unit.factor
    // Values below the smallest shown step, 0.01 for two digits, print as that step, so 0 also
    // shows 0.01.
    val result =
        if (converted < ("0." + "0".repeat(retentionLength - 1) + "1").toFloat())
            "0." + "0".repeat(retentionLength - 1) + "1"
        else
            String.format(Locale.getDefault(), "%.${retentionLength}f", converted)
    return if (includeUnit) "$result ${unit.name}" else result
}

fun Number.round(retentionLength: Int = 2, round: Boolean = true): String {
    val factor = 10.0.pow(retentionLength)
    // With round false, the digits past retentionLength are cut off. The value's decimal string
    // is cut, not its binary product, so 0.29 keeps both digits; NaN and infinity pass through.
    val rounded = (if (round) Math.round(this.toDouble() * factor).toDouble()
        else this.toString().toBigDecimalOrNull()?.movePointRight(retentionLength)?.toDouble()?.let(::truncate)
            ?: this.toDouble())
    return String.format(Locale.getDefault(), "%.${retentionLength}f", rounded / factor)
}

fun Number.padZero(retentionLength: Int = 2): String {
    // %d accepts only integral types, so a Float or Double receiver throws
    // IllegalFormatConversionException.
    return String.format("%0${retentionLength}d", this)
}

val Number.dp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

val Int.dp: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

val Number.sp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

val Int.sp: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

val Number.dp2px: Float
    get() {
        // This multiplies by density, turning dp into px.
        return this.toFloat() * Resources.getSystem().displayMetrics.density
    }


val Int.dp2px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before toInt rounds to nearest for positive inputs. For example, 7 at
        // density 1.5 gives 10.5 + 0.5, which becomes 11.
        return (this * scale + 0.5f).toInt()
    }

val Number.sp2px: Float
    get() {
        // This multiplies by scaledDensity, which is deprecated on newer API levels, turning sp
        // into px.
        return this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity
    }

val Int.sp2px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (this * scale + 0.5f).toInt()
    }

/**
 * dp转px
 *
 * @param value dp值
 * @return px值
 */
fun Context.dp2px(value: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(), resources.displayMetrics
    ).toInt()
}

/**
 * dp转px
 *
 * @param value dp值
 * @return px值
 */
fun Context.dp2px(value: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value, resources.displayMetrics
    )
}

/**
 * px转dp
 *
 * @param value px值
 * @return dp值
 */
fun Context.px2dp(value: Float): Float {
    val scale = resources.displayMetrics.density
    return value / scale
}

/**
 * px转dp
 *
 * @param value px值
 * @return dp值
 */
fun Context.px2dp(value: Int): Int {
    val scale = resources.displayMetrics.density
    // This truncates toward zero and does not round.
    return (value / scale).toInt()
}
