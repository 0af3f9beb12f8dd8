/*
 * A signature pad that draws into an off-screen ARGB bitmap rather than recording paths.
 * onSizeChanged creates the bitmap filled with backColor, touch moves stamp black discs along each
 * segment, and onDraw only copies the bitmap to the screen. clear, setBackColor and save all work
 * on that one bitmap, and save can first crop it to the inked area by comparing pixels against
 * backColor.
 */
package com.veldano.workordersystem.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：触摸轨迹按笔宽逐点画进位图，可清空、保存为图片。
 */
public class LinePathView extends View {

    /**
     * Pen radius in pixels; each stamp fills the disc of points within this distance, 11 pixels
     * across.
     */
    private static final int STROKE_RADIUS = 5;
    private Bitmap cacheBitmap;
    private float lastX;
    private float lastY;
    /**
     * Must equal the bitmap's fill colour, because clearBlank treats any other pixel as ink; this
     * is why setBackColor also clears.
     */
    private int backColor = Color.WHITE;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap cannot take a zero size, so the old bitmap, or null, is kept. A real resize
        // replaces the bitmap with a blank one, which drops earlier strokes.
        if (w <= 0 || h <= 0) {
            return;
        }
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheBitmap.eraseColor(backColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // ACTION_DOWN only records the start point; every other action, including UP, joins the
        // last point to this one.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            drawLine(lastX, lastY, x, y);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Stamps a round pen of STROKE_RADIUS in black at every pixel step from one point to the other. */
    private void drawLine(float fromX, float fromY, float toX, float toY) {
        if (cacheBitmap == null) {
            return;
        }
        // One stamp per pixel of distance, with at least one. From (0,0) to (3,4) the hypot is 5,
        // so centres fall at i = 0..5, six stamps; a zero-length move still stamps the point
        // twice.
        int steps = Math.max(1, (int) Math.hypot(toX - fromX, toY - fromY));
        for (int i = 0; i <= steps; i++) {
            int centreX = Math.round(fromX + (toX - fromX) * i / steps);
            int centreY = Math.round(fromY + (toY - fromY) * i / steps);
            for (int dx = -STROKE_RADIUS; dx <= STROKE_RADIUS; dx++) {
                for (int dy = -STROKE_RADIUS; dy <= STROKE_RADIUS; dy++) {
                    int px = centreX + dx, py = centreY + dy;
                    if (dx * dx + dy * dy <= STROKE_RADIUS * STROKE_RADIUS && px >= 0 && py >= 0
                            && px < cacheBitmap.getWidth() && py < cacheBitmap.getHeight()) {
                        cacheBitmap.setPixel(px, py, Color.BLACK);
                    }
                }
            }
        }
    }

    /**
     * 清空签名
     */
    public void clear() {
        if (cacheBitmap != null) {
            cacheBitmap.eraseColor(backColor);
        }
        invalidate();
    }

    /**
     * 设置背景色，参数为颜色资源id（如 R.color.white）
     */
    public void setBackColor(int colorRes) {
        backColor = ContextCompat.getColor(getContext(), colorRes);
        clear();
    }

    /**
     * 保存签名图片；clearBlank 为 true 时裁掉四周空白，只留 blank 像素边距。
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        if (cacheBitmap == null) {
            throw new IOException("签名板尚未显示");
        }
        Bitmap bitmap = clearBlank ? clearBlank(cacheBitmap, blank) : cacheBitmap;
        // The extension picks the encoder, ignoring case: any path not ending in .png is written
        // as JPEG at quality 100.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(format, 100, out);
        }
    }

    private Bitmap clearBlank(Bitmap bitmap, int blank) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        // Starts with an empty box; right stays -1 when no pixel differs from backColor, and then
        // the uncropped bitmap is returned.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if (row[x] != backColor) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // Pads the box by blank and clamps it to the bitmap: ink from x=20 to 40 with blank 10 in
        // a 100-wide image gives left 10, right 50 and width 41.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
