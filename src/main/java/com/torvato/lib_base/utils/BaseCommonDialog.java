/*
 * Builds its view in code in onCreate from fields that the chained setters fill. The setters
 * therefore need to run before the dialog is first shown, and later calls do not change views
 * already built. The layout is a vertical stack of title, message and a row of two equal-width
 * buttons. The buttons only forward to the listener and never dismiss the dialog themselves, so
 * closing is left to the listener.
 */
package com.torvato.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示框：标题、内容、取消与确定两个按钮，按钮点击交给 OnClickBottomListener。
 */
public class BaseCommonDialog extends Dialog {

    private String title;
    private String message;
    /**
     * Button labels default to cancel and confirm, and each setter replaces its label.
     */
    private String negtive = "取消";
    private String positive = "确定";
    private OnClickBottomListener onClickBottomListener;

    public BaseCommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16dp in pixels, used for the outer padding and the gap above and below the message.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF000000);
        titleView.setGravity(Gravity.CENTER);
        // A null title hides the title row, but an empty string still shows it.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(0xFF333333);
        messageView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        Button negtiveButton = new Button(context);
        negtiveButton.setText(negtive);
        // With no listener set, a tap does nothing and the dialog stays open.
        negtiveButton.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        Button positiveButton = new Button(context);
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        // Width 0 with weight 1 splits the row evenly between the two buttons. -2 is WRAP_CONTENT
        // for the height.
        buttons.addView(negtiveButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Returns this so calls can be chained. The value is read only in onCreate.
     */
    public BaseCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseCommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public BaseCommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
