/*
 * Builds the pages of a pager shown while an anchor is absent: an optional leading absence page
 * with a follow button, then one page per recommended video. showRecommendRooms stores the tip,
 * banned flag, scale, anchor and video list, then initViews rebuilds pageViews and
 * notifyDataSetChanged makes the pager reload every page. pageViews is the shared state, indexed
 * by pager position, that instantiateItem, the title, player and item lookups all read. An RxBus
 * subscription keeps the absence page's follow state in step with follow events, and followAnchor
 * sends follow or unfollow requests. Both subscriptions go into the caller's
 * CompositeSubscription.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.databinding.VideoRoomAnchorAbsenceBinding;
import com.tencent.jaltalor.databinding.VideoRoomRecommendItemBinding;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.repository.FollowRepository;
import com.tencent.jaltalor.domain.interactor.anchor.FollowAnchorRequest;
import com.tencent.jaltalor.data.model.anchor.AnchorData;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.NumberFormatHelper;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorViewModel;
import com.tencent.qgplayer.rtmpsdk.QGPlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class VideoRecommendAdapter extends PagerAdapter {
  public static final String TAG = "VideoRecommendAdapter";

  private Context context;
  /**
   * Tip text for the absence page; initViews overwrites it with the followed-state string, so
   * later rebuilds keep that text.
   */
  private String absenceTip = "";
  /**
   * When true, the absence page hides its follow button and removeAnchorAbsence leaves the page in
   * place.
   */
  private boolean isBanned = false;
  private ViewGroup container;

  /**
   * Owned list: showRecommendRooms clears it and copies the caller's items in, so the caller's
   * list is not held.
   */
  private ArrayList<VideoInfo> recommendList = new ArrayList<>();
  private AnchorData anchorData;
  /**
   * One binding per pager page, in display order; index 0 is the absence binding whenever
   * anchorData was set at the last initViews.
   */
  private ArrayList<ViewDataBinding> pageViews = new ArrayList<>();

  private OnItemClickListener itemClickListener;
  private CompositeSubscription subscriptions;
  /**
   * Set while a follow request is in flight so repeated taps send nothing; both result callbacks
   * reset it.
   */
  private boolean following = false;
  private AnchorViewModel anchorViewModel;
  /**
   * Makes the absence exposure report fire once per adapter instance, not once per rebuild.
   */
  private boolean exposureReported = false;
  /**
   * Scale the pager content is drawn at; sizes are divided by it so text and margins keep their
   * on-screen size.
   */
  private float scale = 1f;

  /**
   * Subscribes to follow events at once; events that arrive before initViews creates
   * anchorViewModel are ignored.
   */
  public VideoRecommendAdapter(CompositeSubscription subscriptions, ViewGroup container) {
    this.subscriptions = subscriptions;
    this.container = container;
    this.context = this.container.getContext();
    registerAnchorFollowEvent();
  }

  private void registerAnchorFollowEvent() {
    subscriptions.add(RxBus.getInstance()
        .toObservable(AnchorFollowEvent.class)
        .subscribe(new Action1<AnchorFollowEvent>() {
          @Override
          public void call(AnchorFollowEvent anchorFollowEvent) {
            // Only events for the anchor on the absence page apply.
            if (anchorViewModel != null && anchorViewModel.anchorId.get() == anchorFollowEvent.anchorId) {
              Logger.info(TAG, "receive anchor follow event:" + anchorFollowEvent.toString() + ",thread=" + Thread.currentThread().getName());
              anchorViewModel.setFollowed(anchorFollowEvent.followStatus == 1);
              // Stores the status as exactly 1 or 0, the two values the lookups below test for.
              anchorData.followStatus = anchorFollowEvent.followStatus == 1 ? 1 : 0;
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            throwable.printStackTrace();
            Logger.info(TAG, "registerAnchorFollowEvent exception:" + throwable.getMessage());
          }
        }));
  }

  /**
   * Rebuilds every page from scratch; releasePlayers destroys the old video views and empties
   * pageViews first, so repeated calls never duplicate pages.
   */
  public void initViews() {
    Logger.info(TAG, "initViews mScale=" + scale);
    releasePlayers();
    if (anchorData != null) {  // 增加主播离开提示
      VideoRoomAnchorAbsenceBinding absenceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_room_anchor_absence, container, false);
      anchorViewModel = new AnchorViewModel(anchorData);
      absenceBinding.setViewModel(anchorViewModel);
      absenceBinding.setTip(absenceTip);
      // Banned: centered tip, no button. Already followed: tip replaced by a string resource,
      // centered, no button. Otherwise: left-aligned tip with the follow button.
      if (isBanned) {
        absenceBinding.tipText.setGravity(Gravity.CENTER);
        absenceBinding.followButton.setVisibility(View.GONE);
      } else {
        if (anchorData.followStatus == 1) { //已关注
          absenceTip = context.getResources().getString(R.string.video_anchor_absence_recommend_others);
          absenceBinding.setTip(absenceTip);
          absenceBinding.tipText.setGravity(Gravity.CENTER);
          absenceBinding.followButton.setVisibility(View.GONE);
        } else {
          absenceBinding.tipText.setGravity(Gravity.LEFT);
          absenceBinding.followButton.setVisibility(View.VISIBLE);
        }
      }
      // Only shrunk content is compensated; for example scale 0.25 gives 0.5 / 0.25 = 2.0,
      // doubling the content layout.
      if (scale < 1f) {
        absenceBinding.contentLayout.setScaleX(0.5f / scale);
        absenceBinding.contentLayout.setScaleY(0.5f / scale);
      }
      // Gives the layout's bindings access to this adapter.
      absenceBinding.setAdapter(this);
      pageViews.add(absenceBinding);
      if (!exposureReported) {
        // The report code is chosen from the follow status at the first display.
        ReportHelper.newBuilder(anchorData.followStatus == 1 ? "10020232" : "10020234").report();
        exposureReported = true;
      }
    }
    if (recommendList != null && recommendList.size() > 0) {
      // Example: dp2px of 10dp at density 2 is 20px, and with scale 0.5 the padding becomes 40px.
      int padding = (int) (DensityUtil.dp2px(context, 10f) / scale);
      int vPadding = (int) (DensityUtil.dp2px(context, 6f) / scale);
      Iterator<VideoInfo> iterator = recommendList.iterator();
      while (iterator.hasNext()) {
        final VideoInfo info = iterator.next();
        VideoRoomRecommendItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_room_recommend_item, container, false);
        binding.coverImage.setImageURI(info.coverUrl);
        binding.coverImage.setVisibility(View.VISIBLE);
        binding.videoView.setVisibility(View.GONE);
        binding.titleText.setText(info.title);
        // With scale 0.5 the text is set to 20dip, so after scaling it shows at 10dip.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10 / scale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleText.getLayoutParams();
        layoutParams.setMargins(padding, 0, 0, vPadding);
        binding.titleText.setLayoutParams(layoutParams);
        String viewCount = NumberFormatHelper.format(info.playCount) + context.getString(R.string.quantity_suffix);
        binding.playCountText.setText(viewCount);
        binding.playCountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10 / scale);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.playCountText.getLayoutParams();
        layoutParams2.setMargins(padding, 0, padding, vPadding);
        binding.playCountText.setLayoutParams(layoutParams2);
        binding.getRoot().setTag(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Logger.info(TAG, "onClick view page");
            if (itemClickListener != null) {
              itemClickListener.onItemClick(info);
            }
            // Reports the index in recommendList, which does not count the absence page; indexOf
            // gives the first matching item.
            int pos = recommendList.indexOf(info);
            ReportHelper.newBuilder("10020237").setVideoId(info.videoId).setPosition(String.valueOf(pos)).report();
          }
        });
        pageViews.add(binding);
      }
    }
  }

  @Override
  public int getCount() {
    return pageViews.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the page's root view itself as the key, so identity is enough.
    return view == o;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Logger.info(TAG, "destroyItem pos=" + position + ",pages=" + pageViews.size());
    // Root views that are TXCloudVideoView get onDestroy before they are removed.
    if (object instanceof TXCloudVideoView) {
      TXCloudVideoView view = (TXCloudVideoView) object;
      view.onDestroy();
    }
    container.removeView((View) object);
  }

  @Override
  public int getItemPosition(Object object) {
    // Forces the pager to drop and recreate every page on notifyDataSetChanged; this is needed
    // because initViews replaces every binding.
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Logger.info(TAG, "instantiateItem pos=" + position + ",pages=" + pageViews.size());
    // position must be below pageViews.size(); the pager keeps this because getCount returns that
    // size.
    View view = pageViews.get(position).getRoot();
    container.addView(view);
    return view;
  }

  /**
   * Makes every video cover visible again, undoing hideCover.
   */
  public void showCovers() {
    if (pageViews != null && pageViews.size() > 0) {
      Iterator iterator = pageViews.iterator();
      while (iterator.hasNext()) {
        ViewDataBinding binding = (ViewDataBinding) iterator.next();
        if (binding instanceof VideoRoomRecommendItemBinding) {
          ((VideoRoomRecommendItemBinding) binding).coverImage.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // When the absence page is first it gets the live-end title and later titles are shifted by
    // one. Positions past the list get an empty title.
    int offset = absenceOffset();
    // Example: absence page first and position 2 give recommendList.get(1).name.
    return (offset == 1 && position == 0) ? context.getString(R.string.live_end) : (position >= offset && position - offset < recommendList.size()) ? recommendList.get(position - offset).name : "";
  }

  /**
   * anchor must be non-null. A null or empty recommend list leaves only the absence page.
   */
  public void showRecommendRooms(final float scale, final String tip, @NotNull final AnchorData anchor, final ArrayList<VideoInfo> recommend, final boolean isBanned) {
    Logger.info(TAG, "videoRecommendAdapter showRecommendRooms scale=" + scale + ",anchorData nickName=" + anchor.nickName + ",videoInfo size=" + (recommend != null ? recommend.size() : "0") + ",isBanned=" + isBanned);

    this.absenceTip = tip;
    this.isBanned = isBanned;
    this.scale = scale;

    this.anchorData = anchor;
    recommendList.clear();
    if (recommend != null && recommend.size() > 0) {
      recommendList.addAll(recommend);
    }
    initViews();
    notifyDataSetChanged();
  }

  /**
   * Rebuilds only when there are videos; otherwise the new scale is stored and used at the next
   * showRecommendRooms.
   */
  public void refreshRecommends(float scale) {
    Logger.info(TAG, "refreshRecommends scale=" + scale);
    this.scale = scale;
    if (recommendList != null && !recommendList.isEmpty()) {
      initViews();
      notifyDataSetChanged();
    }
  }

  /**
   * After removal absenceOffset drops to 0, so titles and getRecommendItem stop skipping a page; a
   * banned anchor's page is kept.
   */
  public void removeAnchorAbsence() {
    if (!isBanned && pageViews.size() > 0 && pageViews.get(0) instanceof VideoRoomAnchorAbsenceBinding) {
      pageViews.remove(0);
      notifyDataSetChanged();
    }
  }

  /**
   * Destroys each video view's player, then empties pageViews; only initViews refills it.
   */
  public void releasePlayers() {
    if (pageViews != null && pageViews.size() > 0) {
      Iterator iterator = pageViews.iterator();
      while (iterator.hasNext()) {
        ViewDataBinding binding = (ViewDataBinding) iterator.next();
        if (binding instanceof VideoRoomRecommendItemBinding) {
          ((VideoRoomRecommendItemBinding) binding).videoView.onDestroy();
        }
      }
      pageViews.clear();
    }
  }

  public TXCloudVideoView getVideoView(int position) {
    // Requires anchorData, so call it only after showRecommendRooms. With followStatus 1 any page
    // index passes; with 0 and three videos only positions 1 to 3 pass. The absence page and any
    // other status return null.
    if ((anchorData.followStatus == 1 && position >= 0 && position < pageViews.size()) || (anchorData.followStatus == 0 && position > 0 && position <= recommendList.size())) {
      ViewDataBinding binding = pageViews.get(position);
      if (binding instanceof VideoRoomRecommendItemBinding) {
        TXCloudVideoView player = ((VideoRoomRecommendItemBinding) binding).videoView;
        return player;
      }
    }
    return null;
  }

  public QGPlayerView getPlayerView(int position) {
    // Uses the same position checks as getVideoView but returns the item's QGPlayerView.
    if ((anchorData.followStatus == 1 && position >= 0 && position < pageViews.size()) || (anchorData.followStatus == 0 && position > 0 && position <= recommendList.size())) {
      ViewDataBinding binding = pageViews.get(position);
      if (binding instanceof VideoRoomRecommendItemBinding) {
        QGPlayerView player = ((VideoRoomRecommendItemBinding) binding).playerView;
        return player;
      }
    }
    return null;
  }

  public void hideCover(int position) {
    // Out-of-range positions and the absence page are ignored.
    if (position >= 0 && position < pageViews.size()) {
      ViewDataBinding binding = pageViews.get(position);
      if (binding instanceof VideoRoomRecommendItemBinding) {
        ((VideoRoomRecommendItemBinding) binding).coverImage.setVisibility(View.GONE);
      }
    }
  }

  public VideoInfo getRecommendItem(int pos) {
    // With followStatus 0, the pager position is shifted by one to skip the absence page. With 1,
    // pos is shifted past the absence page when that page is first. Other values return null.
    int offset = absenceOffset();
    // Example: followStatus 1, absence page first, two videos: pos 1 gives item 0, pos 2 gives
    // item 1, pos 3 gives null.
    if (anchorData.followStatus == 1 && pos >= offset && pos - offset < recommendList.size()) {
      return recommendList.get(pos - offset);
    } else if (anchorData.followStatus == 0 && pos > 0 && pos <= recommendList.size()) {
      // Example: pos 1 gives recommendList.get(0).
      return recommendList.get(pos - 1);
    }
    return null;
  }

  private int absenceOffset() {
    // Returns 1 when page 0 is the absence page, else 0; the title and item lookups shift
    // positions by it.
    return !pageViews.isEmpty() && pageViews.get(0) instanceof VideoRoomAnchorAbsenceBinding ? 1 : 0;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    // A null listener is ignored, so a listener once set cannot be cleared here.
    if (listener != null) {
      this.itemClickListener = listener;
    }
  }

  public interface OnItemClickListener {
    void onItemClick(VideoInfo info);
  }

  /**
   * Toggles the follow state of the given view model: action 1 (already followed) unfollows,
   * action 0 follows. A user who is not logged in is sent to login and no request is made.
   */
  public void followAnchor(View view, AnchorViewModel anchorViewModelBindChange) {
    if (!following) {
      if (AccountUtil.isLogin()) {
        following = true;
        final int action = anchorViewModelBindChange.isFollowed.get() ? 1 : 0;
        FollowAnchorRequest request = new FollowAnchorRequest(FollowRepository.getInstance(), action, anchorViewModelBindChange.anchorId.get());
        subscriptions.add(request.execute().
            subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean aBoolean) {
                // On success the followed flag becomes the opposite of the state before the tap.
                anchorViewModelBindChange.setFollowed(action == 0);
                anchorViewModelBindChange.updateFollowState();
                Logger.info(TAG, "click followAnchor success and followed=" + String.valueOf(anchorViewModelBindChange.isFollowed.get()));
                String tips = action == 0 ? context.getString(R.string.concern_ok) : context.getString(R.string.cancel_concern_ok);
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), tips, Toast.LENGTH_SHORT).show();
                following = false;
                ReportHelper.newBuilder(action == 0 ? "10020233" : "10020235").report();
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                Logger.info(TAG, "followAnchor exception:" + throwable.getMessage());
                String tips1 = action == 0 ? context.getString(R.string.concern_ok) : context.getString(R.string.cancel_concern_ok);
                WnsException wex = throwable instanceof WnsException ? (WnsException) throwable : null;
                // This error code is handled as followed: the flag is set true and the success
                // toast is shown. Any other error shows the failure toast and leaves the state
                // unchanged.
                if (wex != null && wex.getErrorCode() == 300703) { // 重复关注
                  anchorViewModelBindChange.setFollowed(true);
                  ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), tips1, Toast.LENGTH_SHORT).show();
                } else {
                  String tips2 = action == 0 ? context.getString(R.string.concern_fail) : context.getString(R.string.cancel_concern_fail);
                  ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), tips2, Toast.LENGTH_SHORT).show();
                }
                // Reset in the error path too, so the next tap can send a new request.
                following = false;
              }
            }));
      } else {
        AccountUtil.loginAction(view.getContext());
      }
    }
  }
}
