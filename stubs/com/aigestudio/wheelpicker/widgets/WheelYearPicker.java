// Stand-in for AigeStudio WheelPicker 1.1.3's com.aigestudio.wheelpicker.widgets.WheelYearPicker.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Years from start to end, both included; it starts on 1000..3000 at the current year. */
public class WheelYearPicker extends WheelPicker {
    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYearFrame(1000, 3000);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.YEAR) - 1000, false);
    }

    public void setYearFrame(int start, int end) {
        List<Integer> years = new ArrayList<>();
        for (int year = start; year <= end; year++) years.add(year);
        setData(years);
    }
}
