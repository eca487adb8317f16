/*
 * A vertical panel that loads one hero's detail data for the current video room and shows it as a
 * data layout with optional equipment and skill-attribute sections, or as a blank view when the
 * request fails. Each request builds a GetHeroDataDetail use case from the room context and adds
 * its Rx subscription to one shared CompositeDisposable, which destroy() clears. A successful load
 * binds a new view model, sends reports and posts a "change" HeroEvent on RxBus. Pull-to-refresh
 * reruns the same request. Tapping an equipment item places a detail popup above or below the
 * equipment row once the popup has been laid out.
 */
package com.tencent.jaltalor.presentation.widget.video.hero;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.hero.HeroDataDetail;
import com.tencent.jaltalor.data.model.hero.HeroEquipment;
import com.tencent.jaltalor.data.model.hero.HeroInfoEntrance;
import com.tencent.jaltalor.databinding.HeroDataPanelBinding;
import com.tencent.jaltalor.domain.interactor.hero.GetHeroDataDetail;
import com.tencent.jaltalor.helper.rxevent.HeroEvent;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.hero.HeroEquipmentView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * 英雄数据面板
 */

public class HeroDataPanel extends LinearLayout implements HeroEquipmentView.HeroEquipmentChangeListener {
  /**
   * Log tag for every message this panel writes.
   */
  public static final String TAG = "HeroDataPanelChangeListener";
  private HeroDataPanelBinding mViewBinding;
  private Context mContext;
  protected CommonLoadingView mAnimatedPathView;
  private VideoRoomContext mVideoRoomContext;
  /**
   * Holds the last successfully loaded detail and is replaced on each success.
   */
  private HeroDataDetail mHeroDataDetail;

  protected PullToRefreshEx mPtrFrame;

  public HeroDataPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public HeroDataPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * The room context is set before initViews, so the first request can run at once; the two XML
   * constructors reach initViews with it still null, so that request only logs and returns.
   */
  public HeroDataPanel(Context context, VideoRoomContext videoContext) {
    super(context);
    mVideoRoomContext = videoContext;
    initViews(context);
  }

  public void setVideoRoomContext(VideoRoomContext videoContext) {
    mVideoRoomContext = videoContext;
  }

  /**
   * Field initializers run before the constructor body, so this container already exists when
   * initViews issues the first request.
   */
  protected CompositeDisposable mSubscriptions = new CompositeDisposable();

  private void initViews(Context context) {
    mContext = context;
    setOrientation(LinearLayout.VERTICAL);
    mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hero_data_panel, this, true);
    mViewBinding.blankView.setText(R.string.hero_data_empty);

    boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mContext) ==
            Configuration.ORIENTATION_PORTRAIT;
    // Binds a model with no data, so the layout has a model to read before the request returns.
    mViewBinding.setHeroDetail(new HeroDataDetailViewModel(isPortrait, null));
    setBackgroundResource(isPortrait ? R.color.common_content_bg_color :
            R.color.dialog_panel_bg_color);

    int dividerDrawable = isPortrait ? R.drawable.common_item_divider_line :
            R.drawable.black_bg_item_divider_line;
    int dividerBgColor = isPortrait ? R.color.common_item_divider_color :
            R.color.black_bg_divider_color;
    mViewBinding.heroAnchorInfoDivider.setBackgroundResource(dividerBgColor);
    mViewBinding.heroTitleBarLine.setBackgroundResource(dividerDrawable);

    PtrRefreshHeader header = new PtrRefreshHeader(context);
    mPtrFrame = mViewBinding.pullRefresh;
    mPtrFrame.setHeaderView(header);
    mPtrFrame.addPtrUIHandler(header);
    mPtrFrame.setPtrHandler(new PtrHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        getHeroLiveDetail();
      }

      // Refresh starts only when the content can be pulled down and the inner data layout is
      // scrolled to its top; otherwise the pull would fight the list scroll.
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // 下拉时需要考虑数据列表的滑动offset
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                && mViewBinding.heroDataLayout.getScrollY() <= 0;
      }
    });
    mViewBinding.heroDataContainer.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // INVISIBLE hides the equipment popup but keeps the space it takes in the layout.
        mViewBinding.heroEquipmentDetail.setVisibility(INVISIBLE);
      }
    });

    // The loading animation is visible and the blank view hidden until the request ends.
    mAnimatedPathView = mViewBinding.loading;
    mAnimatedPathView.setVisibility(VISIBLE);
    mAnimatedPathView.animatePath();
    mViewBinding.blankView.setVisibility(GONE);
    getHeroLiveDetail();
  }

  public void setOnCloseListener(OnClickListener listener) {
    // A null listener is ignored, so any listener set before stays in place.
    if (listener != null) {
      mViewBinding.heroDataClose.setOnClickListener(listener);
    }
  }

  // 请求英雄数据详情
  private void getHeroLiveDetail() {
    // Without a room context there is no anchor or program id to query, so the request is skipped
    // and the loading view stays up.
    if (mVideoRoomContext == null || mSubscriptions == null) {
      GLog.e(TAG, "getHeroDataDetail error mVideoRoomContext or roomSubscriptions is null");
      return;
    }
    String roomId = mVideoRoomContext.getProgramId();
    GetHeroDataDetail getHeroDataDetail = new GetHeroDataDetail(mVideoRoomContext.anchorId, roomId);

    HeroDataPanel panel = this;
    mSubscriptions.add(getHeroDataDetail.execute().subscribe(new Consumer<HeroDataDetail>() {
      @Override
      public void accept(HeroDataDetail herodata) throws Exception {
        GLog.i(TAG, "getHeroDataDetail success:" + herodata.toString());
        // Runs on both success and error, stopping the animation and ending any pull-to-refresh in
        // progress.
        panel.loadingFinished();
        panel.mHeroDataDetail = herodata;
        panel.mViewBinding.heroDataLayout.setVisibility(View.VISIBLE);
        panel.mViewBinding.blankView.setVisibility(View.GONE);

        // Orientation is read again when data arrives, since the screen may have turned since
        // initViews.
        boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mContext) ==
                Configuration.ORIENTATION_PORTRAIT;
        HeroDataDetailViewModel model = new HeroDataDetailViewModel(isPortrait, mHeroDataDetail);
        panel.mViewBinding.setHeroDetail(model);

        panel.mVideoRoomContext.getReportBuilder("10020805")
                .setAnchorId(mVideoRoomContext.anchorId)
                .setExtras(String.valueOf(herodata.heroId)).report();
        panel.mVideoRoomContext.getReportBuilder("10020806")
                .setAnchorId(mVideoRoomContext.anchorId)
                .setExtras(String.valueOf(herodata.heroId)).report();

        // The equipment section and its report appear only for a non-empty list; a null or empty
        // list hides the section.
        if (herodata.heroEquipments != null && herodata.heroEquipments.size() > 0) {
          panel.mViewBinding.heroEquipment.updateHeroEquipment(herodata.heroEquipments);
          panel.mViewBinding.heroEquipment.setOnClickEquipment(panel);
          panel.mViewBinding.heroEquipment.setVisibility(View.VISIBLE);

          panel.mVideoRoomContext.getReportBuilder("10020807")
                  .setAnchorId(mVideoRoomContext.anchorId)
                  .setExtras(String.valueOf(herodata.heroId)).report();
        } else {
          panel.mViewBinding.heroEquipment.setVisibility(View.GONE);
        }

        // The skill-attribute section is shown only when skillAttrs is non-empty, but it is filled
        // from the whole stored detail.
        if (herodata.skillAttrs != null && herodata.skillAttrs.size() > 0) {
          panel.mViewBinding.heroPosy.updateHeroPosy(mHeroDataDetail);
          panel.mViewBinding.heroPosy.setVisibility(View.VISIBLE);

          panel.mVideoRoomContext.getReportBuilder("10020808")
                  .setAnchorId(mVideoRoomContext.anchorId)
                  .setExtras(String.valueOf(herodata.heroId)).report();
        } else {
          panel.mViewBinding.heroPosy.setVisibility(View.GONE);
        }

        // The event is posted on every success; only a non-empty widget icon sets showFlag to 1
        // with the icon and hero id, otherwise the entrance keeps its default values.
        HeroEvent event = new HeroEvent("change");
        HeroInfoEntrance entrance = new HeroInfoEntrance();
        if (!TextUtils.isEmpty(herodata.heroWidgetIcon)) {
          entrance.showFlag = 1;
          entrance.imageUrl = herodata.heroWidgetIcon;
          entrance.heroId = herodata.heroId;
        }
        event.setHeroInfoEntrance(entrance);
        RxBus.getInstance().post(event);
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        // On failure the data layout is hidden and the blank view shows the empty-data text.
        GLog.e(TAG, "getHeroDataDetail exception:" + throwable.toString());
        panel.loadingFinished();
        panel.mViewBinding.heroDataLayout.setVisibility(View.GONE);
        panel.mViewBinding.blankView.setVisibility(View.VISIBLE);
      }
    }));
  }

  private void loadingFinished() {
    if (mAnimatedPathView != null) {
      mAnimatedPathView.resetPath();
      mAnimatedPathView.setVisibility(View.GONE);
    }
    // refreshComplete is called only while a pull-to-refresh is running, because the first load
    // does not come from a pull.
    if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
      mPtrFrame.refreshComplete();
    }
  }

  public void destroy() {
    // clear() disposes the pending requests but leaves the container usable, so later refreshes
    // can still add to it.
    mSubscriptions.clear();
  }

  @Override
  public void onClickEquipment(final View view, HeroEquipment equipment) {
    // Items with an empty skillType open no popup and send no report.
    if (!TextUtils.isEmpty(equipment.skillType)) {
      mViewBinding.heroEquipmentDetail.setHeroEquipmentDetail(equipment);
      // Placement needs the popup's measured size, so it runs in a layout listener after the popup
      // is made visible and a new layout is requested.
      mViewBinding.heroEquipmentDetail.getViewTreeObserver().addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  int x = view.getLeft();
                  // y is the clicked item's height, not a position; it is used to place the popup
                  // just below the row.
                  int y = view.getHeight();
                  int width = view.getWidth();
                  int detailHeight = mViewBinding.heroEquipmentDetail.getHeight();
                  int detailWidth = mViewBinding.heroEquipmentDetail.getWidth();
                  GLog.i(TAG, "heroEquipmentDetail onGlobalLayout detailHeight="
                          + detailHeight + ",detailWidth=" + detailWidth + ",viewLeft=" + x);

                  boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mContext) ==
                          Configuration.ORIENTATION_PORTRAIT;
                  // Both codes are passed unchanged to setArrowPosition; only the arrow direction
                  // depends on orientation.
                  int arrowDirection = isPortrait ? 200 : 201;
                  int position = 101;
                  int scrollY = mViewBinding.heroDataLayout.getScrollY();
                  int statusHeight = (int) DensityUtil.dp2px(mContext, 49);
                  // 左右边距 5dp
                  int offsetPadding = (int) DensityUtil.dp2px(mContext, 5);

                  RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                  int equipTop = mViewBinding.heroEquipment.getTop();
                  // Default is above the row; e.g. at density 3, equipTop 300 and detailHeight 400
                  // give statusHeight 147 and topMargin 300 - 400 + 147 = 47.
                  int topMargin = equipTop - detailHeight + statusHeight;
                  int titleHeight = equipTop + statusHeight;
                  int arrowMargin = (int) DensityUtil.dp2px(mContext, 18);
                  // 上方空间不足时详情显示在装备下方
                  if (titleHeight - scrollY < detailHeight) {
                    position = 100;
                    topMargin = equipTop + statusHeight + y;
                  }

                  lp.setMargins(offsetPadding, topMargin, offsetPadding, 0);
                  // 箭头偏移量
                  int offsetEmotion = x + (width / 2) - (arrowMargin / 2) - offsetPadding;
                  mViewBinding.heroEquipmentDetail.setLayoutParams(lp);
                  mViewBinding.heroEquipmentDetail.setArrowPosition(offsetEmotion, position, arrowDirection);
                  // Removing the listener makes this placement run once per click; each click
                  // registers a fresh listener.
                  mViewBinding.heroEquipmentDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              }
      );
      mViewBinding.heroEquipmentDetail.setVisibility(VISIBLE);
      mViewBinding.heroEquipmentDetail.requestLayout();
      mVideoRoomContext.getReportBuilder("10020809").report();
    }
  }

  @Override
  public void onScrollEquipmentStart() {
    // The popup is hidden as soon as the equipment row starts scrolling, since its arrow no longer
    // lines up with the item.
    mViewBinding.heroEquipmentDetail.setVisibility(GONE);
  }

}
