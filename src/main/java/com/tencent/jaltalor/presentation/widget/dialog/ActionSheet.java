package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A sheet of buttons that rises from the bottom of the screen: an optional title, an optional
 * content view, the buttons in the order they are added and a cancel button. A tap on a button
 * reports its index to the OnButtonClickListener; the cancel button and a tap outside the sheet
 * (when allowed) dismiss it.
 */
public class ActionSheet extends BaseDialog {

    /** Told which button (its index in the order of addButton) was tapped. */
    public interface OnButtonClickListener {
        void OnClick(View buttonView, int index);
    }

    private static final int ITEM_HEIGHT_DP = 50;

    private final LinearLayout mSheet;
    private final TextView mMainTitle;
    private final TextView mSecondaryTitle;
    private final FrameLayout mContent;
    private final LinearLayout mButtons;
    private final ArrayList<CharSequence> mButtonTexts = new ArrayList<>();
    private final SparseArray<TextView> mRadioButtons = new SparseArray<>();
    private TextView mCancelButton;
    private OnButtonClickListener mOnButtonClickListener;
    private View.OnClickListener mRootViewListener;
    private boolean mCanceledOnTouchOutside = true;

    protected ActionSheet(Context context, boolean fullScreen) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        root.setOnClickListener(v -> {
            if (mRootViewListener != null) {
                mRootViewListener.onClick(v);
            } else if (mCanceledOnTouchOutside) {
                cancel();
            }
        });
        mSheet = new LinearLayout(context);
        mSheet.setOrientation(LinearLayout.VERTICAL);
        mSheet.setBackgroundColor(Color.WHITE);
        mSheet.setClickable(true);
        mMainTitle = newText(context, 16, Color.BLACK);
        mSecondaryTitle = newText(context, 13, Color.GRAY);
        mContent = new FrameLayout(context);
        mButtons = new LinearLayout(context);
        mButtons.setOrientation(LinearLayout.VERTICAL);
        mSheet.addView(mMainTitle);
        mSheet.addView(mSecondaryTitle);
        mSheet.addView(mContent);
        mSheet.addView(mButtons);
        root.addView(mSheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public static ActionSheet create(Context context) {
        return new ActionSheet(context, false);
    }

    /** A sheet of menu buttons. */
    public static ActionSheet createMenuSheet(Context context) {
        return new ActionSheet(context, false);
    }

    /** A sheet for a window that hides the status bar, which it keeps hidden. */
    public static ActionSheet createFullScreenDialog(Context context) {
        return new ActionSheet(context, true);
    }

    private TextView newText(Context context, int sizeSp, int color) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setTextColor(color);
        text.setVisibility(View.GONE);
        return text;
    }

    private TextView newButton(CharSequence label) {
        TextView button = newText(getContext(), 16, Color.BLACK);
        button.setText(label);
        button.setVisibility(View.VISIBLE);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ITEM_HEIGHT_DP * getContext().getResources().getDisplayMetrics().density)));
        return button;
    }

    public void setMainTitle(CharSequence title) {
        mMainTitle.setText(title);
        mMainTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setSecondaryTitle(CharSequence title) {
        mSecondaryTitle.setText(title);
        mSecondaryTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Shows view above the buttons, in place of any earlier one. */
    public void setActionContentView(View view, LinearLayout.LayoutParams params) {
        mContent.removeAllViews();
        mContent.addView(view, params != null ? params : new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addButton(int resId) {
        addButton(getContext().getText(resId));
    }

    /**
     * @param type the kind of the button; every kind looks the same here
     */
    public void addButton(int resId, int type) {
        addButton(resId);
    }

    public void addButton(CharSequence label) {
        final int index = mButtonTexts.size();
        mButtonTexts.add(label);
        TextView button = newButton(label);
        button.setOnClickListener(v -> {
            if (mRadioButtons.get(index) != null) {
                setRadioButtonChecked(index);
            }
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.OnClick(v, index);
            }
        });
        mButtons.addView(button);
    }

    public void addRadioButton(int resId, boolean checked) {
        addRadioButton(getContext().getText(resId), checked);
    }

    /** A button that shows a check mark when it is the chosen one; a tap on it chooses it. */
    public void addRadioButton(CharSequence label, boolean checked) {
        int index = mButtonTexts.size();
        addButton(label);
        mRadioButtons.put(index, (TextView) mButtons.getChildAt(mButtons.getChildCount() - 1));
        if (checked) {
            setRadioButtonChecked(index);
        }
    }

    /** Puts the check mark on the radio button at index (in the order of the buttons) alone. */
    public void setRadioButtonChecked(int index) {
        for (int i = 0; i < mRadioButtons.size(); i++) {
            boolean checked = mRadioButtons.keyAt(i) == index;
            TextView button = mRadioButtons.valueAt(i);
            button.setSelected(checked);
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    checked ? android.R.drawable.checkbox_on_background : 0, 0);
        }
    }

    public void addCancelButton(int resId) {
        addCancelButton(getContext().getText(resId));
    }

    public void addCancelButton(CharSequence label) {
        if (mCancelButton == null) {
            mCancelButton = newButton(label);
            mCancelButton.setOnClickListener(v -> cancel());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCancelButton.getLayoutParams();
            params.topMargin = (int) (8 * getContext().getResources().getDisplayMetrics().density);
            mSheet.addView(mCancelButton);
        } else {
            mCancelButton.setText(label);
        }
    }

    /** @return the text of the button at index */
    public CharSequence getContent(int index) {
        return mButtonTexts.get(index);
    }

    public int getButtonSize() {
        return mButtonTexts.size();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    /** Handles a tap outside the sheet in place of cancelling. */
    public void setRootViewListener(View.OnClickListener listener) {
        mRootViewListener = listener;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        mCanceledOnTouchOutside = cancel;
    }
}
