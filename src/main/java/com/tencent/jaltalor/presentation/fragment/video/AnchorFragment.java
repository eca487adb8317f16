/*
 * Builds the anchor tab of a video room: it inflates the layout, then, once a non-zero anchor id
 * is known, listens on an event bus for that anchor's card data and requests a short list of the
 * anchor's videos. Card data fills the header, profile, game download entry, fans-group rows and
 * follow button. A copy of that data is kept in mAnchorCardData, and both follow clicks and follow
 * events update it. The anchor id comes from the room context when the view is created, or later
 * from video info if it was zero, which runs initData again. All subscriptions share one
 * CompositeDisposable that is disposed when the fragment is destroyed.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.hybrid.utils.PackageUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.anchorcard.AnchorGroupInfo;
import com.tencent.jaltalor.data.model.video.DemandVideoRecommendVideoItem;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.databinding.DemandVideoRecommendVideoLayoutBinding;
import com.tencent.jaltalor.decorators.videoroom.RoomTabsDecorator;
import com.tencent.jaltalor.domain.interactor.video.GetVideoList;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoRecommendVideoViewModel;
import com.tencent.jaltalor.presentation.widget.anchor.GameDownloadStateListener;
import com.tencent.jaltalor.presentation.widget.anchor.GameDownloadView;
import com.tencent.jaltalor.presentation.widget.dialog.FansGroupDialog;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;
import com.tencent.jaltalor.presentation.widget.textview.ExpandableTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class AnchorFragment extends BaseVideoFragment {

    private final static String TAG = "AnchorFragment";
    /**
     * Passed to GetVideoList together with the anchor id when the video list under the card is
     * loaded.
     */
    private final static int GET_VIDEO_NUM = 2;

    private View mViewRoot;
    private LinearLayout mAnchorArea;
    private LinearLayout mFansGroupList;
    private RelativeLayout mAnchorHeader;
    private GameDownloadView mGameDownloadView;
    private BlankPlaceView mblankView;
    private SimpleDraweeView mAnchorImg;
    private TextView mNickName;
    private PrivilegeView mUserBadgeView;
    private TextView mAnchorInfo;
    private Button mFollow;
    private ExpandableTextView mProfile;
    private LinearLayout mVideosList;

    private String mVideoTitle;
    private String mVid;

    /**
     * Zero means the anchor is not yet known, and initData then does nothing. The id is compared
     * with incoming event ids so that data for other anchors is ignored.
     */
    private long mAnchorId;
    private String mGameName;
    /**
     * Set from the card data in showAnchorCard and sent as the game id in the download reports, so
     * those reports carry null until the card has arrived.
     */
    private String mAppId;

    /**
     * Holds the bus subscriptions, the video request and the follow requests made by
     * FollowAnchorHelper, which is handed this container. doOnFragmentDestroy disposes all of them
     * together.
     */
    private CompositeDisposable mSubriber = new CompositeDisposable();

    /**
     * Copy of the latest card data. It stays null until showAnchorCard runs, so until then
     * updateAnchorInfo leaves the fan count out and follow events only change the button.
     */
    private AnchorCardData mAnchorCardData;

    private boolean mHasAnchor = false; // 是否已显示主播信息

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both ids are read from the room context. An empty or null video id is normalised to ""
        // before it is passed to GetVideoList.
        mAnchorId = mRoomContext.anchorId;
        mVid = mRoomContext.vodId;
        if (TextUtils.isEmpty(mVid)) {
            mVid = "";
        }

        // initView must come first because the callbacks that initData subscribes write straight
        // into the views it looks up.
        initView(inflater);
        initData();
        return mViewRoot;
    }

    private void initView(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's layout params are not applied here;
        // the returned view gets its params when the framework attaches it.
        mViewRoot = inflater.inflate(R.layout.fragment_anchorinfo,null);
        mAnchorArea = mViewRoot.findViewById(R.id.anchor_arear);
        mFansGroupList = mViewRoot.findViewById(R.id.fans_group_list);
        mAnchorHeader = mViewRoot.findViewById(R.id.anchor_header);
        mGameDownloadView = mViewRoot.findViewById(R.id.game_download_view);
        mblankView = mViewRoot.findViewById(R.id.blank_view);
        mAnchorImg = mViewRoot.findViewById(R.id.im_anchorimg);
        mNickName = mViewRoot.findViewById(R.id.tx_nick_name);
        mUserBadgeView = mViewRoot.findViewById(R.id.user_badges);
        mAnchorInfo = mViewRoot.findViewById(R.id.tx_anchor_info);
        mFollow = mViewRoot.findViewById(R.id.btn_follow);
        mProfile = mViewRoot.findViewById(R.id.anchor_profile);
        mVideosList = mViewRoot.findViewById(R.id.video_list);

        // The report code depends on the direction of the toggle: one code for expanding and
        // another for collapsing.
        mProfile.setExpandClickListener(new ExpandableTextView.ExpandClickListener() {
            @Override
            public void onClick(boolean expand) {
                // 展开或收起简介的上报
                mRoomContext.getReportBuilder(expand ? "10020405" : "10020406").report();
            }
        });

        // Fills the title at once if the room decorators already hold video info; otherwise
        // onVideoInfoReady supplies it later.
        initVideoInfo();

        // Keeps the button and the fan count in step with follow changes broadcast by other
        // screens.
        mSubriber.add(RxBus.getInstance().toObservable(AnchorFollowEvent.class)
                .subscribe(anchorFollowEvent -> {
                    if (mAnchorId == anchorFollowEvent.anchorId) {
                        // followState 1 means followed, and any other value is shown as not
                        // followed.
                        mFollow.setBackgroundResource(anchorFollowEvent.followState == 1 ? R.drawable.anchor_tab_followed : R.drawable.anchor_tab_follow);
                        if (mAnchorCardData != null) {
                            mAnchorCardData.isAttention = anchorFollowEvent.followState == 1 ? 1 : 0;
                            // Each matching event moves fansCount one step toward the new state.
                            // For example, 100 fans and followState 1 gives isAttention 1 and 101
                            // fans; followState 0 then gives 100 again.
                            mAnchorCardData.fansCount += mAnchorCardData.isAttention == 1 ? 1 : -1;
                            updateAnchorInfo();
                        }
                    }
                }, throwable -> {
                }));

        // The tab listener is added only when the decorators exist.
        if (mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().addTabChangeListener(new RoomTabsDecorator.OnTabChangedListener() {
                @Override
                public void onTabChanged(String name) {
                    // The exposure report fires only when this fragment's class name is the
                    // selected tab and the download entry was enabled by showAnchorCard.
                    if (TextUtils.equals(name, AnchorFragment.class.getName()) && mGameDownloadView.isEnableDownload()) {
                        // 展示主播的游戏下载入口
                        ReportConfig.newBuilder("10020411")
                                .setAnchorId(mAnchorId)
                                .setTraceId(mRoomContext.traceId)
                                .setGameId(mAppId)
                                .report();
                    }
                }
            });
        }

        // Reports the start and pause of the game download with the anchor, trace and game ids.
        mGameDownloadView.setOnGameDownloadStateListener(new GameDownloadStateListener() {
            @Override
            public void onDownLoadStart() {
                // 游戏下载
                ReportConfig.newBuilder("10020412")
                        .setAnchorId(mAnchorId)
                        .setTraceId(mRoomContext.traceId)
                        .setGameId(mAppId)
                        .report();
            }

            @Override
            public void onDownLoadPause() {
                // 游戏下载暂停
                ReportConfig.newBuilder("10020413")
                        .setAnchorId(mAnchorId)
                        .setTraceId(mRoomContext.traceId)
                        .setGameId(mAppId)
                        .report();
            }
        });
    }

    public void initVideoInfo() {
        // Each step of the chain may be null, and nothing is updated unless all of them are
        // present and the video info is set.
        if (mVideoModel != null && mVideoModel.getVideoRoom() != null &&
                mVideoModel.getVideoRoom().getDecorators() != null) {
            VideoInfo info = mVideoModel.getVideoRoom().getDecorators().getVideoInfo();
            if (info != null) {
                mVideoTitle = info.videoTitle;
                updateAnchorInfo();
            }
        }
    }

    @Override
    public void onVideoInfoReady(VideoInfo videoInfo) {
        super.onVideoInfoReady(videoInfo);
        // Only acts when the decorators exist but do not yet hold video info, so the info passed
        // in is used in their place. When the info was already there, initVideoInfo covered it.
        if (mVideoModel.getRoomDecorators() != null && mVideoModel.getRoomDecorators().getVideoInfo() == null && videoInfo != null) {
            mVideoTitle = videoInfo.videoTitle;
            updateAnchorInfo();

            // If there was no anchor id at view creation, it is taken from the video info and
            // initData runs again; if that id is also 0, initData returns again without loading
            // anything.
            if (mAnchorId == 0) {
                mAnchorId = videoInfo.anchorId;
                initData();
            }
        }
    }

    public void updateAnchorInfo() {
        // The text is the room_id_title string formatted with the anchor id, followed by " / ",
        // the formatted fan count and the fans string once card data is present, for example
        // "<room id text> / <formatted 1200> <fans>".
        String anchorInfoStr = getResources().getString(R.string.room_id_title, mAnchorId);
        if (mAnchorCardData != null) {
            anchorInfoStr += " / " + StringFormatUtil.formatQuantity(mAnchorCardData.fansCount) + getResources().getString(R.string.fans);
        }
        mAnchorInfo.setText(anchorInfoStr);
    }

    private void initData() {
        // onVideoInfoReady calls this method again only when the id was zero, that is, after an
        // earlier return here.
        if (mAnchorId == 0){
            // 没有主播id时不加载
            return;
        }

        // Card data arrives as AnchorInfoEvent on the bus from getInstance(1), not on the default
        // bus used for follow events. Events for other anchors are logged and then dropped.
        mSubriber.add(RxBus.getInstance(1).toObservable(AnchorInfoEvent.class)
                .subscribe(anchorInfoEvent -> {
                    GLog.i(TAG, "initAnchorCardData, mAnchorId=" + mAnchorId + ", anchorInfoEvent.anchorId=" + anchorInfoEvent.anchorId);
                    // 只处理当前主播的数据
                    if (mAnchorId == anchorInfoEvent.anchorId) {
                        GLog.i(TAG, "get anchor card data success");
                        showAnchorCard(anchorInfoEvent.anchorInfo);
                        showGroupList(anchorInfoEvent.anchorInfo.groupInfos);
                    }
                }, throwable -> {
                    GLog.e(TAG, throwable.toString());
                }));

        // The result is drawn by showVideos. mVid is passed as well, and it is "" when the room
        // has no video id.
        mSubriber.add(new GetVideoList(VideoRepositoryImpl.getInstance(), mAnchorId, GET_VIDEO_NUM, 0, false, mVid).execute()
                .subscribe(videos -> {
                    GLog.i(TAG, "get videoList success");
                    showVideos(videos);
                }, throwable -> {
                    GLog.e(TAG, throwable.toString());
                }));
    }

    /**
     * 显示粉丝群组列表
     *
     * @param groupInfos
     */
    private void showGroupList(List<AnchorGroupInfo> groupInfos) {
        // When the container is missing or the list is null or empty, the method returns and any
        // rows already shown stay in place.
        if (mFansGroupList == null ||
                Checker.isEmpty(groupInfos)) {
            return;
        }
        List<AnchorGroupInfo> showGroupInfos = new ArrayList<>();
        for (AnchorGroupInfo info : groupInfos) {
            // Groups whose id is 0 are left out. If every group is left out, the container is
            // cleared and hidden below.
            if (info.groupId != 0) {
                showGroupInfos.add(info);
            }
        }

        mFansGroupList.removeAllViews();
        if (Checker.isEmpty(showGroupInfos)) {
            mFansGroupList.setVisibility(View.GONE);
            return;
        } else {
            mFansGroupList.setVisibility(View.VISIBLE);
        }
        Context context = mFansGroupList.getContext();
        // 首先显示一条横向分隔线
        View divider = new View(context);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        int dividerColor = context.getResources().getColor(R.color.common_item_divider_color);
        divider.setLayoutParams(lineParams);
        divider.setBackgroundColor(dividerColor);
        mFansGroupList.addView(divider);

        // Only the first group gets an inline row. For example, ids [0, 111, 222] show 111 inline,
        // and a "more" text opens a dialog listing 111 and 222.
        View fansItem = createFansItemView(showGroupInfos.get(0), context);
        mFansGroupList.addView(fansItem);
        // The video list's top margin is set to 14dp in both branches, whether or not the "more"
        // text is added.
        LinearLayout.LayoutParams videosListParams = (LinearLayout.LayoutParams) mVideosList.getLayoutParams();
        if (showGroupInfos.size() > 1) {
            // 显示"更多粉丝群"按钮
            TextView groupMoreText = new TextView(context);
            groupMoreText.setText(R.string.anchor_more_fans_group);
            groupMoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.second_level_text_size));
            groupMoreText.setTextColor(context.getResources().getColor(R.color.second_level_text_color));
            LinearLayout.LayoutParams groupMoreParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            groupMoreParams.topMargin = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 14);
            groupMoreText.setLayoutParams(groupMoreParams);
            groupMoreText.setGravity(Gravity.CENTER_HORIZONTAL);
            groupMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the whole filtered list, including the group already
                    // shown inline.
                    FansGroupDialog dialog = FansGroupDialog.createRankDialog(context, showGroupInfos);
                    dialog.show();
                }
            });
            mFansGroupList.addView(groupMoreText);

            videosListParams.topMargin =  (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 14);
        } else {
            videosListParams.topMargin = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 14);
        }
        mVideosList.setLayoutParams(videosListParams);

    }

    /**
     * Returns one horizontal row with a QQ icon and label on the left and a join button on the
     * right. The icon's bounds are set first because setCompoundDrawables draws a drawable at the
     * bounds it already has.
     */
    public static View createFansItemView(final AnchorGroupInfo groupInfo, final Context context) {
        Drawable qqLogo = context.getResources().getDrawable(R.drawable.login_icon_qq);
        int logoSize = (int) context.getResources().getDimension(R.dimen.fans_group_icon_size);
        qqLogo.setBounds(0, 0, logoSize, logoSize);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 10), 0, 0);
        layout.setLayoutParams(layoutParams);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        TextView groupIdText = new TextView(context);
        groupIdText.setTextColor(context.getResources().getColor(R.color.first_level_text_color));
        groupIdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.first_level_text_size));
        groupIdText.setCompoundDrawables(qqLogo, null, null, null);
        groupIdText.setCompoundDrawablePadding((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 3));
        // A width of 0 with weight 1 lets the label take all the space the button leaves, which
        // pushes the button to the right edge.
        LinearLayout.LayoutParams groupIdParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        groupIdParams.weight = 1;
        groupIdParams.setMargins(0, 0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 15), 0);
        groupIdText.setLayoutParams(groupIdParams);
        // The logo field stands in when the name is empty. For example, name "", logo "X" and
        // groupId 123 give "X(123)".
        groupIdText.setText((TextUtils.isEmpty(groupInfo.name) ? groupInfo.logo : groupInfo.name) + "(" + groupInfo.groupId + ")");
        layout.addView(groupIdText);

        TextView groupJoinBtn = new TextView(context);
        groupJoinBtn.setText(R.string.btn_anchor_activity_enter_group);
        groupJoinBtn.setTextColor(context.getResources().getColor(R.color.first_level_text_color));
        groupJoinBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.fans_group_text_size_one));
        groupJoinBtn.setGravity(Gravity.CENTER);
        groupJoinBtn.setBackgroundResource(R.drawable.message_clickable);
        groupJoinBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click is reported before the QQ check, so it is counted even when QQ is not
                // installed.
                ReportConfig.newBuilder("10020430")
                        .setAnchorId(groupInfo.anchorId)
                        .report();
                // When the QQ package is installed, its group card opens through the mqqapi scheme
                // with the group id as uin; otherwise a toast explains that QQ is missing.
                if (PackageUtil.isAppInstalled(v.getContext(), "com.tencent.mobileqq")) {
                    String string = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin="
                            + groupInfo.groupId + "&card_type=group&source=qrcode";
                    AppUtil.startActivityByScheme(v.getContext(), string);
                } else {
                    Toast.makeText(v.getContext(), R.string.toast_anchor_activity_enter_group_failure_qq_uninstalled, Toast.LENGTH_SHORT).show();

                }
            }
        });
        layout.addView(groupJoinBtn);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before initView has set mFollow, so that case is skipped.
        if (mFollow == null){
            return;
        }
        // Logged-in users who are this anchor cannot follow themselves, so the button is hidden
        // for them and shown for everyone else.
        if (AccountUtil.isLogin() && AccountUtil.getUid() == mAnchorId){
            mFollow.setVisibility(View.GONE);
        } else {
            mFollow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doOnFragmentDestroy() {
        // Disposing stops both bus listeners, the video request and any follow request registered
        // in the same container.
        mSubriber.dispose();
        if (mGameDownloadView != null) {
            mGameDownloadView.destroy();
        }
    }

    private void showVideos(Videos videos) {
        // Old rows are always cleared. When the list is empty, the container stays empty and no
        // "view more" text is added.
        mVideosList.removeAllViews();
        if (videos.videoInfos != null && videos.videoInfos.size() > 0) {
            // 一条横向分隔线
            View divider = new View(mVideosList.getContext());
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lineParams.setMargins(0, 0, 0, 0);
            int dividerColor = mVideosList.getContext().getResources().getColor(R.color.common_item_divider_color);
            divider.setLayoutParams(lineParams);
            divider.setBackgroundColor(dividerColor);
            mVideosList.addView(divider);

            int index = 0;
            for (VideoInfo video : videos.videoInfos) {
                DemandVideoRecommendVideoLayoutBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(getActivity()), R.layout.demand_video_recommend_video_layout, mVideosList, false);
                DemandVideoRecommendVideoViewModel viewModel = new DemandVideoRecommendVideoViewModel(mRoomContext, getActivity());
                DemandVideoRecommendVideoItem videoItem = new DemandVideoRecommendVideoItem();
                videoItem.mVideoInfo = video;
                // index is incremented before the test, so only the final item is marked as last.
                // With 2 videos, the first gives 1 >= 2, which is false, and the second gives 2 >=
                // 2, which is true.
                if (++index >= videos.videoInfos.size()) {
                    videoItem.mIsLast = true;
                }
                viewModel.setVideoInfo(videoItem);

                binding.setVariable(DemandVideoRecommendVideoViewModel.getBrId(), viewModel);
                binding.executePendingBindings();
                // -2 is WRAP_CONTENT. The -15dp side margins let each row extend 15dp past both
                // sides of the container.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMargins(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), -15), 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), -15), 0);
                mVideosList.addView(binding.getRoot(), params);

                // 推荐视频曝光上报
                ReportConfig.newBuilder("10030203").setAlgoFlagInfo(video.algoData, String.valueOf(video.anchorId)).report();
            }

            float secondTextSize = getResources().getDimension(R.dimen.second_level_text_size);
            // 查看更多
            TextView moreBtn = new TextView(mVideosList.getContext());
            moreBtn.setText(R.string.view_more);
            moreBtn.setTextColor(getResources().getColor(R.color.second_level_text_color));
            moreBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextSize);
            LinearLayout.LayoutParams moreBtnParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            moreBtnParams.setMargins(0, 0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20));
            moreBtnParams.gravity = Gravity.CENTER_HORIZONTAL;
            moreBtn.setLayoutParams(moreBtnParams);
            mVideosList.addView(moreBtn);

            moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A report is sent only for videoType 1, or for type 3 with the video id
                    // added. The anchor card page opens for any type.
                    if (mRoomContext != null) {
                        if (mRoomContext.videoType == 1) {
                            mRoomContext.getReportBuilder("10020410").report();
                        } else if (mRoomContext.videoType == 3) {
                            mRoomContext.getReportBuilder("10020410").setVideoId(mVid).report();
                        }
                    }
                    BrowserActivity.start(v.getContext(), UrlGenerator.getAnchorCardUrl(mAnchorId), "club_anchorcard");
                }
            });
        }
    }

    private void setFollowStatus(final AnchorCardData cardData) {
        // The card data is copied and its anchorId is overwritten with this fragment's id, so
        // later updates work on this copy and not on the event's object.
        mAnchorCardData = new AnchorCardData(cardData);
        mAnchorCardData.anchorId = mAnchorId;
        updateAnchorInfo();

        // The starting background comes from the incoming data: isAttention 0 shows the follow
        // style, and any other value shows the followed style.
        mFollow.setBackgroundResource(cardData.isAttention == 0 ? R.drawable.anchor_tab_follow : R.drawable.anchor_tab_followed);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The branch is taken from the stored card data at click time. Login is required only to
                // follow; unfollowing skips the check. Returning early also skips the report.
                if (mAnchorCardData.isAttention == 0) {
                    if (!AccountUtil.isLogin()) {
                        AccountUtil.loginAction(getActivity(), SceneTypeLogin.SCENE_TYPE_FOLLOW);
                        return;
                    }
                    // 关注上报
                    mRoomContext.getReportBuilder("10020403")
                            .setOpertype("2")
                            .report();
                } else {
                    // 取消关注上报
                    mRoomContext.getReportBuilder("10020404")
                            .report();
                }

                // 0 为关注，1 为取消关注
                FollowAnchorHelper followAnchorHelper = new FollowAnchorHelper(
                        getContext(),
                        mSubriber,
                        mAnchorCardData.isAttention == 0 ? 0 : 1,
                        mAnchorId,
                        new DefaultFollowAnchorListener() {
                            // Only isAttention and the background change here. fansCount changes
                            // only in the AnchorFollowEvent handler.
                            @Override
                            protected void onActionSuccess(int actionType) {
                                super.onActionSuccess(actionType);
                                if (actionType == 0) {
                                    mAnchorCardData.isAttention = 1;
                                    mFollow.setBackgroundResource(R.drawable.anchor_tab_followed);
                                } else {
                                    mAnchorCardData.isAttention = 0;
                                    mFollow.setBackgroundResource(R.drawable.anchor_tab_follow);
                                }
                            }
                        });
                // action() starts the request, and the listener above runs when it succeeds.
                followAnchorHelper.action();
            }
        };

        mFollow.setOnClickListener(onClickListener);
    }

    private void showAnchorCard (final AnchorCardData cardData) {
        // 显示主播信息
        mAnchorArea.setVisibility(View.VISIBLE);
        // Once data arrives, the card area replaces the blank placeholder view.
        mblankView.setVisibility(View.GONE);
        mHasAnchor = true;

        DataBindingHelperKt.setImgUrlStr(mAnchorImg, cardData.faceUrl);
        mNickName.setText(cardData.nickName);
        mUserBadgeView.setUserPrivilege(cardData.userPrivilege);

        GLog.i(TAG, "showAnchorCard, anchorId=" + mAnchorId + ", nickName=" + cardData.nickName);

        // profile must be non-null because trim() is called on it. A profile made only of
        // whitespace hides the view.
        if (TextUtils.isEmpty(cardData.profile.trim())) {
            mProfile.setVisibility(View.GONE);
        } else {
            mProfile.setVisibility(View.VISIBLE);
            mProfile.setText(cardData.profile);
            mProfile.makeResizable();
        }

        // 点击跳转主播信息
        mAnchorHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRoomContext.getReportBuilder("10020402").report();
                BrowserActivity.start(v.getContext(), UrlGenerator.getAnchorCardUrl(mAnchorId), "club_anchorcard");
            }
        });

        // appId is kept for the download and tab reports. mGameName is stored, but nothing in this
        // class reads it.
        mGameName = cardData.appName;
        mAppId = cardData.appId;
        // 下载信息
        mGameDownloadView.setData(cardData.appName, cardData.appId, cardData.appDownloadUrl, cardData.appPackageName);
        // Nothing here disables the entry; it is enabled only when the data allows downloading and
        // the app is not installed.
        if (cardData.downloadState && !cardData.isAppInstall) {
            // 可下载且应用未安装时显示下载入口
            mGameDownloadView.enableDownload();
        }
        // Runs last: it copies the card data, redraws the info line with the fan count and wires
        // the follow button.
        setFollowStatus(cardData);

    }

}
