package com.tencent.jaltalor.presentation.widget.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.jaltalor.presentation.widget.pickerview.listener.OnDismissListener;

/**
 * A picker sheet shown at the bottom of a screen over a dimmed backdrop. Subclasses inflate their
 * content into contentContainer. A tap on the backdrop cancels the picker when it is cancelable.
 */
public class BasePickerView {

    protected final Context context;
    protected final ViewGroup contentContainer;
    private final ViewGroup mDecorView;
    private final FrameLayout mRootView;
    private boolean mCancelable;
    private OnDismissListener mOnDismissListener;

    /** Shows over the content view of the activity that context is. */
    public BasePickerView(Context context) {
        this(context, null);
    }

    /**
     * @param container the view to show over; null for the content view of the activity that
     *                  context is
     */
    public BasePickerView(Context context, ViewGroup container) {
        this.context = context;
        if (container == null && context instanceof Activity) {
            container = ((Activity) context).findViewById(android.R.id.content);
        }
        mDecorView = container;
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(0x60000000);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelable) {
                    onCancel();
                    dismiss();
                }
            }
        });
        FrameLayout content = new FrameLayout(context);
        // Taps on the sheet itself do not reach the backdrop.
        content.setClickable(true);
        mRootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer = content;
    }

    public <T extends View> T findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public boolean isShowing() {
        return mRootView.getParent() != null;
    }

    public void show() {
        if (mDecorView != null && !isShowing()) {
            mDecorView.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(this);
            }
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /** The backdrop was tapped on a cancelable picker; dismiss follows. */
    public void onCancel() {
    }
}
