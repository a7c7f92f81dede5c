/*
 * Clips the normal ImageView drawing to an oval or a rounded rectangle. type 0 gives the oval and
 * any other value the rounded rectangle; the radius is kept in dp and converted when drawing.
 */
package com.dratanix.zhishu.ui.shop.cart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角或椭圆的ImageView: type 0 椭圆, 1 圆角矩形 (圆角半径单位dp)
 */
public class ZQRoundOvalImageView extends ImageView {
    private int type = 1;
    private int roundRadius = 8;
    private final Path path = new Path();
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final RectF rect = new RectF();

    public ZQRoundOvalImageView(Context context) {
        super(context);
    }

    public ZQRoundOvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (type == 0) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            // dp to pixels, e.g. radius 8 at density 3.0 gives 24 px.
            float radius = roundRadius * getResources().getDisplayMetrics().density;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // The clip is set before super.onDraw so the picture is drawn only inside the path;
        // save/restore keeps the clip from reaching later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
