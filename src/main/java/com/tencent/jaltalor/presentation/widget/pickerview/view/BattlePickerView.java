/*
 * Builds a single-wheel string picker on top of BasePickerView and routes all of its events to one
 * OnViewChangedListener. The constructor inflates the layout into contentContainer, then wires the
 * wheel's selection callback and the cancel and confirm buttons. mCurrentIndex is the shared
 * state: scrolling the wheel, setItems and setCurrentIndex all write it, and confirm reports it.
 * Neither button handler calls dismiss, so the listener decides what happens after a click.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.jaltalor.presentation.widget.pickerview.lib.WheelView;
import com.tencent.jaltalor.presentation.widget.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * 战量 选择器
 */
public class BattlePickerView extends BasePickerView {
    private static final String TAG = "BattlePickerView";

    // 默认选中第一项
    public static final int DEFAULT_INDEX = 0;
    private WheelView mWheelView;
    private TextView mTitleView;
    private TextView mCancelView;
    private TextView mConfirmView;
    private OnViewChangedListener mViewChangedListener;
    /**
     * Mirrors the wheel position so that confirm can report the choice without asking the wheel
     * for it.
     */
    private int mCurrentIndex = DEFAULT_INDEX;

    public BattlePickerView(Context context) {
        this(context, null);
    }

    public BattlePickerView(Context context, ViewGroup container) {
        super(context, container);

        LayoutInflater.from(context).inflate(R.layout.league_server_layout, contentContainer);

        setCancelable(true);

        mWheelView = (WheelView) findViewById(R.id.league_server_list);
        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stored before the listener is notified, so a later confirm reports this index
                // even when no listener is set.
                mCurrentIndex = index;
                GLog.i(TAG, "onItemSelected index=" + index);
                if (mViewChangedListener != null) {
                    mViewChangedListener.onSelected(index);
                }
            }
        });
        // Set before any adapter exists; setItems sets it again after replacing the adapter.
        mWheelView.setCyclic(false);

        mTitleView = (TextView) findViewById(R.id.league_server_title);

        mCancelView = (TextView) findViewById(R.id.league_server_cancel); // 取消
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GLog.i(TAG, "onClick cancel view");
                // With no listener registered, a click is only logged.
                if(mViewChangedListener != null) {
                    mViewChangedListener.onCancel();
                }
            }
        });

        mConfirmView = (TextView) findViewById(R.id.league_server_confirm); // 确定
        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GLog.i(TAG, "onClick confirm view");
                if (mViewChangedListener != null) {
                    // Reports the last stored index, which is 0 after setItems if the user never
                    // scrolls.
                    mViewChangedListener.onConfirm(mCurrentIndex);
                }
            }
        });
    }

    /**
     * 设置选择器标题
     * @param title 标题
     */
    public void setTitle(String title) {
        // A null or empty title is ignored and keeps the previous text and visibility; this is the
        // only place the title view is made visible.
        if (!TextUtils.isEmpty(title) && mTitleView != null) {
            mTitleView.setText(title);
            mTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置显示项目数据
     * @param options 选项数据
     */
    public void setItems(ArrayList<String> options) {
        // 设置滚轮数据
        mWheelView.setAdapter(new ArrayWheelAdapter<>(options, 4));
        // 设置默认选择
        mWheelView.setCurrentItem(DEFAULT_INDEX);
        // Reset together with the wheel, so confirm right after new data reports item 0 and not an
        // index from the old list.
        mCurrentIndex = DEFAULT_INDEX;
        mWheelView.setCyclic(false);
    }

    /**
     * 设置选中项目
     * @param index 需要更新的项目
     */
    public void setCurrentIndex(int index) {
        // Negative indices are ignored and leave both the wheel and mCurrentIndex unchanged.
        if (index >= 0) {
            mWheelView.setCurrentItem(index);
            mCurrentIndex = index;
        }
    }

    /**
     * 设置 View 变化事件监听
     * @param listener 监听器,为空时忽略
     */
    public void setOnViewChangedListener(OnViewChangedListener listener) {
        // A null argument is ignored, so this method cannot clear a listener that is already
        // registered.
        if (listener != null) {
            mViewChangedListener = listener;
        }
    }

    /**
     * 当控件改变的接口
     */
    public interface OnViewChangedListener {

        /**
         * 取消按钮点击事件
         */
        void onCancel();

        /**
         * 选择确认按钮点击回调
         * @param index 选择索引
         */
        void onConfirm(int index);

        /**
         * item选择事件回调
         * @param index 选择索引
         */
        void onSelected(int index);
    }
}
