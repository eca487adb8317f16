/*
 * Shows a video room's total gift ranking in a dialog. The constructor sizes and places the window
 * by screen orientation, fills a RecyclerView through the inner adapter, and subscribes to
 * screen-orientation events that the dismiss override clears. The adapter turns each rank entry
 * into an item row, then appends one tail row, and for a list not flagged as a rank list with a
 * logged-in user it fills a pinned self-rank row below the list. Scrolling slides that self row
 * out or back in, and an AtomicBoolean keeps a new slide from starting while one runs. Tapping a
 * row opens a user card; the self row's button posts a close-rank-dialog event and opens the gift
 * panel.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.gift.GiftRankInfo;
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.databinding.GiftRankInfoItemBinding;
import com.tencent.jaltalor.databinding.GiftRankListBinding;
import com.tencent.jaltalor.databinding.GiftRankTailBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.CloseRankDialogEvent;
import com.tencent.jaltalor.helper.rxevent.OpenGiftPanel;
import com.tencent.jaltalor.helper.rxevent.ScreenOrientationChangedEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.mvp.presenter.UserCardPresenter;
import com.tencent.jaltalor.mvp.view.adapter.UserCardViewAdapter;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.AnonymousUserCardDialog;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.gift.GiftRankAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TotalRankDialog extends BaseDialog {

  /**
   * Model for the pinned self row, created on the first initSelfView call and refreshed with new
   * info on later calls instead of being replaced.
   */
  GiftRankViewModel viewModel;
  RecyclerView list;
  protected Animation mTotalRankSelfIn;
  protected Animation mTotalRankSelfOut;
  private Context mContext;
  VideoRoomViewModel mVideoModel;
  /**
   * True while no self-row slide is running; each animation listener sets it false at start and
   * true at end, so the scroll listener never starts a slide over a running one.
   */
  private AtomicBoolean mTotalRankSelfAnimFinish = new AtomicBoolean(true);
  private io.reactivex.disposables.CompositeDisposable mSubscription = new io.reactivex.disposables.CompositeDisposable();
  private ViewGroup mTotalRankSelfContainer;

  /**
   * Binding of the pinned self row, kept across calls so initSelfView adds its root to the
   * container only once.
   */
  private GiftRankInfoItemBinding totalRankItemBinding;
  /**
   * Only scroll steps larger than 20 px act: a positive dy slides a visible self row out, a
   * negative dy slides a GONE one back in. For example dy = 25 on a visible row with no slide
   * running starts the out animation, while dy = -10 does nothing.
   */
  private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (Math.abs(dy) > 20) {
        if (dy > 0) {
          if (mTotalRankSelfContainer.getVisibility() == View.VISIBLE && mTotalRankSelfAnimFinish.get()) {
            mTotalRankSelfContainer.startAnimation(mTotalRankSelfOut);
          }
        } else if (mTotalRankSelfContainer.getVisibility() == View.GONE && mTotalRankSelfAnimFinish.get()) {
          mTotalRankSelfContainer.startAnimation(mTotalRankSelfIn);
        }
      }
    }
  };

  /**
   * init must run before listEvent: it builds the window, the views and the adapter that the later
   * subscription works against.
   */
  public TotalRankDialog(Context context, VideoRoomViewModel model, GiftRankRspInfo rspInfo) {
    super(context, R.style.BrowserDialogStyle);
    mContext = context;
    mVideoModel = model;
    init(context, rspInfo);
    listEvent();
  }

  /**
   * Both handlers get this dialog. The subscription is kept in mSubscription so dismiss can
   * dispose it.
   */
  private void listEvent() {
    mSubscription.add(RxBus.getInstance().toObservable(ScreenOrientationChangedEvent.class)
            .subscribe(new GiftRankAdapter.OnCloseRankDialog(this),
                    new GiftRankAdapter.OnError(this)));
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (mSubscription != null) {
      // CompositeDisposable.clear disposes every subscription it holds, so orientation events stop
      // reaching a dismissed dialog.
      mSubscription.clear();
    }
  }

  public static TotalRankDialog createRankDialog(Context context, VideoRoomViewModel model, GiftRankRspInfo rspInfo) {
    return new TotalRankDialog(context, model, rspInfo);
  }

  private void init(Context context, GiftRankRspInfo rspInfo) {
    setCanceledOnTouchOutside(true);
    // This one flag picks gravity, window animation, width and height below.
    boolean portrait = DeviceInfoUtil.getCurrentScreenOrien(context) == Configuration.ORIENTATION_PORTRAIT;
    setContentView(R.layout.total_rank);

    Window window = getWindow();
    // Portrait shows the dialog as a bottom sheet over the full width; landscape shows it as a
    // right-side panel of a fixed dimension.
    window.setGravity(portrait ? Gravity.BOTTOM : Gravity.RIGHT);
    window.setWindowAnimations(
            portrait ? R.style.AnimationPortraitRankWindow : R.style.AnimationLandRankWindow);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = portrait ?
            WindowManager.LayoutParams.MATCH_PARENT : context.getResources()
            .getDimensionPixelSize(R.dimen.land_dialog_width);

    window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

    // 横竖屏设置高度
    if (mVideoModel.getVideoRoom() == null) {
      // With no video room, the height is the display height minus a 16:9 area as wide as the
      // screen. For example 1920 high and 1080 wide gives 1080 * 9 / 16 = 607 (long division drops
      // the fraction), so the height is 1920 - 607 = 1313.
      lp.height = portrait ? (int) (DeviceInfoUtil.getDisplayHeight(BaseApplication.getApplicationContext())
              - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9L / 16L) : WindowManager.LayoutParams.MATCH_PARENT;
    } else {
      // With a room, the portrait height comes from the second value of the room state's web
      // dialog size; landscape fills the height.
      lp.height = portrait ?
              mVideoModel.getVideoRoom().getState().fetchWebDialogSize(false).second : WindowManager.LayoutParams.MATCH_PARENT;
    }

    // The width and height written into lp take effect only once the attributes are set back on
    // the window.
    window.setAttributes(lp);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Rounded clipping is turned on only when the room state value is 2. Any other state, or no
      // room, turns clipping off explicitly.
      if (mVideoModel.getVideoRoom() != null && mVideoModel.getVideoRoom().getState().fetchStateValue() == 2) {
        final int radius = DensityUtil.dp2pxInt(getContext(), 10f);
        window.getDecorView().setOutlineProvider(new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            // The outline reaches radius pixels below the view's bottom edge, so only the two top
            // corners show as rounded.
            outline.setRoundRect(0, 0, view.getWidth() - view.getPaddingLeft(), view.getHeight() - view.getPaddingLeft() + radius, radius);
          }
        });
        window.getDecorView().setClipToOutline(true);
      } else {
        window.getDecorView().setClipToOutline(false);
      }
    }

    list = (RecyclerView) window.findViewById(R.id.total_rank);

    // 自身排名条目的点击在此被吞掉
    if (totalRankItemBinding == null) {
      totalRankItemBinding =
              DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_rank_info_item, null,
                      false);
      totalRankItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
        }
      });
    }

    window.findViewById(R.id.total_rank_back).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });

    // The animations and the self container must both be ready before the adapter constructor
    // runs, since it can call initSelfView, and that method reads the container's child count.
    initTotalRankAnimation();
    mTotalRankSelfContainer = (ViewGroup) window.findViewById(R.id.self_container_total);

    // When the response has no total rank list, the RecyclerView gets no layout manager, adapter
    // or scroll listener, and the self row stays unfilled.
    if (rspInfo.totalRankList != null) {
      TotalRankAdapter adapter = new TotalRankAdapter(rspInfo.totalRankList.rankInfoList,
              rspInfo.totalRankList.isRankList, rspInfo.totalRankList.selfInfo);
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      list.setLayoutManager(layoutManager);
      list.setAdapter(adapter);

      list.addOnScrollListener(onScrollListener);
    }
  }

  /**
   * Loads the self row's slide-in and slide-out animations. Their listeners drive both the row's
   * visibility and the finish flag.
   */
  protected void initTotalRankAnimation() {
    mTotalRankSelfIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
    mTotalRankSelfIn.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        if (mTotalRankSelfContainer != null) {
          // The row is made visible at the start of the slide-in so the slide is seen.
          mTotalRankSelfContainer.setVisibility(View.VISIBLE);
        }
        mTotalRankSelfAnimFinish.set(false);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        mTotalRankSelfAnimFinish.set(true);
      }
    });

    mTotalRankSelfOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
    mTotalRankSelfOut.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        mTotalRankSelfAnimFinish.set(false);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (mTotalRankSelfContainer != null) {
          // The row goes GONE only after the slide-out ends. The scroll listener checks for GONE
          // before it allows the next slide-in.
          mTotalRankSelfContainer.setVisibility(View.GONE);
        }
        mTotalRankSelfAnimFinish.set(true);
      }
    });
  }

  /**
   * On the first call (an empty container) this adds a shadow line and the row's root to the
   * container. Every call then binds the info, shows the container and sets the row's button
   * action.
   */
  protected void initSelfView(GiftRankInfoItemBinding binding, ViewGroup totalRankSelfContainer,
                            GiftRankInfo info) {
    if (totalRankSelfContainer.getChildCount() == 0) {
      ImageView line = new ImageView(getContext());
      LinearLayout.LayoutParams layoutParams =
              new LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      line.setBackgroundResource(R.drawable.shadow_border);
      totalRankSelfContainer.addView(line, layoutParams);

      RelativeLayout.LayoutParams faceParams =
              (RelativeLayout.LayoutParams) binding.rankFace.getLayoutParams();
      // In the self row the face drops its RIGHT_OF rule and takes a fixed 15 dp left margin
      // instead.
      faceParams.removeRule(RelativeLayout.RIGHT_OF);
      faceParams.leftMargin = DensityUtil.dp2pxInt(totalRankSelfContainer.getContext(), 15f);

      View item = binding.getRoot();
      item.setBackgroundColor(Color.WHITE);
      totalRankSelfContainer.addView(item);
    }
    // The first call creates the model with isSelf set to true. Later calls refresh the same model
    // and rebind it only when the binding has lost its rank item.
    if (viewModel == null) {
      viewModel = new GiftRankViewModel(info, 1, true);
      viewModel.isSelf.set(true);
      binding.setVariable(GiftRankViewModel.getBrId(), viewModel);
    } else {
      viewModel.refresh(info);
      if (binding.getRankItem() == null) {
        binding.setVariable(GiftRankViewModel.getBrId(), viewModel);
      }
    }
    totalRankSelfContainer.setVisibility(View.VISIBLE);
    // The listener is replaced on each call, so only one action stays attached to the button.
    binding.chongbang.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Does nothing without a room model. Otherwise it posts the close event and reports the
        // click, resets the gift tab and the current decorator tab to 0, asks the room bus to open
        // the gift panel, and dismisses this dialog.
        if (mVideoModel != null) {
          RxBus.getInstance().post(new CloseRankDialogEvent(true, true));
          ReportConfig.newBuilder("100080104")
                  .setPosition("3")
                  .report();
          if (mVideoModel.getVideoRoomContext() != null) {
            mVideoModel.getVideoRoomContext().giftTabId = 0;
          }
          mVideoModel.getRoomDecorators().setCurrentTab(0);
          mVideoModel.getRxBus().post(new OpenGiftPanel());
          TotalRankDialog.this.dismiss();
        }
      }
    });
  }

  /**
   * Adapter over the entries followed by exactly one tail row, so getItemCount is the number of
   * entries plus one.
   */
  class TotalRankAdapter extends RecyclerView.Adapter {

    private ArrayList<TotalRankItem> items = new ArrayList<>();
    private GiftRankListBinding binding;
    boolean isRankList;

    /**
     * rankInfos must not be null, or the loop throws. An empty list yields only the tail row.
     */
    TotalRankAdapter(List<GiftRankInfo> rankInfos, boolean isRankList, GiftRankInfo selfInfo) {
      this.isRankList = isRankList;
      items.clear();
      for (GiftRankInfo info : rankInfos) {
        if (info.nobleInvisible == 1) {
          // Entries with nobleInvisible == 1 get their score set to -1 on the passed object
          // itself, so the caller's list sees the change too.
          info.score = -1;
        }
        items.add(new TotalRankItem(TotalRankItem.TYPE_ITEM, info));
      }
      items.add(new TotalRankItem(TotalRankItem.TYPE_TAIL, null));

      refreshSelfView(isRankList, selfInfo);
      notifyDataSetChanged();
    }

    void refreshSelfView(boolean isRankList, GiftRankInfo info) {
      // The self row is filled only for a list not flagged as a rank list and only when a user is
      // logged in.
      if (!isRankList && items.size() > 0 && AccountUtil.isLogin()) {
        if (totalRankItemBinding == null) {
          totalRankItemBinding =
                  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.gift_rank_info_item, null,
                          false);
        }
        initSelfView(totalRankItemBinding, mTotalRankSelfContainer, info);
      }
    }

    /**
     * Returns null for any view type other than item or tail. The items list holds only those two
     * types.
     */
    public GiftRankAdapter.GiftRankViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      if (viewType == TotalRankItem.TYPE_ITEM) {
        GiftRankInfoItemBinding rankInfoItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.gift_rank_info_item, parent, false);
        GiftRankAdapter.GiftRankViewHolder viewHolder = new GiftRankAdapter.GiftRankViewHolder(rankInfoItemBinding.getRoot(), viewType);
        viewHolder.setViewDataBinding(rankInfoItemBinding);
        return viewHolder;
      } else if (viewType == TotalRankItem.TYPE_TAIL) {
        GiftRankTailBinding rankTailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.gift_rank_tail, parent, false);
        GiftRankAdapter.GiftRankViewHolder viewHolder = new GiftRankAdapter.GiftRankViewHolder(rankTailBinding.getRoot(), viewType);
        viewHolder.setViewDataBinding(rankTailBinding);
        return viewHolder;
      }
      return null;
    }

    public void bindItem(GiftRankAdapter.GiftRankViewHolder viewHolder, int position) {
      int viewType = getItemViewType(position);

      if (viewType == TotalRankItem.TYPE_ITEM) {

        // The style sent in reports and clicks is 0 or 1 when the room screen type is 0 or 1, and
        // 2 for anything else.
        int styleType = 2;
        switch (mVideoModel.getVideoScreenType(2)) {
          case 0:
            styleType = 0;
            break;
          case 1:
            styleType = 1;
            break;
          default:
            break;
        }
        final int clickStyleType = styleType;

        GiftRankInfoItemBinding itemBinding = (GiftRankInfoItemBinding) viewHolder.getViewDataBinding();
        GiftRankInfo info = items.get(position).info;

        itemBinding.getRoot().setOnClickListener((v) -> {
          onItemClick(info, clickStyleType, v);
        });

        // Each bind creates a fresh row model instead of reusing the one a recycled holder had
        // before.
        GiftRankViewModel model = new GiftRankViewModel(info, 1);
        itemBinding.setVariable(GiftRankViewModel.getBrId(), model);

        // Ranks 1 to 3 hide the rank number and show the matching medal image instead.
        if (info.rank <= 3) {
          itemBinding.rank.setVisibility(View.INVISIBLE);
          Resources resources = getContext().getResources();

          if (info.rank == 1) {
            itemBinding.rankImg.setImageDrawable(resources.getDrawable(R.drawable.gift_rank_1));
          } else if (info.rank == 2) {
            itemBinding.rankImg.setImageDrawable(resources.getDrawable(R.drawable.gift_rank_2));
          } else if (info.rank == 3) {
            itemBinding.rankImg.setImageDrawable(resources.getDrawable(R.drawable.gift_rank_3));
          }
          itemBinding.rankImg.setVisibility(View.VISIBLE);
        }

        // The score is highlighted only in a rank-list view and only on the row whose uid matches
        // the logged-in account's uid.
        if (isRankList && AccountUtil.getAccount() != null && AccountUtil.getAccount().getUid() == info.uid) {
          itemBinding.rankScore.setTextColor(getContext().getResources().getColor(R.color.white_bg_highlight_txt_color));
        } else {
          itemBinding.rankScore.setTextColor(getContext().getResources().getColor(R.color.first_level_text_color));
        }

        // Pending binding values are applied immediately here, before the manual view changes
        // below.
        itemBinding.executePendingBindings();

        // Holders are recycled, so ranks above 3 restore the number and hide the image that an
        // earlier top-3 bind may have left.
        if (info.rank > 3) {
          itemBinding.rank.setVisibility(View.VISIBLE);
          itemBinding.rank.setTextColor(getContext().getResources().getColor(R.color.second_level_text_color));
          itemBinding.rankImg.setVisibility(View.GONE);
        }

        // A live user's face plays the live animation, and tapping it opens that user's room in
        // their room direction and sends a report.
        if (info.videoRankInfo != null && info.videoRankInfo.isLive()) {
          itemBinding.rankLive.playGif(R.drawable.icon_live_user_card);

          itemBinding.rankFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              VideoActionBuilder.createBuilder(TotalRankDialog.this.getContext(), 1)
                      .setAnchorId(info.uid)
                      .setRoomStyle(info.videoRankInfo.getDirection())
                      .build()
                      .action();
              ReportConfig.newBuilder("10020610")
                      .setAnchorId(info.uid)
                      .setContent(String.valueOf("2"))
                      .setExt2(String.valueOf(clickStyleType))
                      .report();
            }
          });
        } else {
          // A non-live row clears the face listener so a recycled holder does not keep a listener
          // left by a live user's row.
          itemBinding.rankFace.setOnClickListener(null);
          itemBinding.rankFace.setClickable(false);
        }
        itemBinding.rankNickname.requestLayout();

        // 上报打赏列表的曝光，用户直播和普通用户
        if (!info.isExposured) {
          if (info.videoRankInfo != null && info.videoRankInfo.isLive()) {
            ReportConfig.newBuilder("10020609")
                    .setAnchorId(info.uid)
                    .setContent("2")
                    .setExt2(String.valueOf(styleType))
                    .report();
          } else {
            ReportConfig.newBuilder("10020611")
                    .setAnchorId(info.uid)
                    .setContent("2")
                    .setExt2(String.valueOf(styleType))
                    .report();
          }
          info.isExposured = true;
        }

      } else if (viewType == TotalRankItem.TYPE_TAIL) {
        // The tail row always shows the same brief text, and its second text is hidden.
        GiftRankTailBinding tailBinding = (GiftRankTailBinding) viewHolder.getViewDataBinding();
        tailBinding.tailDesc.setText(BaseApplication.getApplicationContext().getResources().getText(R.string.total_rank_brief));
        tailBinding.tailText.setVisibility(View.INVISIBLE);
      }
    }

    /**
     * Orientation is read at click time to pick the card's source value. Invisible entries fetch
     * an anonymous card first and return without doing anything if the room context is missing;
     * other entries open the card directly and report the click.
     */
    private void onItemClick(GiftRankInfo userInfo, int styleType, View view) {
      boolean isVertical = DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_PORTRAIT;
      if (userInfo.nobleInvisible == 1) {
        if (mVideoModel.getVideoRoomContext() == null) {
          return;
        }
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("key_from", "1");
        AnonymousUserCardDialog.showDlg(mContext, userInfo.uid, mVideoModel.getVideoRoomContext().anchorId, parameters,
                (userCardData) -> {
                  showUserCard(userInfo, isVertical, styleType, userCardData);
                });
      } else {
        UserCardDialog.startShow(mContext, userInfo.uid, 100090103L, isVertical ? 100206L : 100205L, true, mVideoModel, null, null, null, null, false, false, null);
        ReportConfig.newBuilder("10020612")
                .setAnchorId(userInfo.uid)
                .setContent(String.valueOf("2"))
                .setExt2(String.valueOf(styleType))
                .report();
      }
    }

    /**
     * The presenter is preloaded with the data returned by the anonymous card dialog, then passed
     * to the card so it shows that data.
     */
    private void showUserCard(GiftRankInfo userInfo, boolean isVertical, int styleType, UserCardData userCardData) {
      UserCardPresenter presenter = new UserCardPresenter(userInfo.uid, new UserCardViewAdapter(),
              null, 100090103L, mVideoModel, true, null, null, null, null);
      presenter.setData(userCardData);
      UserCardDialog.startShow(mContext, userInfo.uid, 100090103L,
              isVertical ? 100206L : 100205L, true, mVideoModel,
              null, null, null, null, false, false, null, presenter);
      ReportConfig.newBuilder("10020612")
              .setAnchorId(userInfo.uid)
              .setContent(String.valueOf("2"))
              .setExt2(String.valueOf(styleType))
              .report();
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createItemViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItem((GiftRankAdapter.GiftRankViewHolder) holder, position);
    }

    /**
     * The view type is read from the item list, so its positions must match getItemCount.
     */
    @Override public int getItemViewType(int position) {
      return items.get(position).type;
    }
  }

  /**
   * One row of the list. Tail rows carry a null info.
   */
  static class TotalRankItem {
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    int type;
    GiftRankInfo info;

    TotalRankItem(int type, GiftRankInfo info) {
      this.type = type;
      this.info = info;
    }
  }
}
