package com.tencent.jaltalor.presentation.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A waiting dialog: a spinner and a message, shown below the host's title bar so that the bar
 * stays visible.
 */
public class CommonProgressDialog extends Dialog {

    private final TextView mMessage;

    /**
     * @param titleBarHeight height (px) of the host's title bar, which the dialog stays below
     */
    public CommonProgressDialog(Context context, int titleBarHeight) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        content.addView(mMessage);
        setContentView(content);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.y = titleBarHeight / 2;
            window.setAttributes(params);
        }
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }
}
