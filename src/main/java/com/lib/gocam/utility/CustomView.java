/*
 * Shows a bitmap stretched to fill the view and lets the user drag out a red rectangle over it,
 * exposing the rectangle's edges through getters. A touch down puts both corners at the touch
 * point, moves update the end corner, and release switches the paint to fill; each handled event
 * triggers a redraw. onDraw rescales the bitmap, draws it, then sorts the two corners into left,
 * top, right and bottom edges and draws the rectangle. setBitmap must be called before the first
 * draw or getBitmap, since both throw while mBitmap is unset.
 */
package com.lib.gocam.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomView extends AppCompatImageView {
    public static final Companion Companion = new Companion(null);
    /**
     * endX/endY hold the latest move point and startX/startY the touch-down point, in view
     * coordinates; they are opposite corners in either order.
     */
    private float endX;
    private float endY;
    private Paint paint;
    private Path path;
    private float startX;
    private float startY;
    private Canvas canvas;
    private Bitmap mBitmap;
    /**
     * These edges are recomputed from the corners on every onDraw, so values given to the setters
     * below last only until the next draw.
     */
    private float leftE;
    private float rightE;
    private float topE;
    private float bottomE;

    public CustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        initPaint();
    }

    /**
     * Stroke style makes the rectangle an outline while dragging; setting the end onto the start
     * gives a zero-size rectangle until a move arrives.
     */
    private void startStroke(float x, float y) {

        Paint paint = this.paint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        Intrinsics.checkNotNull(path);
        path.reset();
        Path movePath = this.path;
        Intrinsics.checkNotNull(movePath);
        movePath.moveTo(x, y);
        this.startX = x;
        this.startY = y;
        this.endX = x;
        this.endY = y;
    }

    /**
     * Called on release, so the finished rectangle is drawn filled with the shared paint.
     */
    private void setFillStyle() {
        Paint paint = this.paint;
        Intrinsics.checkNotNull(paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Renders the whole view, rectangle included, into a new bitmap sized from mBitmap, which
     * onDraw has already scaled to the canvas. RGB_565 keeps no alpha.
     */
    public final Bitmap getBitmap() {

        Bitmap bitmap = this.mBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBitmap");
            bitmap = null;
        }
        Bitmap.Config rgb_565 = Bitmap.Config.RGB_565;

        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), this.mBitmap.getHeight(), rgb_565);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(mBitmap!!.w…t, Bitmap.Config.RGB_565)");

        Canvas bitmapCanvas = new Canvas(createBitmap);
        layout(0, 0, getLayoutParams().width, getLayoutParams().height);
        draw(bitmapCanvas);

        return createBitmap;
    }

    public final float getBottomE() {
        return this.bottomE;
    }

    public final float getLeftE() {
        return this.leftE;
    }

    public final float getRightE() {
        return this.rightE;
    }

    public final float getTopE() {
        return this.topE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.canvas = canvas;

        Bitmap bitmap = this.mBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBitmap");
            bitmap = null;
        }
        // The scaled copy replaces mBitmap, so later draws and getBitmap use the canvas size; a
        // 1000x500 bitmap on a 500x250 canvas becomes 500x250.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, canvas.getWidth(), canvas.getHeight(), false);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(mBitm…th, canvas.height, false)");
        this.mBitmap = createScaledBitmap;
        Bitmap drawnBitmap = this.mBitmap;
        if (drawnBitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBitmap");
            drawnBitmap = null;
        }
        canvas.drawBitmap(drawnBitmap, 0.0f, 0.0f, (Paint) null);

        // Normalize the dragged corners into a left/top/right/bottom rectangle
        float x1 = this.startX;
        float x2 = this.endX;
        // Example: start (300, 50) and end (100, 200) give left 100, right 300, then top 50,
        // bottom 200.
        if (x1 > x2) {
            this.leftE = x2;
            this.rightE = x1;
        } else {
            this.leftE = x1;
            this.rightE = x2;
        }
        float y1 = this.startY;
        float y2 = this.endY;
        if (y1 > y2) {
            this.topE = y2;
            this.bottomE = y1;
        } else {
            this.topE = y1;
            this.bottomE = y2;
        }

        // The paint's style follows the last touch phase: outline during a drag, filled after
        // release.
        RectF rectF = new RectF(this.leftE, this.topE, this.rightE, this.bottomE);
        Paint rectPaint = this.paint;
        Intrinsics.checkNotNull(rectPaint);
        canvas.drawRect(rectF, rectPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; other actions return
        // without a redraw. Returning true consumes the gesture so its later move and up events
        // still arrive.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return true;
                }
                this.endX = x;
                this.endY = y;
            } else {
                setFillStyle();
            }
        } else {
            startStroke(x, y);
        }
        invalidate();
        return true;
    }

    /**
     * Only stores the reference; nothing is redrawn until the view is next invalidated.
     */
    public final void setBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "mBitmap");
        this.mBitmap = bitmap;
    }

    public final void setBottom(float bottom) {
        this.bottomE = bottom;
    }

    public final void setLeft(float left) {
        this.leftE = left;
    }

    public final void setRight(float right) {
        this.rightE = right;
    }

    public final void setTop(float top) {
        this.topE = top;
    }

    /**
     * Calling this again replaces the paint and path, which returns the style to the Paint default
     * of fill.
     */
    public final void initPaint() {
        Paint newPaint = new Paint();
        this.paint = newPaint;
        Intrinsics.checkNotNull(newPaint);
        newPaint.setAntiAlias(true);
        Paint ditherPaint = this.paint;
        Intrinsics.checkNotNull(ditherPaint);
        ditherPaint.setDither(true);
        Paint colorPaint = this.paint;
        Intrinsics.checkNotNull(colorPaint);
        colorPaint.setColor(Color.RED);
        Paint joinPaint = this.paint;
        Intrinsics.checkNotNull(joinPaint);
        joinPaint.setStrokeJoin(Paint.Join.ROUND);
        Paint widthPaint = this.paint;
        Intrinsics.checkNotNull(widthPaint);
        widthPaint.setStrokeWidth(2.0f);
        this.path = new Path();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
