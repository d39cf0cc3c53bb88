// Stand-in for AigeStudio WheelPicker 1.1.3's com.aigestudio.wheelpicker.WheelPicker (not on Maven Central).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain vertical wheel: it draws the selected item in the middle with two neighbours on each
 * side. Dragging moves the selection by the rows dragged, a tap above or below the middle row moves
 * it by one; either way the listener hears the new selection when the finger lifts.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selected;
    private float downY;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        // The attributes are passed on but not read here, so item count and text size stay fixed;
        // the library's WheelPicker reads its wheel attributes from XML.
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    protected void setData(List<?> data) {
        this.data = data;
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        invalidate();
    }

    protected List<?> getData() {
        return data;
    }

    protected int getCurrentItemPosition() {
        return selected;
    }

    /** Animated selection ends, as a finished scroll does, by telling the listener. */
    public void setSelectedItemPosition(int position, boolean animated) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
        if (animated && listener != null && !data.isEmpty()) {
            listener.onItemSelected(this, data.get(selected), selected);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : paint.getFontSpacing() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) paint.measureText("0000") + getPaddingLeft() + getPaddingRight();
        int height = (int) (paint.getFontSpacing() * 1.6f * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        float middle = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2f;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int position = selected + offset;
            if (position < 0 || position >= data.size()) continue;
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, middle + offset * item, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float item = itemHeight();
            int steps = Math.round((downY - event.getY()) / item);
            if (steps == 0) {
                float fromMiddle = event.getY() - getHeight() / 2f;
                steps = fromMiddle < -item / 2 ? -1 : fromMiddle > item / 2 ? 1 : 0;
            }
            if (steps != 0) setSelectedItemPosition(selected + steps, true);
            performClick();
        }
        return true;
    }
}
