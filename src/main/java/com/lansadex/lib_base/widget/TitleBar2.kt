package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet

/** TitleBar whose back button runs an action the screen gives (closing the screen until then). */
class TitleBar2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TitleBar(context, attrs) {

    fun setBackClick(action: () -> Unit) {
        // Replaces the finishing listener, so the screen closes only if action closes it.
        backView.setOnClickListener { action() }
    }
}
