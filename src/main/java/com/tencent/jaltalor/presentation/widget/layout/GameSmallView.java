/*
 * Lays out two cards side by side at equal widths, with a strip view between them painted in the
 * content background color. setDataView takes both cards, gives each an inner padding, and adds
 * the left card, the strip and the right card. onMeasure splits the width left after the side
 * margins and gap into halves, and onLayout places the cards from the left margin. On API 23 and
 * later, each card's cover image also gets a pressed-state foreground.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;

/**
 * 会同时保存两个View进行展示。一般用来展示两个竖版video卡片。
 */
public class GameSmallView extends ViewGroup {

	private static final String TAG = "GameSmallView";

	/**
	 * 两个view之间的间距
	 */
	private int mMargin = 0;
	/**
	 * 第一个view左边的间距
	 */
	private int leftMargin = 28;
	/**
	 * 第二个view右边的间距
	 */
	private int rightMargin = 28;

	/**
	 * Cast to int and used as pixel padding on the inner side of each card when setDataView runs.
	 */
	private float paddingSmall = DEFAULT_PADDING;
	public static final float DEFAULT_PADDING = 8f;
	/**
	 * 对应于第一个view
	 */
	private View mLeftView;
	/**
	 * 对应于第二个view
	 */
	private View mRightView;

	/**
	 * Filler view drawn between the cards over their inner padding.
	 */
	private View mSpaceView;


	public GameSmallView(Context context) {
		super(context);
        mSpaceView = new View(context);
	}

	public GameSmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
        mSpaceView = new View(context);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int widthDp = 0;
		if (mLeftView != null) {
			// The left card starts at leftMargin and at the top edge, using its measured size.
			mLeftView.layout(leftMargin, 0, leftMargin + mLeftView.getMeasuredWidth(), mLeftView.getMeasuredHeight());
		}
		widthDp = ((mLeftView == null) ? 0 : mLeftView.getMeasuredWidth());
		if (mRightView != null) {
			// The right card starts after the left card and the gap. For example, with a 512px
			// card, leftMargin 28 and mMargin 0, it spans 540 to 1052.
			mRightView.layout(leftMargin + widthDp + mMargin, 0, leftMargin + widthDp + mMargin +
					mRightView.getMeasuredWidth(), mRightView.getMeasuredHeight());
		}
        if (mLeftView != null && mRightView != null) {
            int paddingPx = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication()
                    .getApplication(), paddingSmall);
            int spaceWidth = Math.max(paddingPx, mMargin);
            mSpaceView.setBackgroundResource(R.color.common_content_bg_color);
            // Spans from the start of the left card's right padding to the end of the right card's
            // left padding, as tall as the taller card, so both padding strips show the background
            // color.
            mSpaceView.layout(mLeftView.getRight() - mLeftView.getPaddingRight(),
                0, mRightView.getLeft() + mRightView.getPaddingLeft(),
                    Math.max(mLeftView.getMeasuredHeight(), mRightView.getMeasuredHeight()));
        }
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Without both cards, only super's measurement stands and no child is measured.
		if(mLeftView == null || mRightView == null){
			GLog.w(TAG,"measure wrong, childView is not init");
			return;
		}
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// Each card gets exactly half the width left after both side margins and the gap; for
		// example, (1080 - 28 - 28 - 0) / 2 = 512.
		int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((widthSize - leftMargin -
				rightMargin - mMargin) / 2, MeasureSpec.EXACTLY);
		int childHeightMeasureSpec = mLeftView.getMeasuredHeightAndState();
		mLeftView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
		mRightView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        mSpaceView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
		// Unless the parent fixes the height, this view takes the taller card's height.
		if (heightMode != MeasureSpec.EXACTLY) {
			heightSize = Math.max(mLeftView.getMeasuredHeight(),mRightView.getMeasuredHeight());
		}
		setMeasuredDimension(widthSize, heightSize);
	}
	/**
	 * 从原来的父view中移除，不然影响后面addView
	 * @param view
	 */
	private static void removeFromParent(View view){
		// addView throws if the child already has a parent, so views reused from another container
		// are detached first.
		if(view.getParent() != null){
			ViewParent parent = view.getParent();
			if(parent instanceof ViewGroup){
				((ViewGroup)parent).removeView(view);
			}
		}
	}

	/**
	 * Both cards must be non-null. The strip is added between them, so it draws after the left
	 * card and before the right one.
	 */
	private void initView(){
		removeFromParent(mLeftView);
		removeFromParent(mRightView);
        removeFromParent(mSpaceView);
		removeAllViews();
		int padding = (int) paddingSmall;
		mLeftView.setPadding(0,0, padding,0);
		mRightView.setPadding(padding,0, 0,0);
        addCoverPicClickState();
		addView(mLeftView);
        addView(mSpaceView);
		// onMeasure sizes this card directly, so these params do not decide its width.
		addView(mRightView, new LayoutParams(padding * 2,-1));
	}

	/**
	 * Replaces both cards and rebuilds the children with the current paddingSmall.
	 */
	public void setDataView(View left, View right) {
		mLeftView = left;
		mRightView = right;
		initView();
	}

	/**
	 * 设置两个view之间的margin
	 *
	 * @param margin
	 */
	public void setMargin(int margin) {
		// Takes effect on the next measure and layout; the setter does not request one itself.
		mMargin = margin;
	}

	public void setPaddingSmall(float paddingSmall) {
		this.paddingSmall = paddingSmall;
	}

	public void setMarginLeft(int margin){
		leftMargin = margin;
	}
	public void setMarginRight(int margin){
		rightMargin = margin;
	}

	public View getLeftView() {
		return mLeftView;
	}

	public View getRightView() {
		return mRightView;
	}


    private void addCoverPicClickState() {
        // View.setForeground exists only from API 23, so older versions get no pressed effect.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // Each card gets its own drawable, so pressing one card does not change the other's state.
        StateListDrawable mLeftDrawable = new StateListDrawable();
        StateListDrawable mRightDrawable = new StateListDrawable();
        // The pressed entry comes before the empty state set, which matches any state, so the
        // pressed color wins while pressed.
        mLeftDrawable.addState(new int[] {android.R.attr.state_pressed }, new
                ColorDrawable(ContextCompat.getColor(BaseApplication.getApplicationContext(),R.color
                        .card_layout_press_color)));
        mLeftDrawable.addState(new int[] { }, new ColorDrawable(ContextCompat.getColor
                (BaseApplication.getApplicationContext(),R.color.trans)));
        mRightDrawable.addState(new int[] {android.R.attr.state_pressed }, new
                ColorDrawable(ContextCompat.getColor(BaseApplication.getApplicationContext(),R.color
                .card_layout_press_color)));
        mRightDrawable.addState(new int[] { }, new ColorDrawable(ContextCompat.getColor
                (BaseApplication.getApplicationContext(),R.color.trans)));
        View mLeftCoverPicView = mLeftView.findViewById(R.id.video_card_image_layout);
        View mRightCoverPicView = mRightView.findViewById(R.id.video_card_image_layout);
        // If either card lacks a cover image view, neither card gets the foreground.
        if (mLeftCoverPicView == null || mRightCoverPicView == null) {
            return;
        }
        mLeftCoverPicView.setForeground(mLeftDrawable);
        mRightCoverPicView.setForeground(mRightDrawable);
    }


}
