/*
 * Panel that shows games as a three-column grid of single-choice cells. The constructor fixes
 * paddings, colors and the cell size from the display width. setGameList rebuilds the rows with a
 * given index preselected. Tapping another cell moves the highlight and reports that game to the
 * listener, while tapping the selected cell changes nothing.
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
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.game.GameItem;

import java.util.List;

/**
 * 游戏选择面板
 */

public class GameSelectPanel extends LinearLayout {

    private static final int GAME_NUM_PER_LINE = 3;
    private int mHorizonPadding;
    private int mVerticalPaading;
    private int mNormalTxtColor;
    private int mSelectTxtCOlor;
    /**
     * Index of the highlighted game, replaced on each setGameList call.
     */
    private int mCurSelectPosition = 0;
    private TextView mCurGameTv;
    private int mGameCellWidth;
    private int mGameCellHeight;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Maps a row index to its row layout. An entry is overwritten whenever its row is created, and
     * each lookup follows the put for its own row, so rows left from an earlier list are never
     * used.
     */
    private SparseArray<LinearLayout> containers = new SparseArray<>();

    public GameSelectPanel(Context context) {
        this(context, null);
    }

    public GameSelectPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameSelectPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // As a clickable view, the panel consumes touches that land between cells instead of
        // passing them to views beneath it.
        setClickable(true);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.battle_panel_bg);
        int verticalPadding = (int) DensityUtil.dp2px(getContext(), 20);
        int horizontalPadding = (int) DensityUtil.dp2px(getContext(), 15);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        mHorizonPadding = (int) DensityUtil.dp2px(getContext(), 10);
        mVerticalPaading = (int) DensityUtil.dp2px(getContext(), 10);
        mNormalTxtColor = getResources().getColor(R.color.second_level_text_color);
        mSelectTxtCOlor = getResources().getColor(R.color.highlight_txt_color);
        int margin = (int) DensityUtil.dp2px(getContext(), 15);
        // Splits the display width, less two 15dp margins and two 10dp gaps, into three columns.
        // For example, at 1080px and 3x density: (1080 - 90 - 60) / 3 = 310px.
        mGameCellWidth = (int) (DeviceInfoUtil.getDisplayWidth(getContext()) - (margin * 2) - (2 * mHorizonPadding)) / GAME_NUM_PER_LINE;
        mGameCellHeight = (int) DensityUtil.dp2px(getContext(), 44);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * The index is stored before the cells are built so that generateGameCell can highlight that
     * cell and record it as mCurGameTv.
     */
    public void setGameList(@NonNull List<GameItem> gameLis, int selectIndex) {
        removeAllViews();
        mCurSelectPosition = selectIndex;
        int size = gameLis.size();
        for (int i = 0; i < size; i++) {
            TextView cell = generateGameCell(gameLis, i);
            LayoutParams cellLp = new LayoutParams(mGameCellWidth, mGameCellHeight);
            // Opens a new row every third item; later rows get a top margin and non-first cells
            // get a left margin.
            if (i % GAME_NUM_PER_LINE == 0) {
                LinearLayout container = new LinearLayout(getContext());
                container.setOrientation(HORIZONTAL);
                LayoutParams containerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i >= GAME_NUM_PER_LINE) {
                    containerLp.topMargin = mVerticalPaading;
                }
                addView(container, containerLp);
                containers.put(i / GAME_NUM_PER_LINE, container);
            } else {
                cellLp.leftMargin = mHorizonPadding;
            }
            LinearLayout container = containers.get(i / GAME_NUM_PER_LINE);
            if (container != null) {
                container.addView(cell, cellLp);
            }
        }
    }

    private TextView generateGameCell(@NonNull final List<GameItem> gameItems, final int position) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundResource(R.drawable.battle_filter_normal_bg);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.first_level_text_size));
        cell.setTextColor(position == mCurSelectPosition ? mSelectTxtCOlor : mNormalTxtColor);
        // This call sets the final background, replacing the normal one set just above.
        cell.setBackgroundResource(position == mCurSelectPosition ? R.drawable.battle_filter_select_bg : R.drawable.battle_filter_normal_bg);
        cell.setSingleLine();
        cell.setEllipsize(TextUtils.TruncateAt.END);
        if (position == mCurSelectPosition) {
            mCurGameTv = cell;
        }
        final GameItem item = gameItems.get(position);
        cell.setText(item.gameName);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyling the previous cell relies on mCurGameTv being set, which happens only
                // when selectIndex matched a cell in the list.
                if (mCurSelectPosition != position) {
                    mCurSelectPosition = position;
                    mCurGameTv.setTextColor(mNormalTxtColor);
                    mCurGameTv.setBackgroundResource(R.drawable.battle_filter_normal_bg);
                    TextView tv = (TextView) v;
                    tv.setTextColor(mSelectTxtCOlor);
                    v.setBackgroundResource(R.drawable.battle_filter_select_bg);
                    mCurGameTv = tv;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, item);
                    }
                }
            }
        });
        return cell;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GameItem gameItem);
    }
}
