/*
 * Builds a grid of single-choice text cells from a list of battle configs, with one horizontal row
 * per mNumPerLine items nested inside this layout. setData works out the cell width from the
 * display width and rebuilds every row. Each cell's click listener toggles a selection shared
 * through mCurSelectPosition and the highlighted view mCurCellTv. reset clears that selection,
 * recoverToRestState re-selects a cell by config id, and getCurBattleConfig maps the selected
 * position back to its config.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.battle.launch.BattleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选面板的 格子
 */

public class BattleFilterCellLayout extends LinearLayout {

    /**
     * Cell size in pixels, recomputed on each setData call.
     */
    private int mGameCellWidth;
    private int mGameCellHeight;
    private List<? extends BattleConfig> mBattleConfigs;
    /**
     * Cells per row; setData divides by it, so it must be positive before data is set.
     */
    private int mNumPerLine;
    /**
     * Index of the selected config in mBattleConfigs; -1 means nothing is selected.
     */
    private int mCurSelectPosition = -1;
    /**
     * Cells in config order, so an index here equals the config's position; recoverToRestState
     * relies on this.
     */
    private List<BaseTextView> mCells = new ArrayList<>();

    private int mHorizonPadding;
    private int mVerticalPaading;
    private int mNormalTxtColor;
    private int mSelectTxtCOlor;

    /**
     * The cell currently drawn as selected, or null.
     */
    private TextView mCurCellTv;

    /**
     * Maps a row index to its horizontal row layout.
     */
    private SparseArray<LinearLayout> containers = new SparseArray<>();

    public BattleFilterCellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHorizonPadding = (int) DensityUtil.dp2px(getContext(), 10);
        mVerticalPaading = (int) DensityUtil.dp2px(getContext(), 10);
        mNormalTxtColor = getResources().getColor(R.color.second_level_text_color);
        mSelectTxtCOlor = getResources().getColor(R.color.highlight_txt_color);
    }

    /**
     * Only this constructor sets the cells per row.
     */
    public BattleFilterCellLayout(Context context, int numPerLine) {
        this(context, null);
        mNumPerLine = numPerLine;
    }

    public BattleFilterCellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns null when there is no data, no selection, or a position that no longer fits the
     * current list.
     */
    public BattleConfig getCurBattleConfig() {
        if (mBattleConfigs != null && mCurSelectPosition >= 0) {
            if (mCurSelectPosition < mBattleConfigs.size()) {
                return mBattleConfigs.get(mCurSelectPosition);
            }
        }
        return null;
    }

    /**
     * 重置所有格子的状态
     */
    public void reset() {
        if (mCurCellTv != null) {
            mCurCellTv.setTextColor(mNormalTxtColor);
            mCurCellTv.setBackgroundResource(R.drawable.battle_filter_normal_bg);
        }
        mCurSelectPosition = -1;
    }

    /**
     * The position is stored before the build so that generateCell can color that cell and record
     * it as mCurCellTv.
     */
    public void setData(List<? extends BattleConfig> configs, int selectPosition) {
        mCurSelectPosition = selectPosition;
        setData(configs);
    }

    public void setData(List<? extends BattleConfig> configs) {
        int margin = (int) DensityUtil.dp2px(getContext(), 15);
        // Spreads the display width, less a 15dp margin on each side and a 10dp gap between
        // neighbours, over the cells. For example, at 1080px and 3x density with 4 per row: (1080
        // - 90 - 3 * 30) / 4 = 225px.
        mGameCellWidth = (int) (DeviceInfoUtil.getDisplayWidth(getContext()) - (margin * 2) -  (mNumPerLine - 1) * mHorizonPadding) / mNumPerLine;
        mGameCellHeight = (int) DensityUtil.dp2px(getContext(), 44);
        mBattleConfigs = configs;
        // A new list replaces the rows and cells of the previous one.
        removeAllViews();
        containers.clear();
        mCells.clear();
        int size = configs.size();
        for (int i = 0; i < size; i++) {
            TextView cell = generateCell(configs, i);
            LayoutParams cellLp = new LayoutParams(mGameCellWidth, mGameCellHeight);
            // A new row starts at each multiple of mNumPerLine. Rows after the first get a top
            // margin, and cells after the first in a row get a left margin. With 4 per row, item 5
            // lands in row 1, column 1.
            if (i % mNumPerLine == 0) {
                LinearLayout container = new LinearLayout(getContext());
                container.setOrientation(HORIZONTAL);
                LayoutParams containerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i >= mNumPerLine) {
                    containerLp.topMargin = mVerticalPaading;
                }
                addView(container, containerLp);
                containers.put(i / mNumPerLine, container);
            } else {
                cellLp.leftMargin = mHorizonPadding;
            }
            // i / mNumPerLine gives the row that this cell belongs in.
            LinearLayout container = containers.get(i / mNumPerLine);
            if (container != null) {
                container.addView(cell, cellLp);
            }
        }
    }

    /**
     * Starts the cell with the normal background and picks the text color by whether its position
     * is the selected one.
     */
    private TextView generateCell(@NonNull final List<? extends BattleConfig> configs, final int position) {
        BaseTextView cell = new BaseTextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundResource(R.drawable.battle_filter_normal_bg);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.first_level_text_size));
        cell.setTextColor(position == mCurSelectPosition ? mSelectTxtCOlor : mNormalTxtColor);
        cell.setSingleLine();
        cell.setEllipsize(TextUtils.TruncateAt.END);
        if (position == mCurSelectPosition) {
            mCurCellTv = cell;
        }
        BattleConfig item = configs.get(position);
        String showTxt = item.getConfigTxt();
        cell.setText(showTxt);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping another cell moves the highlight from the old cell to this one. Tapping
                // the selected cell again clears the selection, so each cell toggles.
                if (mCurSelectPosition != position) {
                    mCurSelectPosition = position;
                    if (mCurCellTv != null) {
                        mCurCellTv.setTextColor(mNormalTxtColor);
                        mCurCellTv.setBackgroundResource(R.drawable.battle_filter_normal_bg);
                    }
                    TextView tv = (TextView) v;
                    tv.setTextColor(mSelectTxtCOlor);
                    v.setBackgroundResource(R.drawable.battle_filter_select_bg);
                    mCurCellTv = tv;
                } else {
                    mCurSelectPosition = -1;
                    mCurCellTv.setTextColor(mNormalTxtColor);
                    mCurCellTv.setBackgroundResource(R.drawable.battle_filter_normal_bg);
                    mCurCellTv = null;
                }
            }
        });
        mCells.add(cell);
        return cell;
    }

    /**
     * Expects idList to hold at least one id and uses only the first. For example, id 7 against
     * config ids [3, 7, 9] selects position 1. Nothing changes if the id is not found or is
     * already selected.
     */
    public void recoverToRestState(@NonNull List<Integer> idList) {
        int id = idList.get(0);
        int position = -1;
        if (mBattleConfigs != null) {
            for (int i = 0; i < mBattleConfigs.size(); i++) {
                if (id == mBattleConfigs.get(i).getId()) {
                    position = i;
                    break;
                }
            }
        }
        if (position >= 0 && position != mCurSelectPosition) {
            mCurSelectPosition = position;
            if (mCurCellTv != null) {
                mCurCellTv.setTextColor(mNormalTxtColor);
                mCurCellTv.setBackgroundResource(R.drawable.battle_filter_normal_bg);
            }
            // Finds the cell whose index equals the new position and draws it as selected.
            for (int i = 0; i  < mCells.size(); i++) {
                if (i == mCurSelectPosition) {
                    mCurCellTv = mCells.get(i);
                    mCurCellTv.setTextColor(mSelectTxtCOlor);
                    mCurCellTv.setBackgroundResource(R.drawable.battle_filter_select_bg);
                    break;
                }
            }
        }
    }
}
