/*
 * Keeps the two thumbs as fractions along the track and maps them to values only when drawing or
 * reporting, as value = smallRange + (bigRange - smallRange) * fraction. onMeasure reserves room
 * for the value text, the thumb row and, when the rule is on, the ticks and their labels. onDraw
 * lays out the same rows from top to bottom. onTouchEvent picks a thumb on ACTION_DOWN, then each
 * later event moves only that thumb, clamped so low never passes big, and reports through
 * notifyRange.
 */
package com.example.module_hp_video_to_gif.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.module_hp_video_to_gif.R;

/**
 * 双滑块范围条：一条线上两个滑块选出 [low, big]，滑块上方写当前值，下方是刻度尺。
 * 触摸时离触点较近的滑块移到触点，移动中不断回调 OnRangeListener。
 * 属性见 R.styleable.DoubleSlideSeekBar，未设置时用下面的默认值。
 */
public class DoubleSlideSeekBar extends View {

    /**
     * Receives values, not fractions: the low thumb value first, then the big one.
     */
    public interface OnRangeListener {
        void onRange(float low, float big);
    }

    /**
     * Sizes are in pixels and colours are ARGB, read once from the attributes.
     */
    private final int lineHeight, inColor, outColor, imageWidth, imageHeight;
    private final Drawable imageLow, imageBig;
    private final boolean hasRule;
    private final int ruleColor, ruleTextColor, ruleLineHeight, equal;
    private final String unit, ruleUnit;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;

    /**
     * Value range of the track. Both are read from attributes, and bigRange can also be set
     * through updateBigRange.
     */
    private float smallRange, bigRange;
    /** 两个滑块在线上的位置，0 到 1。 */
    private float lowFraction = 0f, bigFraction = 1f;
    /**
     * Which thumb the current gesture moves. It is chosen on ACTION_DOWN and kept until the next
     * press.
     */
    private boolean draggingLow;
    private OnRangeListener onRangeListener;

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar);
        lineHeight = a.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_lineHeight, dp(4));
        inColor = a.getColor(R.styleable.DoubleSlideSeekBar_inColor, 0xFF1E88E5);
        outColor = a.getColor(R.styleable.DoubleSlideSeekBar_outColor, 0xFFCFD8DC);
        imageLow = a.getDrawable(R.styleable.DoubleSlideSeekBar_imageLow);
        imageBig = a.getDrawable(R.styleable.DoubleSlideSeekBar_imageBig);
        imageWidth = a.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_imagewidth, dp(24));
        imageHeight = a.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_imageheight, dp(24));
        hasRule = a.getBoolean(R.styleable.DoubleSlideSeekBar_hasRule, true);
        ruleColor = a.getColor(R.styleable.DoubleSlideSeekBar_ruleColor, 0xFF90A4AE);
        ruleTextColor = a.getColor(R.styleable.DoubleSlideSeekBar_ruleTextColor, 0xFF546E7A);
        ruleLineHeight = a.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_ruleLineHeight, dp(6));
        rulePaint.setTextSize(a.getDimension(R.styleable.DoubleSlideSeekBar_ruleTextSize, sp(11)));
        // At least 1, because drawRule divides the range by it.
        equal = Math.max(1, a.getInt(R.styleable.DoubleSlideSeekBar_equal, 10));
        ruleUnit = text(a.getString(R.styleable.DoubleSlideSeekBar_ruleUnit), "");
        // Unit appended to the value above each thumb. ruleUnit, empty by default, is appended to
        // each tick label.
        unit = text(a.getString(R.styleable.DoubleSlideSeekBar_unit), "秒");
        textColor = a.getColor(R.styleable.DoubleSlideSeekBar_textColor, 0xFF1E88E5);
        textPaint.setTextSize(a.getDimension(R.styleable.DoubleSlideSeekBar_textSize, sp(13)));
        smallRange = a.getFloat(R.styleable.DoubleSlideSeekBar_smallValue, 0);
        bigRange = a.getFloat(R.styleable.DoubleSlideSeekBar_bigValue, 10);
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        rulePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeListener(OnRangeListener listener) {
        onRangeListener = listener;
    }

    /** 设置最大值（如视频的整秒数）；滑块留在原处，回调新的范围。 */
    public void updateBigRange(int big) {
        // The fractions are kept, so the values scale with the range. With smallRange 0 and the
        // low thumb at 0.5, changing big from 10 to 30 moves the low value from 5 to 15.
        bigRange = big;
        invalidate();
        notifyRange();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the sum of the rows that onDraw uses: the text, a 4dp gap and the thumb. With
        // the rule on, it adds a 4dp gap, the tick, its label and 4dp more. Width takes whatever
        // the parent offers.
        int height = getPaddingTop() + textHeight(textPaint) + dp(4) + imageHeight + getPaddingBottom()
                + (hasRule ? dp(4) + ruleLineHeight + textHeight(rulePaint) + dp(4) : 0);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = lineLeft(), right = lineRight();
        // ascent is negative, so subtracting it puts the baseline where the text's top meets the
        // top padding.
        float textBase = getPaddingTop() - textPaint.ascent();
        // The track runs through the middle of the thumb row, which sits below the value text and
        // its 4dp gap.
        float centerY = getPaddingTop() + textHeight(textPaint) + dp(4) + imageHeight / 2f;
        linePaint.setStrokeWidth(lineHeight);
        linePaint.setColor(outColor);
        // The whole track is drawn in outColor first, then the part between the thumbs is drawn
        // over it in inColor.
        canvas.drawLine(left, centerY, right, centerY, linePaint);
        float lowX = xOf(lowFraction), bigX = xOf(bigFraction);
        linePaint.setColor(inColor);
        canvas.drawLine(lowX, centerY, bigX, centerY, linePaint);
        if (hasRule) {
            // The rule starts 4dp below the thumb row, matching the space reserved in onMeasure.
            drawRule(canvas, left, right, centerY + imageHeight / 2f + dp(4));
        }
        // Thumbs are drawn after the lines and the rule so that they cover them.
        drawThumb(canvas, imageLow, lowX, centerY);
        drawThumb(canvas, imageBig, bigX, centerY);
        textPaint.setColor(textColor);
        // Values are rounded to whole numbers for display, while the listener receives the
        // unrounded floats.
        canvas.drawText(Math.round(valueOf(lowFraction)) + unit, lowX, textBase, textPaint);
        canvas.drawText(Math.round(valueOf(bigFraction)) + unit, bigX, textBase, textPaint);
    }

    /** 刻度按整秒，至多 equal 格。 */
    private void drawRule(Canvas canvas, float left, float right, float top) {
        float range = bigRange - smallRange;
        // Step in whole units is ceil(range / equal). Range 25 with equal 10 gives step 3 and
        // ticks at 0, 3, ... 24, nine in all.
        int step = Math.max(1, (int) Math.ceil(range / equal));
        rulePaint.setColor(ruleColor);
        rulePaint.setStrokeWidth(dp(1));
        // v is the offset from smallRange. When range is not a multiple of step, the last tick
        // falls short of the end, as with 24 above.
        for (int v = 0; v <= range; v += step) {
            // A range of 0 gives a single tick at v 0, placed at the left end without dividing by
            // the range.
            float x = range > 0 ? left + (right - left) * v / range : left;
            canvas.drawLine(x, top, x, top + ruleLineHeight, rulePaint);
            // Switches to the label colour for the text, then back to the tick colour for the next
            // line.
            rulePaint.setColor(ruleTextColor);
            canvas.drawText(Math.round(smallRange + v) + ruleUnit, x, top + ruleLineHeight - rulePaint.ascent(), rulePaint);
            rulePaint.setColor(ruleColor);
        }
    }

    private void drawThumb(Canvas canvas, Drawable image, float x, float centerY) {
        // Top-left corner of the image, so that it is centred on (x, centerY).
        int l = (int) (x - imageWidth / 2f), t = (int) (centerY - imageHeight / 2f);
        if (image != null) {
            image.setBounds(l, t, l + imageWidth, t + imageHeight);
            image.draw(canvas);
            return;
        }
        // Without an image, the thumb is a white disc with an inColor disc 3dp smaller drawn
        // inside it.
        float r = Math.min(imageWidth, imageHeight) / 2f;
        linePaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(x, centerY, r, linePaint);
        linePaint.setColor(inColor);
        canvas.drawCircle(x, centerY, r - dp(3), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Maps touch x to a fraction of the track, clamped to 0..1, so a touch past either end
        // pins the thumb to that end.
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - lineLeft()) / (lineRight() - lineLeft())));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Stops parent views from intercepting the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
            // 两个滑块重合时，往左按动左边的，往右按动右边的
            float toLow = Math.abs(fraction - lowFraction), toBig = Math.abs(fraction - bigFraction);
            // For example, with both thumbs at 0.4, a press at 0.3 moves low and a press at 0.6
            // moves big.
            draggingLow = toLow < toBig || (toLow == toBig && fraction < lowFraction);
        }
        if (draggingLow) {
            // Clamped so the low thumb stops at the big one and cannot pass it.
            lowFraction = Math.min(fraction, bigFraction);
        } else {
            bigFraction = Math.max(fraction, lowFraction);
        }
        // Every event redraws and reports, the initial ACTION_DOWN included, so a tap alone jumps
        // the nearer thumb to the touch.
        invalidate();
        notifyRange();
        // Consumes every event while enabled, so the later moves of the gesture arrive here.
        return true;
    }

    private void notifyRange() {
        if (onRangeListener != null) {
            onRangeListener.onRange(valueOf(lowFraction), valueOf(bigFraction));
        }
    }

    private float valueOf(float fraction) {
        // Example: smallRange 0, bigRange 10 and fraction 0.35 give 3.5, which onDraw shows as 4.
        return smallRange + (bigRange - smallRange) * fraction;
    }

    /** 线的两端各留一个滑块宽，放得下滑块和上方的数值。 */
    private float lineLeft() {
        // Depends on the view's width through lineRight, so positions are meaningful only after
        // layout.
        return getPaddingLeft() + imageWidth;
    }

    private float lineRight() {
        return getWidth() - getPaddingRight() - imageWidth;
    }

    private float xOf(float fraction) {
        return lineLeft() + (lineRight() - lineLeft()) * fraction;
    }

    private static int textHeight(Paint paint) {
        // Full text height from ascent to descent, rounded up to whole pixels.
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    private static String text(String value, String fallback) {
        return value == null ? fallback : value;
    }

    private int dp(float value) {
        // Converts dp to whole pixels using the display density.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
