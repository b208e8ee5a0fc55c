/*
 * Keeps stickers in insertion order and draws them so later ones lie on top. A down event walks
 * the stickers from the top, testing a selected sticker's delete and rotate handles before its
 * body. The first hit picks the mode that the following move events use until the gesture ends.
 */
package com.example.module_hp_img_add_word.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 贴图层：按添加顺序画出贴图；按住贴图拖动移动，拖动旋转按钮旋转缩放，点删除按钮删掉，点空白处收起按钮。
 */
public class StickerView extends View {

    private static final int IDLE = 0, MOVE = 1, ROTATE = 2;

    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int nextId;
    private StickerItem current;
    private int mode = IDLE;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 在中央放一张新贴图并选中它。 */
    public void addBitImage(Bitmap bitmap) {
        select(new StickerItem(getContext(), bitmap, getWidth(), getHeight()));
        // Ids start at 1 and never reuse a removed sticker's number.
        bank.put(++nextId, current);
        invalidate();
    }

    /** 全部贴图，按添加顺序，键为添加时的编号。 */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    /** 保存前收起所有边框和按钮。 */
    public void prepareSave() {
        select(null);
        invalidate();
    }

    private void select(StickerItem item) {
        for (StickerItem each : bank.values()) {
            each.isDrawHelpTool = each == item;
        }
        // The new sticker is not yet in bank when addBitImage selects it, so the loop alone would
        // not turn on its handles.
        if (item != null) {
            item.isDrawHelpTool = true;
        }
        current = item;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            item.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = IDLE;
                // 最后添加的在最上层，先看它
                List<Integer> ids = new ArrayList<>(bank.keySet());
                Collections.reverse(ids);
                for (Integer id : ids) {
                    StickerItem item = bank.get(id);
                    // Delete only works on the selected sticker, since only it shows handles;
                    // removing it ends the down event right away.
                    if (item.isDrawHelpTool && item.onDelete(x, y)) {
                        bank.remove(id);
                        current = null;
                        invalidate();
                        return true;
                    }
                    // The rotate handle is checked before the body because part of it lies outside
                    // the sticker's rectangle.
                    if (item.isDrawHelpTool && item.onRotate(x, y)) {
                        mode = ROTATE;
                    } else if (item.contains(x, y)) {
                        mode = MOVE;
                    } else {
                        continue;
                    }
                    select(item);
                    break;
                }
                if (mode == IDLE) {
                    select(null);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    current.centerX += x - lastX;
                    current.centerY += y - lastY;
                } else if (mode == ROTATE) {
                    current.updateRotateAndScale(lastX, lastY, x - lastX, y - lastY);
                }
                invalidate();
                break;
            default:
                mode = IDLE;
        }
        lastX = x;
        lastY = y;
        // Returning false for a down event on blank space means this view gets no more events from
        // that gesture, so touches there pass on.
        return mode != IDLE;
    }
}
