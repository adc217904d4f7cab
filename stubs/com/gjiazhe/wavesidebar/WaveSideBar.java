// Stand-in for the WaveSideBar library's com.gjiazhe.wavesidebar.WaveSideBar (not served here): an
// index side bar that draws its items (A-Z until setIndexItems) in a column, highlights the touched
// one and reports it to the OnSelectIndexItemListener.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each row is the smaller of 1.6 times the text size and an equal share of the view height, with
 * the rows centred vertically; a down or move touch picks the row under it, clamped to the first
 * or last, and the listener fires only when that row changes, while up or cancel clears the
 * highlight.
 */
public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] items = new String[26];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int selected = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 26; i++) items[i] = String.valueOf((char) ('A' + i));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... indexItems) {
        items = indexItems.clone();
        selected = -1;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener l) { listener = l; }

    private float itemHeight() {
        return items.length == 0 ? 0 : Math.min(paint.getTextSize() * 1.6f, (float) getHeight() / items.length);
    }

    private float top() { return (getHeight() - itemHeight() * items.length) / 2; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0;
        for (String s : items) w = Math.max(w, paint.measureText(s));
        int width = (int) (w + paint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = (int) (paint.getTextSize() * 1.6f * items.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float x = getWidth() / 2f;
        float y = top() + h / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < items.length; i++, y += h) {
            paint.setColor(i == selected ? Color.BLUE : Color.DKGRAY);
            paint.setFakeBoldText(i == selected);
            canvas.drawText(items[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = itemHeight();
                if (h <= 0) return false;
                int i = Math.max(0, Math.min(items.length - 1, (int) ((event.getY() - top()) / h)));
                if (i != selected) {
                    selected = i;
                    invalidate();
                    if (listener != null) listener.onSelectIndexItem(items[i]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
