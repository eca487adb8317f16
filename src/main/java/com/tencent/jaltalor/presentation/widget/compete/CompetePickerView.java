/*
 * Shows a titled, non-cyclic wheel of strings with cancel and confirm buttons, and reports the
 * user's choices through a single OnViewChangedListener. initViews inflates the layout into this
 * vertical LinearLayout and wires up the wheel and both buttons. mCurrentIndex is the shared
 * state: wheel scrolls, setItems and setCurrentIndex write it, and a confirm tap reads it.
 * setItems resets the index to 0, so setCurrentIndex must be called after it to take effect.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.jaltalor.presentation.widget.pickerview.lib.WheelView;
import com.tencent.jaltalor.presentation.widget.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * 电竞相关信息列表选择器
 */
public class CompetePickerView extends LinearLayout {

    public static final String TAG = "CompetePickerView";

    public static final int DEFAULT_INDEX = 0;

    private ViewGroup mRootView;
    private WheelView mWheelView;
    private TextView mTitleView;
    private TextView mCancelView;
    private TextView mConfirmView;

    /**
     * Last known selected position. Confirm reports this value instead of asking the wheel, so
     * every path that moves the wheel must also update it.
     */
    private int mCurrentIndex = DEFAULT_INDEX;

    private OnViewChangedListener mViewChangedListener;

    public CompetePickerView(Context context) {
        super(context);
        initViews(context);
    }

    public CompetePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CompetePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout to it and returns it, so mRootView
        // is this view itself.
        mRootView = (ViewGroup) layoutInflater.inflate(R.layout.league_server_layout, this);

        mWheelView = mRootView.findViewById(R.id.league_server_list);
        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stored before the listener is notified, so a confirm tap after a scroll reports
                // the position the wheel stopped on. The listener, if one is set, also gets the
                // index at once.
                mCurrentIndex = index;
                GLog.i(TAG, "onItemSelected index=" + index);
                if (mViewChangedListener != null) {
                    mViewChangedListener.onSelected(index);
                }
            }
        });

        mTitleView = mRootView.findViewById(R.id.league_server_title);

        mCancelView = mRootView.findViewById(R.id.league_server_cancel);
        mCancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GLog.i(TAG, "onClick cancel view");
                // Cancel passes no index and leaves mCurrentIndex unchanged.
                if (mViewChangedListener != null) {
                    mViewChangedListener.onCancel();
                }
            }
        });

        mConfirmView = mRootView.findViewById(R.id.league_server_confirm);
        mConfirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GLog.i(TAG, "onClick confirm view");
                if (mViewChangedListener != null) {
                    mViewChangedListener.onConfirm(mCurrentIndex);
                }
            }
        });
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, so the previous text and visibility stay as they were.
        if (!TextUtils.isEmpty(title)) {
            if (mTitleView != null) {
                mTitleView.setText(title);
                mTitleView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setItems(ArrayList<String> leagueNames) {
        // Replaces the whole list and moves the selection back to the first row, both on the wheel
        // and in mCurrentIndex, so a later confirm cannot report a position from the old list.
        mWheelView.setAdapter(new ArrayWheelAdapter<>(leagueNames, 4));
        mWheelView.setCurrentItem(0);
        mCurrentIndex = 0;
        mWheelView.setCyclic(false);
    }

    public void setCurrentIndex(int index) {
        // Only negative values are rejected here. The wheel and mCurrentIndex are set together to
        // keep them in step.
        if (index >= 0) {
            mWheelView.setCurrentItem(index);
            mCurrentIndex = index;
        }
    }

    public void setOnViewChangedListener(OnViewChangedListener listener) {
        // A null listener is ignored, so once a listener is set it can be replaced but never
        // cleared through this method.
        if (listener != null) {
            mViewChangedListener = listener;
        }
    }

    /**
     * 1、滚动监听{@link #onSelected(int)}
     * 2、点击取消按钮监听{@link #onCancel()}
     * 3、点击确定按钮监听{@link #onConfirm(int)}
     */
    public interface OnViewChangedListener {
        /**
         * 滚动当前项改变是回调
         *
         * @param index 当前索引
         */
        void onSelected(int index);

        /**
         * 单击取消按钮回调
         */
        void onCancel();

        /**
         * 单击确认按钮回调
         *
         * @param index 当前索引
         */
        void onConfirm(int index);
    }
}
