// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only): only the members the focus chart calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws one data set as vertical bars over a left y axis with grid lines and x labels below; a tap
 * highlights the bar under it and reports it to the listener, a tap elsewhere or on the highlighted
 * bar again reports nothing selected.
 */
public class BarChart extends View {
    private static final int Y_LABELS = 5;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * This class never draws the right axis, the legend, the description or any axis line. The
     * library draws all of them by default.
     */
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private BarData mData;
    private Highlight mHighlight;
    private OnChartValueSelectedListener mSelectionListener;
    private float mExtraBottomOffset = 0f;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private float mPhaseY = 1f;
    private float mYMin;
    private float mYMax;
    private float mDownX;
    private float mDownY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public BarData getData() {
        return mData;
    }

    /** New data clears the highlight; call invalidate() to redraw, as with the library. */
    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** Grows the bars from the baseline over the longer of the two durations. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // Only the Y phase moves here. The library also runs an X phase over durationMillisX,
        // which reveals the bars from left to right.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private BarDataSet dataSet() {
        return mData == null || mData.getDataSetCount() == 0 ? null : mData.getDataSetByIndex(0);
    }

    private String yLabel(int i) {
        return mAxisLeft.getValueFormatter().getFormattedValue(mYMin + (mYMax - mYMin) * i / Y_LABELS);
    }

    /** Works out the y range and the rectangle the bars are drawn in. */
    private void computeLayout() {
        BarDataSet set = dataSet();
        float min = 0f;
        float max = 0f;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            min = Math.min(min, set.getEntryForIndex(i).getY());
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : min;
        mYMax = max <= mYMin ? mYMin + 1f : max + (max - mYMin) * 0.1f;
        float left = getPaddingLeft() + px(10);
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(px(mAxisLeft.getTextSize()));
            float widest = 0f;
            for (int i = 0; i <= Y_LABELS; i++) {
                widest = Math.max(widest, mPaint.measureText(yLabel(i)));
            }
            left += widest + px(6);
        }
        float bottom = getHeight() - getPaddingBottom() - px(10) - px(mExtraBottomOffset);
        if (mXAxis.isEnabled()) {
            bottom -= px(mXAxis.getTextSize()) + px(6);
        }
        mContent.set(left, getPaddingTop() + px(10), getWidth() - getPaddingRight() - px(10), bottom);
    }

    private float xToPixel(float x, BarDataSet set) {
        float first = set.getEntryForIndex(0).getX();
        float last = set.getEntryForIndex(set.getEntryCount() - 1).getX();
        return mContent.left + (x - first + 0.5f) / (last - first + 1f) * mContent.width();
    }

    private float yToPixel(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeLayout();
        BarDataSet set = dataSet();
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(px(mAxisLeft.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= Y_LABELS; i++) {
                // Labels fall at five equal steps of the raw range. The library rounds its label
                // steps to round values instead.
                float y = mContent.bottom - mContent.height() * i / Y_LABELS;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(yLabel(i), mContent.left - px(6), y + mPaint.getTextSize() / 3, mPaint);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    // The grid color is fixed here. The library draws grid lines in the axis's own
                    // grid color.
                    mPaint.setColor(0xFFE0E0E0);
                    mPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
                    Path line = new Path();
                    line.moveTo(mContent.left, y);
                    line.lineTo(mContent.right, y);
                    canvas.drawPath(line, mPaint);
                    mPaint.setPathEffect(null);
                }
            }
        }
        // With no data set this leaves only the bare axis. The library shows its no-data text
        // instead.
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        float slot = mContent.width() / (set.getEntryCount());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float cx = xToPixel(e.getX(), set);
            boolean high = mHighlight != null && mHighlight.getX() == e.getX();
            mPaint.setColor(high ? set.getHighLightColor() : set.getColor());
            if (high) {
                mPaint.setAlpha(set.getHighLightAlpha());
            }
            canvas.drawRect(cx - slot * 0.425f, yToPixel(mYMin + (e.getY() - mYMin) * mPhaseY),
                    cx + slot * 0.425f, yToPixel(mYMin), mPaint);
            // No value text is drawn above a bar. The library draws each entry's value there by
            // default.
            if (mXAxis.isEnabled()) {
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextSize(px(mXAxis.getTextSize()));
                // Labels always sit below the bars here, though the library's x axis defaults to
                // the top.
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(e.getX()), cx,
                        mContent.bottom + px(6) + mPaint.getTextSize(), mPaint);
            }
        }
    }

    /** The bar whose slot holds x, or null when x is outside the bars. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        BarDataSet set = dataSet();
        computeLayout();
        if (set == null || set.getEntryCount() == 0 || x < mContent.left || x > mContent.right) {
            return null;
        }
        float slot = mContent.width() / set.getEntryCount();
        int index = Math.min(set.getEntryCount() - 1, (int) ((x - mContent.left) / slot));
        BarEntry e = set.getEntryForIndex(index);
        return new Highlight(e.getX(), e.getY(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled, so the scale flags change nothing. The library also drags and
        // zooms with pinch and double tap.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY)
                < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            performClick();
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX();
            mHighlight = same ? null : h;
            if (mSelectionListener != null) {
                if (mHighlight == null) {
                    mSelectionListener.onNothingSelected();
                } else {
                    BarDataSet set = dataSet();
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        if (set.getEntryForIndex(i).getX() == h.getX()) {
                            mSelectionListener.onValueSelected(set.getEntryForIndex(i), h);
                        }
                    }
                }
            }
            invalidate();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
