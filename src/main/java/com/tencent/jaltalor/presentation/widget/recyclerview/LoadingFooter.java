/*
 * A list footer that switches between a blank normal area, a loading animation, a network-error
 * view and a one-line text message, chosen by an int from State. The loading and error views come
 * from ViewStubs and are inflated only the first time a state needs them, so every branch
 * null-checks mLoadingView, mAnimatedPathView and mNetworkErrorView before hiding them. The
 * setState overloads return early when the state is unchanged, while forceSetState(int) reapplies
 * it anyway. TheEnd and ClickToLoad reuse the loading layout's text through handleSimpleText and
 * hide the animation.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.widget.R;

public class LoadingFooter extends RelativeLayout {

    /**
     * Inflated loading stub. It stays null until Loading, TheEnd or ClickToLoad is first applied.
     */
    protected View mLoadingView;
    protected View mNetworkErrorView;
    protected TextView mLoadingText;
    protected View mNormalView;

    protected AnimatedPathView mAnimatedPathView;

    /**
     * Height of the normal view read at init. Normal restores it because Hide shrinks that view to
     * 1 pixel.
     */
    private int mNormalHeight;

    /**
     * Starts as Normal, so a later non-forced setState(Normal) returns without touching any view.
     */
    protected int mState = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        init(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        inflate(context, R.layout.recycleview_footer, this);
        // A null listener removes any earlier handler. Android's setOnClickListener also marks the
        // view clickable, so the footer still takes taps.
        setOnClickListener(null);
        mNormalView = findViewById(R.id.normal_view);
        mNormalHeight = mNormalView.getLayoutParams().height;
        setState(State.Normal, true);
    }

    public int getState() {
        return mState;
    }

    public void setState(int status) {
        forceSetState(status, true, false, 0);
    }

    public void setState(int status, int resId) {
        forceSetState(status, true, false, resId);
    }

    public void setState(int status, boolean showView) {
        forceSetState(status, showView, false, 0);
    }

    public void forceSetState(int status) {
        forceSetState(status, true, true, 0);
    }

    /**
     * force skips the same-state check. showView is only read by Loading and NetWorkError, and
     * resId only by TheEnd and ClickToLoad, where 0 picks the default string. An unknown status is
     * stored in mState but changes no view.
     */
    public void forceSetState(int status, boolean showView, boolean force, int resId) {
        if (!force && mState == status) {
            return;
        }
        mState = status;
        switch (status) {
            case State.Normal:
                setOnClickListener(null);
                if (mLoadingView != null) {
                    if(mAnimatedPathView != null) {
                        mAnimatedPathView.setVisibility(View.GONE);
                        mAnimatedPathView.resetPath();
                    }
                    mLoadingView.setVisibility(View.GONE);
                }

                if (mNetworkErrorView != null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }

                // The view is made visible again and its stored height is put back, which undoes
                // Hide's 1-pixel height.
                mNormalView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams normalLp = mNormalView.getLayoutParams();
                normalLp.height = mNormalHeight;
                mNormalView.setLayoutParams(normalLp);
                break;
            case State.Loading:
                setOnClickListener(null);

                if (mNetworkErrorView != null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }

                // On first use the text is preset and hidden so that handleSimpleText can later
                // reuse the same TextView. On later uses it is only hidden.
                if (mLoadingView == null) {
                    mLoadingView = ((ViewStub) findViewById(R.id.loading_viewstub)).inflate();
                    mAnimatedPathView = (AnimatedPathView) mLoadingView.findViewById(R.id.animatedPathView);
                    mLoadingText = (TextView) mLoadingView.findViewById(R.id.loading_text);
                    mLoadingText.setTextColor(getResources().getColor(R.color.second_level_text_color));
                    mLoadingText.setText(R.string.no_more_data);
                    mLoadingText.setVisibility(View.GONE);
                } else {
                    mLoadingText.setVisibility(View.GONE);
                }

                // With showView false the state is still Loading and animatePath is still called,
                // but nothing is shown.
                mLoadingView.setVisibility(showView ? View.VISIBLE : View.GONE);
                if(mAnimatedPathView != null) {
                    mAnimatedPathView.setVisibility(showView ? View.VISIBLE : View.GONE);
                    mAnimatedPathView.animatePath();
                }

                mNormalView.setVisibility(View.GONE);
                break;
            case State.NetWorkError:
                setOnClickListener(null);
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                    if (mAnimatedPathView != null) {
                        mAnimatedPathView.setVisibility(View.GONE);
                        mAnimatedPathView.resetPath();
                    }
                }

                // On first use the stub is inflated. Either way, the showView check below decides
                // the final visibility.
                if (mNetworkErrorView == null) {
                    mNetworkErrorView = ((ViewStub) findViewById(R.id.network_error_viewstub)).inflate();
                } else {
                    mNetworkErrorView.setVisibility(View.VISIBLE);
                }

                mNormalView.setVisibility(View.GONE);
                mNetworkErrorView.setVisibility(showView ? View.VISIBLE : View.GONE);
                break;
            case State.TheEnd:
                // A resId of 0 means the caller gave no text, so the default string is used.
                if (resId != 0) {
                    handleSimpleText(resId);
                } else {
                    handleSimpleText(R.string.no_more_data);
                }
                break;
            case State.ClickToLoad:
                if (resId != 0) {
                    handleSimpleText(resId);
                } else {
                    handleSimpleText(R.string.click_to_load_more_data);
                }
                break;
            // Hide keeps the normal view visible at 1 pixel tall instead of removing it, and hides
            // the other views. Only Normal puts the stored height back.
            case State.Hide:
                mNormalView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = mNormalView.getLayoutParams();
                lp.height = 1;
                mNormalView.setLayoutParams(lp);

                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                    if (mAnimatedPathView != null) {
                        mAnimatedPathView.setVisibility(View.GONE);
                        mAnimatedPathView.resetPath();
                    }
                }

                if (mNetworkErrorView != null) {
                    mNetworkErrorView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops and hides the animation, then shows resId in the loading layout's text. It also hides
     * the error and normal views.
     */
    private void handleSimpleText(int resId) {
        setOnClickListener(null);
        if (mAnimatedPathView != null) {
            mAnimatedPathView.resetPath();
            mAnimatedPathView.setVisibility(GONE);
        }

        // mLoadingText and mLoadingView are always assigned together, so a null text means the
        // stub has not been inflated yet.
        if (mLoadingText == null) {
            mLoadingView = ((ViewStub) findViewById(R.id.loading_viewstub)).inflate();
            mLoadingText = (TextView) mLoadingView.findViewById(R.id.loading_text);
            mAnimatedPathView = (AnimatedPathView) mLoadingView.findViewById(R.id.animatedPathView);
            mLoadingText.setTextColor(getResources().getColor(R.color.second_level_text_color));
            mLoadingText.setText(resId);
            mLoadingText.setVisibility(View.VISIBLE);
            mAnimatedPathView.setVisibility(GONE);
        } else {
            mLoadingText.setVisibility(View.VISIBLE);
            mLoadingText.setText(resId);
        }

        mLoadingView.setVisibility(View.VISIBLE);
        if (mNetworkErrorView != null) {
            mNetworkErrorView.setVisibility(View.GONE);
        }

        mNormalView.setVisibility(View.GONE);
    }

    /**
     * Plain int constants rather than an enum. Any other value passed to forceSetState hits the
     * default branch.
     */
    public interface State {
        int Normal = 1;
        int TheEnd = 2;
        int Loading = 3;
        int NetWorkError = 4;
        int ClickToLoad = 5;
        int Hide = 6;
    }
}
