/*
 * Shows a carousel of hero wall entries: a ViewPager of HeroWallView pages with left and right
 * arrows, a page indicator, and an avatar and description that follow the selected entry. initData
 * loads the list, resets to the first page, fills the avatar and text from the first entry and
 * starts the background circle and spark animations, while a null or empty list hides the whole
 * view. Arrow clicks and swipes both move the same ViewPager, and updatePagerIndicator keeps arrow
 * visibility in step with its current item. mFirstShowHeroWall is shared with the adapter, so that
 * only the first page built after a data load is told it is a first showing.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.hero.HeroWallDetail;
import com.tencent.jaltalor.databinding.HeroWallLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;

import java.util.ArrayList;

/**
 * Custom view of hero wall.
 */
public class HeroWallContainerView extends RelativeLayout {
	public static final String TAG = "HeroWallContainerView";

	private Context mContext;

	private HeroWallLayoutBinding mHeroWallBinding;

	private HeroWallPagerAdapter mHeroWallAdapter;

	/**
	 * The running background animation set, replaced on each startAnim call and released when the
	 * view leaves the window.
	 */
	private AnimatorSet mHeroWallBgAnim;

	// 标记是否是第一次进入界面
	private boolean mFirstShowHeroWall = true;

	public class HeroWallPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Arrows are refreshed first. The avatar and description change only when the position
		 * maps to a loaded entry, and the breathing animation starts only when the pager's focused
		 * child is a HeroWallView.
		 */
		@Override
		public void onPageSelected(int position) {
			GLog.i(TAG, "onPageSelected position=" + position + ",mFirstShowHeroWall=" + mFirstShowHeroWall);
			updatePagerIndicator();
			HeroWallDetail wallDetail = mHeroWallAdapter.getHeroWallDetail(position);
			if (wallDetail != null) {
				mHeroWallBinding.avatar.setImageURI(Uri.parse(wallDetail.middleUrl));
				mHeroWallBinding.wallDescTv.setText(wallDetail.desc);

				// 选择的时候取得获得焦点的子控件，开始播放张合动画
				View childView = mHeroWallBinding.heroViewPager.getFocusedChild();
				if (childView instanceof HeroWallView) {
					((HeroWallView)childView).startBreathingAnim();
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

	/**
	 * Does nothing on the first page, so the index never goes below 0.
	 */
	private void toPrevPage() {
		int position = mHeroWallBinding.heroViewPager.getCurrentItem();
		if (position >= 1) {
			mHeroWallBinding.heroViewPager.setCurrentItem(position - 1, true);
		}
	}

	/**
	 * Does nothing on the last page. For example, with 3 entries at position 2, 3 < 3 is false and
	 * the page stays.
	 */
	private void toNextPage() {
		int position = mHeroWallBinding.heroViewPager.getCurrentItem();
		if (position + 1 < mHeroWallAdapter.getCount()) {
			mHeroWallBinding.heroViewPager.setCurrentItem(position + 1, true);
		}
	}

	public HeroWallContainerView(Context context) {
		this(context, null);
	}

	public HeroWallContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		GLog.i(TAG, "initView start");
		mContext = context;
		setBackgroundResource(R.drawable.hero_wall_bg);
		// Sets full width and a fixed 339dp height, converted to pixels, on this view. A parent
		// that sets its own params replaces these.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(mContext, 339));
		setLayoutParams(lp);
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToParent is true, so the inflated layout becomes a child of this view.
		mHeroWallBinding = DataBindingUtil.inflate(inflater, R.layout.hero_wall_layout, this, true);
		mHeroWallBinding.heroViewPager.addOnPageChangeListener(new HeroWallPageChangeListener());
		mHeroWallAdapter = new HeroWallPagerAdapter();
		mHeroWallBinding.heroViewPager.setAdapter(mHeroWallAdapter);
		mHeroWallBinding.heroWallIndicator.setupWithViewPager(mHeroWallBinding.heroViewPager);
		mHeroWallBinding.left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both arrows report the same event id before they change page.
				ReportConfig.newBuilder("21010118").report();
				toPrevPage();
			}
		});

		mHeroWallBinding.right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ReportConfig.newBuilder("21010118").report();
				toNextPage();
			}
		});
		// Reported once each time the view is constructed.
		ReportConfig.newBuilder("21010101").report();
	}

	/**
	 * Worked cases with 3 entries: position 0 hides left and shows right, position 1 shows both,
	 * and position 2 hides right and shows left. With 1 entry, both arrows end hidden because
	 * neither count check passes.
	 */
	private void updatePagerIndicator() {
		int position = mHeroWallBinding.heroViewPager.getCurrentItem();
		if (position < 1) {
			mHeroWallBinding.left.setVisibility(GONE); {
				if (mHeroWallAdapter.getCount() > 1) {
					mHeroWallBinding.right.setVisibility(VISIBLE);
				}
			}
		}
		if (position >= mHeroWallAdapter.getCount() - 1) {
			mHeroWallBinding.right.setVisibility(GONE);
			if (mHeroWallAdapter.getCount() > 1) {
				mHeroWallBinding.left.setVisibility(VISIBLE);
			}
		}
		if (position >= 1 && position < mHeroWallAdapter.getCount() - 1) {
			mHeroWallBinding.left.setVisibility(VISIBLE);
			mHeroWallBinding.right.setVisibility(VISIBLE);
		}
	}

	private AnimatorSet getViewAnimator(View view, int viewRscId, int delay) {
		AnimatorSet anim = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, viewRscId);
		// Circle views are set to zero scale before the animator runs, so they start shrunk while
		// their start delay elapses.
		if (viewRscId == R.animator.hero_wall_circle) {
			view.setScaleX(0);
			view.setScaleY(0);
		}
		if (anim != null) {
			anim.setTarget(view);
			anim.setStartDelay(delay);
		}
		return anim;
	}

	private void startAnim() {
		GLog.i(TAG, "start hero wall background animators");
		if (null != mHeroWallBgAnim) {
			// Listeners are removed before cancel, so the old set's callbacks do not react to the
			// cancellation.
			mHeroWallBgAnim.removeAllListeners();
			mHeroWallBgAnim.cancel();
		}

		mHeroWallBgAnim = new AnimatorSet();
		ArrayList<Animator> animators = new ArrayList<>();

		// The circles are staggered at 0, 400, 700 and 1100 ms so they appear one after another.
		// Both sparks start at once. playTogether keeps these per-animator delays.
		animators.add(getViewAnimator(mHeroWallBinding.avatarFrame, R.animator.hero_wall_circle, 0));
		animators.add(getViewAnimator(mHeroWallBinding.heroWallBgCircle1, R.animator.hero_wall_circle, 400));
		animators.add(getViewAnimator(mHeroWallBinding.heroWallBgCircle2, R.animator.hero_wall_circle, 700));
		animators.add(getViewAnimator(mHeroWallBinding.heroWallBgCircle3, R.animator.hero_wall_circle, 1100));

		animators.add(getViewAnimator(mHeroWallBinding.sparkLeft, R.animator.hero_wall_bg_left, 0));
		animators.add(getViewAnimator(mHeroWallBinding.sparkRight, R.animator.hero_wall_bg_right, 0));

		mHeroWallBgAnim.playTogether(animators);
		mHeroWallBgAnim.start();
	}

	public void initData(ArrayList<HeroWallDetail> heroWallDetails) {
		GLog.i(TAG, "initData heroWallDetails size=" + (heroWallDetails != null ? heroWallDetails.size() : "0"));
		if (heroWallDetails != null && heroWallDetails.size() > 0) {
			// Resetting the flag lets the first page built after this update receive the
			// first-show treatment again.
			mFirstShowHeroWall = true;
			setVisibility(View.VISIBLE);
			mHeroWallBinding.heroWallIndicator.setVisibility(heroWallDetails.size() > 1 ? VISIBLE : GONE);
			mHeroWallAdapter.updateItems(heroWallDetails);
			// Jumps without a scroll animation. When item 0 is already current, onPageSelected
			// does not fire, which is why the avatar and text are filled in directly below.
			mHeroWallBinding.heroViewPager.setCurrentItem(0, false);
			// The indicator is bound again after the item count changes.
			mHeroWallBinding.heroWallIndicator.setupWithViewPager(mHeroWallBinding.heroViewPager);
			mHeroWallBinding.heroWallIndicator.setPosition(0);
			HeroWallDetail wallDetail = heroWallDetails.get(0);
			mHeroWallBinding.avatar.setImageURI(Uri.parse(wallDetail.middleUrl));
			mHeroWallBinding.wallDescTv.setText(wallDetail.desc);
			startAnim();
		} else {
			setVisibility(View.GONE);
		}
	}

	/**
	 * Cancels and drops the background animation so it does not keep running or keep references to
	 * the child views after detach.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mHeroWallBgAnim != null) {
			mHeroWallBgAnim.cancel();
			mHeroWallBgAnim.removeAllListeners();
			mHeroWallBgAnim.setTarget(null);
			mHeroWallBgAnim = null;
		}
	}

	public class HeroWallPagerAdapter extends PagerAdapter {

		private ArrayList<HeroWallDetail> mHeroWallDetails = new ArrayList<>();

		/**
		 * Copies the entries into the adapter's own list. The left arrow is hidden because the
		 * pager is reset to the first page.
		 */
		private void updateItems(ArrayList<HeroWallDetail> heroWallDetails) {
			GLog.i(TAG, "heroWallPagerAdapter updateItems size=" + heroWallDetails.size());
			mHeroWallDetails.clear();
			mHeroWallDetails.addAll(heroWallDetails);
			mHeroWallBinding.left.setVisibility(GONE);
			// 只有一项的时候不显示向右翻页
			mHeroWallBinding.right.setVisibility(heroWallDetails.size() > 1 ? VISIBLE : GONE);
			// Together with getItemPosition returning POSITION_NONE, this makes the pager destroy
			// and rebuild every page.
			notifyDataSetChanged();
		}

		public HeroWallDetail getHeroWallDetail(int position) {
			// Returns null for any position outside the list instead of throwing.
			return position >= 0 && position < mHeroWallDetails.size() ? mHeroWallDetails.get(position) : null;
		}

		@Override
		public int getCount() {
			return mHeroWallDetails.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// 数据更新后重新创建所有页面
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is the page view itself.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			GLog.i(TAG, "heroWallPagerAdapter destroyItem position=" + position);
			container.removeView((View)object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			GLog.i(TAG, "heroWallPagerAdapter instantiateItem position=" + position);
			HeroWallDetail wallDetail = mHeroWallDetails.get(position);
			HeroWallView itemView = new HeroWallView(container.getContext());
			// Only a page at position 0 built while the flag is still set gets true. The flag is
			// then cleared after any page is built, so later and rebuilt pages get false until
			// initData sets it again.
			itemView.setHeroWallDetail(position == 0 && mFirstShowHeroWall, wallDetail);
			mFirstShowHeroWall = false;
			container.addView(itemView);
			return itemView;
		}
	}
}
