/*
 * Filter panel that inflates a layout and places two four-column cell grids into it, one for
 * battle units and one for battle types. Grid taps stay pending until the complete button is
 * pressed. Then the chosen ids are copied into mUnitList and mTypeList, handed to the listener,
 * and a report event is sent. recoverSelectedState later restores both grids to those committed
 * ids, while the reset button clears only the pending grid selections.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.launch.BattleConfig;
import com.tencent.jaltalor.data.model.battle.launch.BattleType;
import com.tencent.jaltalor.data.model.battle.launch.BattleUnit;
import com.tencent.jaltalor.databinding.SortLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择战的类型的面板
 */

public class TypeSelectPanel extends LinearLayout implements View.OnClickListener {

    /**
     * Cells per row for both grids.
     */
    private static final int CONFIG_NUM_PER_LINE = 4;
    private BattleFilterCellLayout mBattleUnitLayout;
    private BattleFilterCellLayout mBattleTypeLayout;
    private SortLayoutBinding mViewBinding;
    private OnTypeSelectListener mTypeSelectListener;

    public TypeSelectPanel(Context context) {
        this(context, null);
    }

    public TypeSelectPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeSelectPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Rebuilds both grids with nothing preselected.
     */
    public void setBattleTypeData(List<BattleUnit> mBattleUnits, List<BattleType> mBattleTypes) {
        mBattleUnitLayout.setData(mBattleUnits);
        mBattleTypeLayout.setData(mBattleTypes);
    }

    private void init(Context context) {
        setClickable(true);
        setOrientation(VERTICAL);
        // Inflates the layout attached to this panel. The binding provides the two containers and
        // the reset and complete buttons used below.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sort_layout, this, true);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mBattleUnitLayout = new BattleFilterCellLayout(getContext(), CONFIG_NUM_PER_LINE);
        mViewBinding.battleUnitLayout.addView(mBattleUnitLayout, lp);
        mBattleTypeLayout = new BattleFilterCellLayout(getContext(), CONFIG_NUM_PER_LINE);
        mViewBinding.battleTypeLayout.addView(mBattleTypeLayout, lp);
        mViewBinding.reset.setOnClickListener(this);
        mViewBinding.complete.setOnClickListener(this);
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        mTypeSelectListener = listener;
    }

    public void reset() {
        mBattleUnitLayout.reset();
        mBattleTypeLayout.reset();
    }

    /**
     * Reverts both grids to the last committed ids. A null or empty list clears the grid, and
     * otherwise the first id is re-selected.
     */
    public void recoverSelectedState() {
        if (mUnitList == null || mUnitList.size() == 0) {
            mBattleUnitLayout.reset();
        } else {
            mBattleUnitLayout.recoverToRestState(mUnitList);
        }
        if (mTypeList ==  null || mTypeList.size() == 0) {
            mBattleTypeLayout.reset();
        } else {
            mBattleTypeLayout.recoverToRestState(mTypeList);
        }
    }

    /**
     * Ids committed by the complete button, holding at most one id each; null means nothing was
     * chosen in that grid.
     */
    private ArrayList<Integer> mUnitList;
    private ArrayList<Integer> mTypeList;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears only the pending grid selections; the committed lists keep their values until
            // complete is pressed.
            case R.id.reset:
                reset();
                break;
            case R.id.complete:
                // With no unit selected the list becomes null rather than empty, so the listener
                // receives null.
                BattleConfig unit = mBattleUnitLayout.getCurBattleConfig();
                if (unit == null) {
                    mUnitList = null;
                } else {
                    if (mUnitList == null) {
                        mUnitList = new ArrayList<>();
                    }
                    mUnitList.clear();
                    mUnitList.add(unit.getId());
                }
                BattleConfig type = mBattleTypeLayout.getCurBattleConfig();
                if (type == null) {
                    mTypeList = null;
                } else {
                    if (mTypeList == null) {
                        mTypeList = new ArrayList<>();
                    }
                    mTypeList.clear();
                    mTypeList.add(type.getId());
                }
                if (mTypeSelectListener != null) {
                    // The type text is an empty string when no type is selected.
                    mTypeSelectListener.onTypeSelected(mUnitList, mTypeList, type != null ? type.getConfigTxt() : "");
                }
                // The report event is sent even when no listener is set, carrying the selected
                // type id or an empty string.
                ReportConfig.newBuilder("13010209").setFlagInfo(type == null ? "" : String.valueOf(type.getId())).report();
                break;
            default:
                break;
        }
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(ArrayList<Integer> units, ArrayList<Integer> types, String typeTxt);
    }
}
