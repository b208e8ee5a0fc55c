/*
 * Models one sticker by its center, scale and angle, and does its own drawing and hit testing.
 * Touch points are turned back by the angle around the center, so each test compares against the
 * rectangle of the unrotated sticker. Drawing rotates the canvas the same way, so the frame and
 * handles turn with the image. StickerView moves centerX and centerY directly and calls
 * updateRotateAndScale while the rotate handle is dragged.
 */
package com.example.module_hp_img_add_word.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.example.module_hp_img_add_word.R;

/**
 * 一张贴图：以中心点、缩放和旋转角放在 StickerView 上；选中时画出边框、左上角的删除按钮和右下角的旋转按钮。
 */
public class StickerItem {

    public Bitmap bitmap;
    /** 是否画出边框和两个按钮。 */
    public boolean isDrawHelpTool = true;

    float centerX, centerY;
    private float scale, angle;
    private final float handle;
    private final Drawable deleteIcon, rotateIcon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 放在宽 width、高 height 的画布中央，宽度最多占一半。 */
    StickerItem(Context context, Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        centerX = width / 2f;
        centerY = height / 2f;
        // For a 1080-wide canvas and an 800-pixel bitmap this gives 540 / 800 = 0.675; a 400-pixel
        // bitmap would give 1.35, capped at 1. A canvas not yet laid out (width 0) keeps scale 1.
        scale = width > 0 ? Math.min(1f, width / 2f / bitmap.getWidth()) : 1f;
        // Half the side of each square handle: 12 dp, which is 36 pixels at density 3. The frame
        // stroke is a sixth of that.
        handle = 12 * context.getResources().getDisplayMetrics().density;
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.sticker_delete);
        rotateIcon = ContextCompat.getDrawable(context, R.drawable.sticker_rotate);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(handle / 6);
        framePaint.setColor(0xFFFFFFFF);
    }

    /** 未旋转时贴图所占的矩形。 */
    private RectF rect() {
        float w = bitmap.getWidth() * scale / 2, h = bitmap.getHeight() * scale / 2;
        return new RectF(centerX - w, centerY - h, centerX + w, centerY + h);
    }

    void draw(Canvas canvas) {
        RectF rect = rect();
        canvas.save();
        canvas.rotate(angle, centerX, centerY);
        canvas.drawBitmap(bitmap, null, rect, paint);
        if (isDrawHelpTool) {
            canvas.drawRect(rect, framePaint);
            drawIcon(canvas, deleteIcon, rect.left, rect.top);
            drawIcon(canvas, rotateIcon, rect.right, rect.bottom);
        }
        // restore undoes the rotation, so the next sticker is drawn unrotated.
        canvas.restore();
    }

    private void drawIcon(Canvas canvas, Drawable icon, float x, float y) {
        icon.setBounds((int) (x - handle), (int) (y - handle), (int) (x + handle), (int) (y + handle));
        icon.draw(canvas);
    }

    /** 把屏幕上的点转到贴图未旋转时的坐标里。 */
    private float[] unrotate(float x, float y) {
        float[] point = {x, y};
        Matrix matrix = new Matrix();
        matrix.setRotate(-angle, centerX, centerY);
        matrix.mapPoints(point);
        return point;
    }

    boolean contains(float x, float y) {
        float[] p = unrotate(x, y);
        return rect().contains(p[0], p[1]);
    }

    boolean onDelete(float x, float y) {
        RectF rect = rect();
        return near(unrotate(x, y), rect.left, rect.top);
    }

    boolean onRotate(float x, float y) {
        RectF rect = rect();
        return near(unrotate(x, y), rect.right, rect.bottom);
    }

    private boolean near(float[] p, float x, float y) {
        // Matches the square each icon is drawn in, reaching one handle from the corner on both
        // axes.
        return Math.abs(p[0] - x) <= handle && Math.abs(p[1] - y) <= handle;
    }

    /**
     * 旋转按钮被拖动了 dx、dy（oldX、oldY 是上一次的触点）：按钮到中心的距离变化决定缩放，角度变化决定旋转。
     */
    public void updateRotateAndScale(float oldX, float oldY, float dx, float dy) {
        RectF rect = rect();
        float[] corner = {rect.right, rect.bottom};
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, centerX, centerY);
        matrix.mapPoints(corner);
        // Vector a runs from the center to the rotated bottom-right corner on screen, and b is
        // where the drag moved that corner.
        float ax = corner[0] - centerX, ay = corner[1] - centerY;
        float bx = ax + dx, by = ay + dy;
        float newScale = scale * (float) (Math.hypot(bx, by) / Math.hypot(ax, ay));
        // 缩得太小就按不到了：贴图至少保留两个按钮那么宽
        if (bitmap.getWidth() * newScale >= 2 * handle) {
            scale = newScale;
        }
        // Example: a = (100, 0) dragged by (0, 100) gives b = (100, 100), so the scale grows by
        // about 1.414 and the angle by 45 degrees. The angle still changes when the scale change
        // is refused.
        angle += (float) Math.toDegrees(Math.atan2(by, bx) - Math.atan2(ay, ax));
    }
}
