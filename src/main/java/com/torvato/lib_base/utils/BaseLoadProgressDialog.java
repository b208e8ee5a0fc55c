/*
 * Builds its spinner-and-text view in the constructor, so the text is fixed when the dialog is
 * created.
 */
package com.torvato.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 等待框：转圈加一行文字，不能点外部关闭。
 */
public class BaseLoadProgressDialog extends Dialog {

    public BaseLoadProgressDialog(Context context, String text) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        // The layout is horizontal by default, so the text sits to the right of the spinner with
        // 16dp between them.
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFF000000);
        textView.setPadding(pad, 0, 0, 0);
        root.addView(textView);
        setContentView(root);
        // Only outside touches are disabled, so the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }
}
