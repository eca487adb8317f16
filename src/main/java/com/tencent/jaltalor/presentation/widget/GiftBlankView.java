package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;

/**
 * What a gift panel shows when it has no gifts: a picture, a line of text and, when shown, a
 * "refresh" link. A refresh (the link, or a tap anywhere with overall refresh on) asks the
 * RefreshGiftListener to load the gifts again.
 */
public class GiftBlankView extends LinearLayout {

    /** Taps on the blank view and on its link. */
    public interface OnBlankClickListener {
        void onEmptyViewClick();

        void onEmptyViewLinkClick();
    }

    /** Asked to load the gift list again. */
    public interface RefreshGiftListener {
        void onFresh();
    }

    private final ImageView mImage;
    private final TextView mRefresh;
    private boolean mOverallRefresh;
    private RefreshGiftListener mRefreshListener;
    private OnBlankClickListener mOnBlankClickListener;

    public GiftBlankView(Context context) {
        this(context, null);
    }

    public GiftBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mImage.setImageResource(R.drawable.blank_place_icon);
        addView(mImage);
        TextView tips = new TextView(context);
        tips.setText(R.string.blank_tips);
        addView(tips);
        mRefresh = new TextView(context);
        mRefresh.setText(R.string.refresh);
        mRefresh.setOnClickListener(v -> {
            if (mOnBlankClickListener != null) {
                mOnBlankClickListener.onEmptyViewLinkClick();
            }
            refresh();
        });
        addView(mRefresh);
        setOnClickListener(v -> {
            if (mOnBlankClickListener != null) {
                mOnBlankClickListener.onEmptyViewClick();
            }
            if (mOverallRefresh) {
                refresh();
            }
        });
    }

    private void refresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onFresh();
        }
    }

    public void setIsShowRefresh(boolean show) {
        mRefresh.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** A tap anywhere on the view refreshes. */
    public void setOverallRefresh(boolean overallRefresh) {
        mOverallRefresh = overallRefresh;
    }

    public void setRefreshListener(RefreshGiftListener listener) {
        mRefreshListener = listener;
    }

    public void setOnBlankClickListener(OnBlankClickListener listener) {
        mOnBlankClickListener = listener;
    }

    public void setBlankImageSize(int width, int height) {
        mImage.setLayoutParams(new LayoutParams(width, height));
    }
}
