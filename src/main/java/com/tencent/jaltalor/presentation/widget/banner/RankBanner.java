/*
 * Shows rank items as a paged, auto-playing banner with an indicator row, and reports which item
 * is on screen. setItemList copies the caller's list into mDataList, resets the indicator, hands a
 * second copy to BannerNewAdapter and centres the pager on the first or a random item. The
 * adapter's setDataList first recomputes the banner size from the screen width and resizes this
 * view. Page changes map the pager position to an item index through the adapter, move the
 * indicator and report the item while auto-play runs. playBanner and stopBanner start and stop
 * auto-play, and leaving the window stops it as well.
 */
package com.tencent.jaltalor.presentation.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.live.RankBannerData;
import com.tencent.jaltalor.databinding.RankBannerItemLayoutBinding;
import com.tencent.jaltalor.databinding.RankBannerLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramItemViewModel;
import com.tencent.jaltalor.presentation.widget.indicator.IndicatorViewPager;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RankBanner extends FrameLayout {

	private static final String TAG = "RankBanner";

	private RankBannerLayoutBinding mBinding;
	private List<RankBannerData.RankItem> mDataList;
	/**
	 * Width-to-height ratio of one item page: a 1000 px wide item is 200 px tall before the 2dp
	 * trim in initBannerSizeHelper.
	 */
	private float mAspectRatio = 5.0f;
	private CompositeDisposable reportCompositeDisposable = new CompositeDisposable();
    private boolean fingerTouch = false;
    private BannerComponent mBannerComponent;
    private Context mContext;
    /**
     * Null until the adapter's first setDataList; getViewForPage reads its inner sizes, so pages
     * must not be built before that call.
     */
    private RankBanner.BannerSizeHelper bannerSizeHelper;
    private BannerNewAdapter mAdapter;

	public RankBanner(Context context) {
		super(context);
		mContext = context;
		initView(context);
	}

	public RankBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView(context);
	}

	private void initView(Context context) {
		// Inflated with attachToParent true, so the layout's root becomes a child of this
		// FrameLayout.
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rank_banner_layout, this, true);

        mAdapter = new BannerNewAdapter();
        mBannerComponent = new BannerComponent( null,mBinding.viewPager,false);
        mBannerComponent.setAdapter(mAdapter);

		SubscriptionEvictor.getInstance().register2Evictor(reportCompositeDisposable);
        mBinding.viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    fingerTouch = true;
                }
                // Returning false leaves the event to the ViewPager, so swiping keeps working and
                // the listener only observes drags.
                return false;
            }
        });
		mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

            @Override
			public void onPageSelected(int position) {
				// The pager position is mapped through the adapter first, so the indicator and the
				// report both get an index into mDataList.
				int realPosition = mAdapter.getRealPosition(position);
                setPosView(realPosition);
                reportSelectedPage(realPosition);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			private void reportSelectedPage(int pos) {
				if(mDataList == null || pos >= mDataList.size()) {
					return;
				}
				fingerTouch = false;
                // Pages reached while auto-play is off are not reported here; the page on screen
                // when playback starts is reported by playBanner.
                if (mBannerComponent.isRunning()) {
                    reportData(pos);
                }
			}

		});
	}

	public void setItemList(List<RankBannerData.RankItem> list, boolean isRandomShow) {
		// An empty list, or the very list object already held, leaves the banner as it is.
		if(Checker.isEmpty(list) || list == mDataList) {
			return;
		}
        clearBanner();
        mAdapter.clear();

        // mDataList is a private copy, so later changes to the caller's list don't reach the
        // banner.
        mDataList = new ArrayList<>();
        mDataList.addAll(list);

		mBinding.bannerIconIndicator.reset(mDataList.size());

        int startPosinton = 0;
        if (isRandomShow) {
            // Math.random() is in [0, 1), so the start is 0 to size - 1; with 4 items and 0.6 it
            // gives (int) 2.4 = 2.
            startPosinton = (int)(mDataList.size() * Math.random());
        }
        // The adapter is set again before updateBanner pushes the data, which also resizes the
        // banner through setDataList.
        mBannerComponent.setAdapter(mAdapter);
        updateBanner();

        setPosView(startPosinton);
        mBannerComponent.setCenter(startPosinton);
    }

    public void updateBanner() {
        // The adapter gets its own copy, so clearBanner emptying mDataList doesn't empty the shown
        // pages; mDataList must be non-null here or the copy constructor throws.
        List<RankBannerData.RankItem> list = new ArrayList<>(mDataList);
        mAdapter.setDataList(list);
    }

	private void setPosView(int pos) {
		// Out-of-range indices are ignored so the indicator never selects a slot past the count
		// given to reset.
		if (mDataList == null || mDataList.size() <= pos) {
			return;
		}
		mBinding.bannerIconIndicator.selectPos(pos);
	}

    public void playBanner() {
        if (mDataList != null) {
            // The page already on screen is never reached through onPageSelected, so it is
            // reported once here before auto-play starts.
            if (mDataList.size() > 0) {
                //手动reportData，
                //非用户touch
                reportData(mAdapter.getRealPosition(mBinding.viewPager.getCurrentItem()));
            }
            // A single item stays still, without auto-play.
            if (mDataList.size() > 1) {
                mBannerComponent.startAutoPlay();
            }
        }
    }

    public void stopBanner() {
        mBannerComponent.stopAutoPlay();
    }

	public void reportData(int pos) {
		// The size check keeps an index from a stale pager position inside mDataList.
		if(mDataList != null && mDataList.size() != 0 && pos < mDataList.size()) {
			RankBannerData.RankItem item = mDataList.get(pos);
			// The report carries the item's rankType as text and its categoryId as the game id.
			ReportConfig.newBuilder("105010010181").setContent(item.rankType + "").setGameId(item.categoryId).report();
		}
	}

    /**
     * Leaves mDataList null, so until setItemList runs again setPosView, reportData and playBanner
     * do nothing.
     */
    public void clearBanner() {
        stopBanner();
        if (mDataList != null) {
            mDataList.clear();
            mDataList = null;
        }
        mAdapter.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerComponent != null) {
            mBannerComponent.stopAutoPlay();
        }
    }

    /**
     * Kept as the tag of each page view, so a reused view finds its binding and view model without
     * inflating again.
     */
    public static class RankItemViewHolder {
        RankBannerItemLayoutBinding rankItemLayoutBinding;
        RankBannerItemViewModel rankItemViewModel;
        RankBannerData.RankItem rankItem;
    }

    public class BannerNewAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        /**
         * Starts empty, so getCount is 0 until setDataList runs.
         */
        private List<RankBannerData.RankItem> mList = new ArrayList<>();

        BannerNewAdapter() {
        }

        public void setDataList(List<RankBannerData.RankItem> datas) {
            // Recomputing the size before notifyDataSetChanged means new pages are sized from the
            // current screen width.
            initBannerSizeHelper();
            mList = datas;
            notifyDataSetChanged();
        }

        public RankBannerData.RankItem getItem(int position) {
            // Returns null for a position outside the list instead of throwing.
            if (position >= 0 && position < mList.size()) {
                return mList.get(position);
            }
            return null;
        }

        public void clear() {
            mList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // With no items, convertView is returned as given.
            if (!Checker.isEmpty(mList)) {
                RankBannerData.RankItem itemObj = mList.get(position);
                //如果没有获得view则手动创建
                if(convertView == null) {
                    RankItemViewHolder holder = new RankItemViewHolder();
                    holder.rankItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.rank_banner_item_layout, container, false);
                    // The view model holds the context weakly, so a page kept by the pager doesn't
                    // keep the context alive.
                    holder.rankItemViewModel = new RankBannerItemViewModel(new WeakReference<Context>(mContext));
                    holder.rankItemLayoutBinding.setVariable(ProgramItemViewModel.getBrId(), holder.rankItemViewModel);
                    convertView = holder.rankItemLayoutBinding.getRoot();
                    convertView.setTag(holder);

                    View root = convertView.findViewById(R.id.root_layout);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root.getLayoutParams();
                    // Inner size from initBannerSizeHelper; root_layout must sit in a FrameLayout
                    // or the cast fails.
                    layoutParams.width = bannerSizeHelper.inBannerWidth;
                    layoutParams.height = bannerSizeHelper.inBannerHeight;
                    root.setLayoutParams(layoutParams);
                }
                RankItemViewHolder rankItemViewHolder = (RankItemViewHolder) convertView.getTag();
                // Holders are rebound on every call, so a reused view shows the item for its new
                // position.
                rankItemViewHolder.rankItem = mDataList.get(position);
                rankItemViewHolder.rankItemViewModel.bindData(rankItemViewHolder.rankItem);
            }
            return convertView;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // No tab views are built for this adapter.
            return null;
        }
    }


    /**
     * Pixel sizes for the banner: the inner pair for each item page, the outer pair for this view;
     * the shadow sizes stay 0 here.
     */
    public class BannerSizeHelper {
        public int inBannerWidth;
        public int inBannerHeight;
        public int outBannerWidth;
        public int outBannerHeight;
        public int shadowWidth;
        public int shadowHeight;
        public boolean needMargin = true;

        @Override
        public String toString() {
            return "BannerSizeHelper{" +
                    "inBannerWidth=" + inBannerWidth +
                    ", inBannerHeight=" + inBannerHeight +
                    ", outBannerWidth=" + outBannerWidth +
                    ", outBannerHeight=" + outBannerHeight +
                    ", shadowWidth=" + shadowWidth +
                    ", shadowHeight=" + shadowHeight +
                    '}';
        }
    }

    public interface BannerClickHook {
        public boolean bannerJumpHookAction(String url);
    }

    public void initBannerSizeHelper() {
        bannerSizeHelper = new BannerSizeHelper();

        // Uses the full display width in pixels, not the parent's measured width.
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        int outW = windowManager.getDefaultDisplay().getWidth();

        // Worked example, if the 10, 2 and 27 dp conversions give 30, 6 and 81 px on a 1080 px
        // screen: inW = 1080 - 60 = 1020, inH = 1020 / 5 - 6 = 198, outH = 198 + 81 = 279.
        int inW =  outW - 2*DensityUtil.dp2pxInt(mContext, 10);
        int inH = (int)(inW/mAspectRatio) - DensityUtil.dp2pxInt(mContext, 2);
        int outH = inH + DensityUtil.dp2pxInt(mContext, 27);

        bannerSizeHelper.inBannerWidth = inW;
        bannerSizeHelper.inBannerHeight = inH;
        bannerSizeHelper.outBannerWidth = outW;
        bannerSizeHelper.outBannerHeight = outH;
        bannerSizeHelper.needMargin = true;

        // 真正banner大小变化
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // getLayoutParams must be non-null here, so the banner needs layout params from a parent
        // or setLayoutParams before data arrives.
        layoutParams.width = outW;
        layoutParams.height = outH;
        setLayoutParams(layoutParams);

    }

    public BannerSizeHelper getBannerSizeHelper() {
        // Before initBannerSizeHelper runs this returns a helper with every size 0.
        if (bannerSizeHelper == null) {
            bannerSizeHelper = new BannerSizeHelper();
        }
        return bannerSizeHelper;
    }

}
