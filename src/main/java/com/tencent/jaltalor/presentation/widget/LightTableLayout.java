/*
 * Builds a fixed grid inside a vertical LinearLayout from an adapter. Each row is a horizontal
 * LinearLayout holding up to mCellNumPerLine adapter views of one computed width, with thin
 * dividers between cells and around rows. The grid is built once in setAdapter, which reads every
 * adapter position a single time. The cell count per line must be set before the adapter, because
 * later changes do not rebuild.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;

/**
 * 轻量级表格布局
 * */

public class LightTableLayout extends LinearLayout {

    /**
     * There is no change notification: getCount and getView are called only while setAdapter
     * builds the grid.
     */
    public interface LightTableAdapter {
        View getView(int position);

        int getCount();
    }
    private LightTableAdapter mAdapter;

    /**
     * Defaults to 3 cells per row.
     */
    private int mCellNumPerLine = 3;

    private int mCellWidth;

    /**
     * 0.5dp converted to pixels; it is used as the thickness of both divider kinds.
     */
    private int lineDivderHeight;

    /**
     * Maps row number (position / cells per line) to that row's container.
     */
    private SparseArray<LinearLayout> containers = new SparseArray<>();

    public LightTableLayout(Context context) {
        super(context);
        init();
    }

    public LightTableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightTableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        lineDivderHeight = DensityUtil.dp2pxInt(getContext(), 0.5f);
    }

    public void setCellNumPerLine(int count) {
        mCellNumPerLine = count;
    }

    public void setAdapter(LightTableAdapter adapter) {
        if (adapter == null) {
            throw new RuntimeException("lightTableAdapter can not be null");
        }
        // Passing the same instance again does nothing, so a refresh needs a different adapter
        // object.
        if (mAdapter == adapter) {
            return;
        }
        containers.clear();
        this.removeAllViews();
        mAdapter = adapter;
        setDataList(adapter);
    }

    private void setDataList(LightTableAdapter adapter) {
        // Subtracts count*(count-1) pixels from the display width and splits the rest evenly.
        // Example: width 1080 with 3 per line gives (1080 - 6) / 3 = 358 pixels per cell.
        mCellWidth = (int)(DeviceInfoUtil.getDisplayWidth(getContext()) - mCellNumPerLine * (mCellNumPerLine - 1)) / mCellNumPerLine;
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i);
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            // Keeps the child's own height (wrap content if it has no params); its width is
            // replaced by the cell width.
            int height = childParams == null ? LayoutParams.WRAP_CONTENT : childParams.height;
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(mCellWidth, height);
            // The first cell of each row creates the row and adds it followed by a divider below
            // it. Position 0 also adds a divider at index 0 above the first row. With 7 items and
            // 3 per line, positions 0, 3 and 6 start rows 0, 1 and 2.
            if (i % mCellNumPerLine == 0) {
                LinearLayout containter = new LinearLayout(getContext());
                containers.put(i / mCellNumPerLine, containter);
                containter.setOrientation(HORIZONTAL);
                addView(containter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                addView(generateHorizontalDivider());
                if (i == 0) {
                    addView(generateHorizontalDivider(), 0);
                }
            }
            LinearLayout linearLayout = containers.get(i / mCellNumPerLine);
            if (linearLayout != null) {
                linearLayout.addView(child, itemParams);
                // Adds a vertical divider after every cell except the last column. A short final
                // row therefore ends with a divider: in the 7-item example, position 6 gets one
                // because 6 % 3 is 0.
                if (i % mCellNumPerLine != (mCellNumPerLine - 1)) {
                    linearLayout.addView(generateVerticalDivider());
                }
            }
        }
    }

    private View generateHorizontalDivider() {
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, lineDivderHeight);
        View divider = new View(getContext());
        // Each call creates a new view, because one view cannot have two parents.
        divider.setBackgroundResource(R.color.common_item_divider_color);
        divider.setLayoutParams(dividerParams);
        return divider;
    }

    private View generateVerticalDivider() {
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(lineDivderHeight, LayoutParams.MATCH_PARENT);
        View divider = new View(getContext());
        divider.setBackgroundResource(R.color.common_item_divider_color);
        divider.setLayoutParams(dividerParams);
        return divider;
    }
}
