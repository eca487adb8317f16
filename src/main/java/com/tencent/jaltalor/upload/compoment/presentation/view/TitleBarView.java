package com.tencent.jaltalor.upload.compoment.presentation.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The upload screens' iPhone-style title bar: left button (text or image), title (with an
 * optional subtitle), right button (text or image) and a bottom line, above the screen's content.
 * With "title_bar" false in the args only the content shows. The left button goes back through
 * the callback; it says Back until a screen gives it another word.
 */
public class TitleBarView {

    /** Told when the user asks to go back from the bar. */
    public interface TitleBarCallback {
        void onBackPressed();
    }

    private final Activity activity;
    private final View contentView;
    private final boolean withTitleBar;
    private final LinearLayout root;
    private final RelativeLayout bar;
    private final ImageView leftImage;
    private final TextView leftText;
    private final TextView middleText;
    private final TextView rightText;
    private final ImageView rightImage;
    private final View bottomLine;
    private TitleBarCallback callback;

    public TitleBarView(Activity activity, View contentView, Bundle args) {
        this(activity, contentView, Color.BLACK, Color.BLACK, Color.BLACK, args);
    }

    public TitleBarView(Activity activity, View contentView, int leftColor, int rightColor, int middleColor, Bundle args) {
        this.activity = activity;
        this.contentView = contentView;
        this.withTitleBar = args == null || args.getBoolean("title_bar", true);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        bar = new RelativeLayout(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // the title keeps clear of the side buttons: as much room on each side as the wider of them takes
                int side = 0;
                for (View v : new View[] {TitleBarView.this.leftImage, TitleBarView.this.leftText,
                        TitleBarView.this.rightImage, TitleBarView.this.rightText}) {
                    if (v.getVisibility() != View.GONE) {
                        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                        side = Math.max(side, v.getMeasuredWidth());
                    }
                }
                MarginLayoutParams lp = (MarginLayoutParams) TitleBarView.this.middleText.getLayoutParams();
                if (lp != null) {
                    lp.leftMargin = side;
                    lp.rightMargin = side;
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        int padding = dp(12);
        leftImage = new ImageView(activity);
        leftText = newText(leftColor, 15);
        leftText.setPadding(padding, 0, padding, 0);
        leftText.setText(com.tencent.jaltalor.R.string.back); // the back button's word until a screen sets its own
        middleText = newText(middleColor, 17);
        middleText.setGravity(Gravity.CENTER);
        rightText = newText(rightColor, 15);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setId(com.tencent.jaltalor.upload.compoment.AppResources.Id.ivTitleBtnRightText); // the id the screens' click handlers test
        rightImage = new ImageView(activity);
        bottomLine = new View(activity);
        bottomLine.setBackgroundColor(0x1A000000);
        leftImage.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        leftText.setOnClickListener(v -> {
            if (callback != null) {
                callback.onBackPressed();
            }
        });
    }

    private TextView newText(int color, int sizeSp) {
        TextView tv = new TextView(activity);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private RelativeLayout.LayoutParams inBar(int rule) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        return lp;
    }

    /** Puts the bar (when asked for) and the content into the view that getTitleBarView returns. */
    public void build() {
        if (withTitleBar) {
            bar.addView(leftImage, inBar(RelativeLayout.ALIGN_PARENT_LEFT));
            bar.addView(leftText, inBar(RelativeLayout.ALIGN_PARENT_LEFT));
            bar.addView(middleText, inBar(RelativeLayout.CENTER_IN_PARENT));
            bar.addView(rightImage, inBar(RelativeLayout.ALIGN_PARENT_RIGHT));
            bar.addView(rightText, inBar(RelativeLayout.ALIGN_PARENT_RIGHT));
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            root.addView(bottomLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (contentView != null && contentView.getParent() == null) {
            root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public View getTitleBarView() {
        return root;
    }

    public void setCallback(TitleBarCallback callback) {
        this.callback = callback;
    }

    /** Its one caller (VodInfoEditActivity, on every open) passes a colour value: the left button's background. */
    public void setLeftRes(int color) {
        leftText.setBackgroundColor(color);
    }

    public void setRightRes(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(View.VISIBLE);
    }

    public void setLeftDrawable(Drawable drawable) {
        leftText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setRightDrawable(Drawable drawable) {
        rightImage.setImageDrawable(drawable);
        rightImage.setVisibility(View.VISIBLE);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
        leftImage.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        rightImage.setOnClickListener(listener);
    }

    public void setRightClickListenerAlt(View.OnClickListener listener) {
        setRightClickListener(listener);
    }

    public void setMiddleClickListener(View.OnClickListener listener) {
        middleText.setOnClickListener(listener);
    }

    public void setMiddleClickListenerAlt(View.OnClickListener listener) {
        setMiddleClickListener(listener);
    }

    public void setBackgroundRes(int res) {
        bar.setBackgroundResource(res);
    }

    public ImageView getLeftImageView() {
        return leftImage;
    }

    public ImageView getRightImageView() {
        return rightImage;
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    public TextView getMiddleTextView() {
        return middleText;
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public void setLeftVisible(boolean visible) {
        leftText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightVisible(boolean visible) {
        rightText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMiddleVisible(boolean visible) {
        middleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBottomLineVisible(boolean visible) {
        bottomLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(CharSequence title) {
        middleText.setText(title);
    }

    /** Its one caller (VodInfoEditActivity) passes the publish word and its colour: the right text, the button. */
    public void setTitleWithColor(CharSequence title, int color) {
        setRightText(title);
        rightText.setTextColor(color);
    }

    /** The title with a smaller subtitle on a second line. */
    public void setTitleAndSubtitle(String title, String subtitle) {
        middleText.setSingleLine(false);
        middleText.setText(TextUtils.isEmpty(subtitle) ? title : title + "\n" + subtitle);
    }

    public CharSequence getMiddleText() {
        return middleText.getText();
    }

    public void setTitleTextSize(float textSize) {
        middleText.setTextSize(textSize);
    }

    public void setTitleTextColor(int color) {
        middleText.setTextColor(color);
    }

    public void setTitleBarBold(boolean isBold) {
        middleText.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Horizontal padding of the title: unselPadding on the left, selPadding on the right. */
    public void setTitleBarPadding(int unselPadding, int selPadding) {
        middleText.setPadding(unselPadding, 0, selPadding, 0);
    }

    public void setLeftText(CharSequence text) {
        leftText.setText(text);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    /** Adds a view into the bar, over its buttons. */
    public void addTitleBarChild(ViewGroup child) {
        bar.addView(child);
    }
}
