/*
 * Lays out one equal-width column per TopMenuItem across a horizontal row. Each setData call
 * rebuilds every column from scratch. A column stacks a 40 dp icon loaded from item.icon, a
 * one-line title and, only when the description is non-empty, a smaller grey one-line description.
 * A tap on a column passes item.url to JumpActivity, and does nothing when the url is empty.
 */
package com.tencent.jaltalor.presentation.widget.enterance;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.index.data.TopMenuData;

/**
 * The row of menu entries at the top of the live index: each entry shows its icon, title and description, and a
 * tap opens its url.
 */
public class TopMenuView extends LinearLayout {

    public TopMenuView(Context context) {
        this(context, null);
    }

    public TopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = DensityUtil.dp2pxInt(context, 10);
        // Adds 10 dp above and below the columns; there is no side padding, so the outer columns
        // reach the edges.
        setPadding(0, padding, 0, padding);
    }

    public void setData(TopMenuData data) {
        // The old columns are removed before the null check, so passing null or a null dataList
        // leaves the row empty.
        removeAllViews();
        if (data == null || data.dataList == null) {
            return;
        }
        for (final TopMenuData.TopMenuItem item : data.dataList) {
            // Width 0 with weight 1 splits the width evenly: with four items, each column gets a
            // quarter of the row's width.
            addView(createItem(item), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private LinearLayout createItem(final TopMenuData.TopMenuItem item) {
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        int iconSize = DensityUtil.dp2pxInt(context, 40);
        JaltaLorDraweeView icon = new JaltaLorDraweeView(context);
        icon.setImageURI(item.icon);
        column.addView(icon, new LayoutParams(iconSize, iconSize));

        column.addView(createText(context, item.title, 13, Color.BLACK));
        if (!TextUtils.isEmpty(item.desc)) {
            column.addView(createText(context, item.desc, 11, Color.GRAY));
        }
        column.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.url)) {
                JumpActivity.doJumpAction(v.getContext(), item.url, 0);
            }
        });
        return column;
    }

    private static TextView createText(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        // Long titles and descriptions stay on one line and end with an ellipsis, so every column
        // keeps the same height.
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
