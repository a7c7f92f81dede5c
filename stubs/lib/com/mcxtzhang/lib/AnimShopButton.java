// Stand-in for AnimShopButton (mcxtzhang; not served by any registry): only the members this app calls.
// Draws "- count +" (only "+" at 0, "补货中" when replenishing); a tap on the right end adds one,
// on the left end removes one, and every tap also reaches the view's OnClickListener.
package com.mcxtzhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AnimShopButton extends View {
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private boolean replenish;
    private IOnAddDelListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimShopButton(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as colours, sizes, max count and the replenish text are ignored, so only
     * the setters below change the button.
     */
    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setReplenish(boolean replenish) {
        this.replenish = replenish;
    }

    public void setOnAddDelListener(IOnAddDelListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (90 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    /**
     * Everything is drawn in place, without the library's animation of the minus circle and count
     * sliding in or out.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float r = h / 2f;
        paint.setTextSize(h * 0.5f);
        float textY = r - (paint.descent() + paint.ascent()) / 2;
        if (replenish) {
            paint.setColor(0xFFBDBDBD);
            canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText("补货中", w / 2f, textY, paint);
            return;
        }
        paint.setColor(0xFFE8453C);
        canvas.drawCircle(w - r, r, r * 0.9f, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawText("+", w - r, textY, paint);
        if (count > 0) {
            paint.setColor(0xFF9E9E9E);
            canvas.drawCircle(r, r, r * 0.9f, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText("-", r, textY, paint);
            paint.setColor(0xFF333333);
            canvas.drawText(String.valueOf(count), w / 2f, textY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (!replenish && event.getX() >= getWidth() - getHeight()) {
                add();
            } else if (!replenish && event.getX() <= getHeight()) {
                del();
            }
            invalidate();
            performClick();
        }
        return true;
    }

    private void add() {
        if (count < maxCount) {
            count++;
            if (listener != null) listener.onAddSuccess(count);
        } else if (listener != null) {
            listener.onAddFailed(count, IOnAddDelListener.FailType.COUNT_MAX);
        }
    }

    private void del() {
        if (count > 0) {
            count--;
            if (listener != null) listener.onDelSuccess(count);
        } else if (listener != null) {
            listener.onDelFaild(count, IOnAddDelListener.FailType.COUNT_MIN);
        }
    }
}
