/*
 * Vertical list of sort options that always has one row selected. setSortList builds a full-width
 * row per item, and the row at mCurSelectPosition gets the highlight color and a check icon at its
 * end. Tapping another row moves the color and icon there and passes that row's item to the
 * listener. Tapping the selected row does nothing.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.battle.launch.BattleSortItem;

import java.util.List;

/**
 * 排序面板
 */

public class BattleSortPanel extends LinearLayout {

    private int mPadding;
    private int mNormalTxtColor;
    private int mSelectTxtCOlor;
    /**
     * Starts at 0, so the first row is selected on the first build. It is kept across later
     * setSortList calls.
     */
    private int mCurSelectPosition = 0;
    /**
     * The row currently carrying the highlight and check icon; the click handler restyles it
     * without a null check.
     */
    private TextView mCurSortTv;
    private Drawable mSelectedDrawable;
    private int mSortCellHeight;

    private OnItemClickListener mOnItemClickListener;

    public BattleSortPanel(Context context) {
        this(context, null);
    }

    public BattleSortPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BattleSortPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mPadding = (int) DensityUtil.dp2px(getContext(), 15);
        mNormalTxtColor = getResources().getColor(R.color.second_level_text_color);
        mSelectTxtCOlor = getResources().getColor(R.color.highlight_txt_color);
        mSelectedDrawable = getResources().getDrawable(R.drawable.icon_select);
        mSortCellHeight = (int) DensityUtil.dp2px(getContext(), 49);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Rebuilds all rows from scratch but keeps the current selection index.
     */
    public void setSortList(@NonNull List<BattleSortItem> sortItems) {
        removeAllViews();
        int size = sortItems.size();
        for (int i = 0; i < size; i++) {
            TextView cell = generateSortCell(sortItems, i);
            LayoutParams cellLp = new LayoutParams(LayoutParams.MATCH_PARENT, mSortCellHeight);
            addView(cell, cellLp);
        }
    }

    private TextView generateSortCell(@NonNull final List<BattleSortItem> sortItems, final int position) {
        TextView cell = new TextView(getContext());
        cell.setTextColor(position == mCurSelectPosition ? mSelectTxtCOlor : mNormalTxtColor);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.first_level_text_size));
        cell.setGravity(Gravity.CENTER_VERTICAL);
        // The first row, middle rows and last row get different backgrounds. For example, with 3
        // items position 0 gets the first-item drawable, 1 gets the bordered drawable and 2 gets
        // the plain color. A single item takes the first-item branch.
        if (position == 0) {
            cell.setBackgroundResource(R.drawable.battle_first_select_item_bg);
        } else if (position < (sortItems.size() - 1)){
            cell.setBackgroundResource(R.drawable.thirty_left_margin_bottom_border);
        } else {
            cell.setBackgroundResource(R.color.common_content_bg_color);
        }
        cell.setPadding(mPadding, 0, mPadding, 0);
        if (position == mCurSelectPosition) {
            mCurSortTv = cell;
            cell.setCompoundDrawablesWithIntrinsicBounds(null, null, mSelectedDrawable, null);
        }
        final BattleSortItem item = sortItems.get(position);
        cell.setText(item.sortName);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a change of selection restyles rows and notifies the listener.
                if (mCurSelectPosition != position) {
                    mCurSelectPosition = position;
                    mCurSortTv.setTextColor(mNormalTxtColor);
                    mCurSortTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    TextView tv = (TextView) v;
                    tv.setTextColor(mSelectTxtCOlor);
                    mCurSortTv = tv;
                    mCurSortTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mSelectedDrawable, null);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, item);
                    }
                }
            }
        });
        return cell;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BattleSortItem item);
    }
}
