// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only): only the members the focus chart calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import java.text.DecimalFormat;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected float mAxisMinimum = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mDrawGridLines = true;
    protected DashPathEffect mGridDashPathEffect = null;
    protected ValueFormatter mAxisValueFormatter = new ValueFormatter() {
        private final DecimalFormat mFormat = new DecimalFormat("0.#");

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value);
        }
    };

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    /**
     * Unlike MPAndroidChart, which puts its default formatter in place of a null one, this stub
     * stores null and getValueFormatter then returns it.
     */
    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }
}
