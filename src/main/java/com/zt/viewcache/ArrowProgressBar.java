/*
 * Draws a horizontal progress bar with a rounded percentage bubble that follows the end of the
 * progress. setProgress clamps the value and requests a redraw. onDraw derives every position from
 * the view width, padding and screen density, so all sizes scale in dp.
 */
package com.zt.viewcache;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条：横条显示进度，进度末端上方是带箭头的气泡，写着百分比。
 */
public class ArrowProgressBar extends View {
    private int progress;
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private Path arrow = new Path();
    private float density;

    public ArrowProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        bubblePaint.setColor(Color.parseColor("#41B7B9"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置进度，0 到 100
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped: -5 becomes 0 and 120 becomes 100, so x never leaves the
        // bar.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests a fixed 40dp plus vertical padding. This fits the bubble (20dp), arrow (5dp),
        // gap (4dp) and bar (6dp), which total 35dp.
        int height = (int) (40 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bubbleW = 40 * density;
        float bubbleH = 20 * density;
        float arrowH = 5 * density;
        float barH = 6 * density;
        // The bar is inset by half the bubble width on each side, so the bubble stays fully inside
        // the view at both 0 and 100.
        float left = getPaddingLeft() + bubbleW / 2;
        float right = getWidth() - getPaddingRight() - bubbleW / 2;
        float barTop = getPaddingTop() + bubbleH + arrowH + 4 * density;
        // Example at density 1, width 300 and no padding: left is 20 and right is 280, so progress
        // 50 puts x at 150.
        float x = left + (right - left) * progress / 100f;

        // 进度条底色和进度
        barPaint.setColor(Color.parseColor("#E5E5E5"));
        rect.set(left, barTop, right, barTop + barH);
        canvas.drawRoundRect(rect, barH / 2, barH / 2, barPaint);
        barPaint.setColor(Color.parseColor("#41B7B9"));
        // At progress 0 this rect has zero width, so only the grey track shows.
        rect.set(left, barTop, x, barTop + barH);
        canvas.drawRoundRect(rect, barH / 2, barH / 2, barPaint);

        // 百分比气泡和向下的箭头
        float top = getPaddingTop();
        rect.set(x - bubbleW / 2, top, x + bubbleW / 2, top + bubbleH);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, bubblePaint);
        arrow.reset();
        // The triangle's base spans 2 × arrowH along the bubble's bottom edge, and its tip points
        // down toward the bar.
        arrow.moveTo(x - arrowH, top + bubbleH);
        arrow.lineTo(x + arrowH, top + bubbleH);
        arrow.lineTo(x, top + bubbleH + arrowH);
        arrow.close();
        canvas.drawPath(arrow, bubblePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // drawText takes a baseline, so subtracting half of ascent plus descent centres the text
        // vertically in the bubble.
        canvas.drawText(progress + "%", x, top + bubbleH / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
