/*
 * A count picker dialog built in code: the constructor adds one centred, padded text row for each
 * entry of GiftNumConfig.NUM_OPTIONS. A tap on a row passes that count and the constructor's type
 * to both optional listeners, then closes the dialog. Touching outside also closes it, without
 * calling either listener.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftNumConfig;

/**
 * The gift count picker of the panel's bottom bar: one row per count of GiftNumConfig. A tap tells
 * the listeners the count (and the type the dialog was opened with) and closes the dialog.
 */
public class GiftNumDialog extends Dialog {

    public interface OnNumSelectListener {
        void onNumChanged(int num, int type);
    }

    /**
     * Passed back unchanged with every pick; GiftNumListener receives it as its price argument.
     */
    private final int type;
    private GiftNumListener listener;
    private OnNumSelectListener onNumSelectListener;

    public GiftNumDialog(Context context, int type) {
        super(context);
        this.type = type;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtil.dp2pxInt(context, 12f);
        // Each lambda captures its own final num, so a row always reports the count it shows.
        for (final int num : GiftNumConfig.NUM_OPTIONS) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(num));
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> select(num));
            list.addView(row);
        }
        setContentView(list);
        setCanceledOnTouchOutside(true);
    }

    public void setListener(GiftNumListener listener) {
        this.listener = listener;
    }

    public void setOnNumSelectListener(OnNumSelectListener listener) {
        this.onNumSelectListener = listener;
    }

    /**
     * Both listeners may be set: GiftNumListener gets the count as text and OnNumSelectListener as
     * an int. The dialog closes even when neither listener is set.
     */
    private void select(int num) {
        if (listener != null) {
            listener.onGiftSent(String.valueOf(num), type);
        }
        if (onNumSelectListener != null) {
            onNumSelectListener.onNumChanged(num, type);
        }
        dismiss();
    }
}
