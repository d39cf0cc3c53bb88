// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (not served), only as a view the date dialog can inflate.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws and scrolls nothing, unlike the library's wheel.
 */
public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
