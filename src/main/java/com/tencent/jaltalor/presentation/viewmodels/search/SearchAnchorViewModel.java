/*
 * Turns one SearchAnchorItem into observable fields for a data-bound anchor row in search results,
 * and handles that row's clicks. The constructor copies flags, avatar and name from the item,
 * highlights keywords in the name, then derives the status text through setStatusDesc. Clicks on
 * the row, the follow button and the enter-live button lead to a video, an anchor card page or the
 * login flow, and first report to the optional listener. Follow and unfollow run through
 * FollowAnchorHelper on the shared CompositeDisposable. On success they write the new state back
 * into the same item and rebuild the status text.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.search.SearchResultAnchorAdapterDelegate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 搜索结果主播信息，直播状态、画中画按钮状态
 */

public class SearchAnchorViewModel implements View.OnClickListener{
    // 头像
    public ObservableField<String> headerUrl = new ObservableField<>("");
    // 关注按钮:true，取消关注；false，关注
    public ObservableField<Boolean> followStatus = new ObservableField<>(false);
    // 是否在直播中
    public ObservableField<Boolean> isInLive = new ObservableField<>(false);
    // 右上角的描述文案：在线用户数、直播名、粉丝数、视频数
    public ObservableField<String> statusDesc = new ObservableField<>("");
    // 是否显示分割线
    public ObservableField<Boolean> isShowDivision = new ObservableField<>(true);
    // 是否显示关注按钮
    public ObservableField<Boolean> isShowFollow = new ObservableField<>(true);
    // 是否是认证主播
    public ObservableField<Boolean> isAuthAnchor = new ObservableField<>(false);
    // 主播名字高亮(匹配关键字)
    public ObservableField<CharSequence> nickName = new ObservableField<>();
    // 直播状态图片
    public ObservableField<String> inLiveIcon = new ObservableField<>("res://com.tencent.jaltalor/2131231888");
    // 进入直播间按钮显示，聚合搜索展示
    public ObservableField<Boolean> isShowEnterLive = new ObservableField<>(false);
    // 热门主播是否需要显示小视频背景view.true显示。
    public ObservableField<Boolean> isShowBackground = new ObservableField<>(false);
    // 红娘主播是否展示点播信息或直播标识,true展示
    public ObservableField<Boolean> isShowLiveOrVod = new ObservableField<>(false);
    // 是否展示直播图标
    public ObservableField<Boolean> isShowLiveIcon = new ObservableField<>(false);

    // 右上角状态信息的左侧参考view的id
    public ObservableField<Integer> statusLeftId = new ObservableField<>(R.id.follow_status);

    /**
     * Supplied by the caller rather than created here, and handed to every FollowAnchorHelper this
     * view model starts.
     */
    private CompositeDisposable mSubscription;
    /**
     * True for the aggregated tab. Combined with isWhiteAnchor, it turns on the video block and
     * background, hides the live icon and switches the live status text to the online count.
     */
    private boolean isAllTab;

    /**
     * May be null. Every use is guarded, and it is called before navigation or the follow request
     * starts.
     */
    private SearchResultAnchorAdapterDelegate.ResultAnchorClickListenter mAnchorClickListenter;
    // 当前主播数据
    private SearchAnchorItem mSearchAnchorItem;

    /**
     * Order matters here. isAllTab and mSearchAnchorItem must be assigned before setStatusDesc
     * runs at the end. The isShowFollow value taken from showFollow can be overridden to true
     * further down for aggregated-tab white anchors.
     */
    public SearchAnchorViewModel(SearchAnchorItem item, List<String> keywordList, int color,
                                 SearchResultAnchorAdapterDelegate.ResultAnchorClickListenter listener,
                                 CompositeDisposable subscription, boolean showFollow, boolean isAllTab) {
        this.isAllTab = isAllTab;
        mAnchorClickListenter = listener;
        mSubscription = subscription;
        mSearchAnchorItem = item;
        isShowFollow.set(showFollow);
        // 是否是认证主播
        isAuthAnchor.set(item.isAuthAnchor);
        // 展示画中画按钮,点击直接进入直播间
        isShowEnterLive.set(item.fromSmartBox);
        // Smart-box items show the enter-live button, so the status text is placed relative to
        // that view instead of the follow button.
        if (item.fromSmartBox) { // 设置参考视图红娘tab下发的直播在线和粉丝数
            statusLeftId.set(R.id.enter_live_room); // 默认值为关注按钮控件的id
        }
        // 聚合搜索聚合返回的头像
        headerUrl.set(mSearchAnchorItem.anchorFaceUrl);
        // Only both conditions together change these flags; a white anchor outside the aggregated
        // tab keeps the defaults.
        if (isAllTab && item.isWhiteAnchor) {
            // 聚合页,红娘主播
            // 展示小视频
            isShowLiveOrVod.set(true);
            // 展示关注按钮
            isShowFollow.set(true);
            if (item.isLive) { // 直播中的红娘主播
                // 有背景
                isShowBackground.set(true);
            }
        }
        // Applied unconditionally, so the true default of isShowDivision never reaches the view.
        isShowDivision.set(false); // 去掉分割线
        final String nameStr = mSearchAnchorItem.anchorName;
        // There are three cases for the name. An empty name gives an empty string, a null or empty
        // keyword list gives the plain name, and otherwise a SpannableString with the keywords
        // colored in color.
        if (Checker.isEmpty(nameStr)) {
            nickName.set("");
        } else {
            if (keywordList == null || keywordList.size() == 0) {
                nickName.set(nameStr);
            } else {
                SpannableString nameSpa = TextHelper.getHighlightText(keywordList, color, nameStr);
                nickName.set(nameSpa);
            }
        }
        // 初始关注状态
        followStatus.set(mSearchAnchorItem.hasFollowed);
        // 初始化主播直播状态信息
        isInLive.set(mSearchAnchorItem.isLive);
        // 聚合页的红娘主播不展示直播图标，其它情况下，当主播直播时，显示直播图标
        isShowLiveIcon.set(item.isLive && !(item.isWhiteAnchor && isAllTab));
        // Runs last because it reads isAllTab and the item fields used above. Example for the live
        // icon set just before: a live white anchor shows the icon outside the aggregated tab but
        // not inside it.
        setStatusDesc();
    }

    public static int getBrId() {
        return 118;
    }

    /**
     * Binding adapter for bgMargin. True applies the search_result_anchor_detail_bg_margin
     * dimension to the left and right, and false clears all four margins. The view's layout params
     * must be MarginLayoutParams, and isShow must not be null because it is unboxed.
     */
    @BindingAdapter(value = {"bgMargin"})
    public static void setAnchorBgMargin(View view, Boolean isShow) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (isShow) {
            int margin = view.getContext().getResources().getDimensionPixelSize(R.dimen.search_result_anchor_detail_bg_margin);
            layoutParams.setMargins(margin, 0, margin, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        // Setting the params again makes the view apply the changed margins.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Binding adapter for leftOf. It adds a LEFT_OF rule to the view's existing params, so the
     * view must have RelativeLayout.LayoutParams or the cast throws.
     */
    @BindingAdapter(value = {"leftOf"})
    public static void setToLeftOf(View view, int toLeftOfId) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.addRule(RelativeLayout.LEFT_OF, toLeftOfId);
    }

    /**
     * Builds the right-hand status text from the item's current state. It runs from the
     * constructor and again after a successful follow or unfollow, so a changed fan count shows
     * up.
     */
    private void setStatusDesc() {
        if (mSearchAnchorItem == null) {
            return;
        }
        if (mSearchAnchorItem.isLive) { // 直播
            if (isAllTab && mSearchAnchorItem.isWhiteAnchor) { // 聚合红娘主播
                // If the live list is null or empty, statusDesc is not touched and keeps its
                // previous value, which is empty on first build. Otherwise the first entry's
                // online count is formatted and followed by the live_status_num text.
                if (mSearchAnchorItem.anchorLiveInfo.liveList != null && mSearchAnchorItem.anchorLiveInfo.liveList.dataList.size() > 0) {
                    GameLiveData.GameLiveItem liveItem = mSearchAnchorItem.anchorLiveInfo.liveList.dataList.get(0);
                    statusDesc.set(StringFormatUtil.formatQuantitySmall(liveItem.online)+ BaseApplication.getString(R.string.live_status_num));
                }
            } else {
                // A live anchor in any other case shows only the live name.
                statusDesc.set(mSearchAnchorItem.anchorLiveInfo.liveName);
            }
        } else { // 视频主播
            // Example: a non-smart-box anchor with fansCount 1200 and videoCount 8 gets
            // formatQuantity(1200), the search_fans text, a space, formatQuantity(8) and the
            // search_video text.
            if (!mSearchAnchorItem.fromSmartBox) { // 没有聚合
                statusDesc.set(StringFormatUtil.formatQuantity(mSearchAnchorItem.fansCount)
                        + BaseApplication.getString(R.string.search_fans)
                        + " "
                        + StringFormatUtil.formatQuantity(mSearchAnchorItem.videoCount)
                        + BaseApplication.getString(R.string.search_video));
            } else { // 聚合:显示粉丝数和主播标签
                // Smart-box items put anchorTag after the space instead of the video count.
                statusDesc.set(StringFormatUtil.formatQuantity(mSearchAnchorItem.fansCount)+ BaseApplication.getString(R.string.search_fans)+" "+mSearchAnchorItem.anchorTag);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mSearchAnchorItem == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.root:
                // The listener hears about every root click, including smart-box rows that return
                // just below without navigating.
                if ((mAnchorClickListenter != null) && (mSearchAnchorItem != null)) {
                    // 上报前置数据
                    mAnchorClickListenter.onAnchorRootClick(mSearchAnchorItem);
                }
                if (mSearchAnchorItem.fromSmartBox) { // 聚合内的主播页面不可点击
                    return;
                }
                // Live anchors and anchors with a replay open the video flow with channel,
                // program, anchor, trace and room jump data from the item. All others open the
                // anchor card URL in BrowserActivity.
                if (isInLive.get() || mSearchAnchorItem.hasReplay) {
                    // 进入视频
                    VideoActionBuilder.createBuilder(v.getContext(), mSearchAnchorItem.dualInfo)
                            .setChannelId(mSearchAnchorItem.anchorLiveInfo.channelId)
                            .setProgramId(mSearchAnchorItem.anchorLiveInfo.pid)
                            .setAnchorId(mSearchAnchorItem.anchorId)
                            .setTraceId(mSearchAnchorItem.algoData.traceId)
                            .setRoomJumpInfo(mSearchAnchorItem.anchorLiveInfo.roomJumpInfo)
                            .setFlagType(20)
                            .build()
                            .action();
                } else {
                    // 进入主播名片
                    String url = UrlGenerator.getAnchorCardUrl(mSearchAnchorItem.anchorId);
                    BrowserActivity.start(v.getContext(), url, "club_anchorcard");
                }
                break;
            case R.id.follow_status:
                // A logged-out user is sent to login and the click ends there, so neither the
                // listener nor the follow request sees it.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(v.getContext(), SceneTypeLogin.SCENE_TYPE_FOLLOW);
                    return;
                }
                // The listener receives the status before the toggle, for example false when the
                // user is about to follow.
                if ((mAnchorClickListenter != null) && (mSearchAnchorItem != null)) {
                    // 上报前置数据
                    mAnchorClickListenter.onAnchorFollowClick(mSearchAnchorItem, followStatus.get());
                }
                if (followStatus.get()) {
                    // 已经关注了
                    unFollowAnchor(v.getContext());
                } else {
                    followAnchor(v.getContext());
                }
                break;
            case R.id.enter_live_room:  // 聚合进入直播间
                // Reports ext5 as 1 for a live anchor and 0 otherwise, then opens the video flow
                // with only the anchor id and room jump info.
                ReportConfig.newBuilder("160035020600")
                        .setExt5(mSearchAnchorItem.isLive ? "1" : "0")
                        .setAnchorId(mSearchAnchorItem.anchorId)
                        .report();
                VideoActionBuilder.createBuilder(v.getContext(), 1).
                        setAnchorId(mSearchAnchorItem.anchorId).setRoomJumpInfo(mSearchAnchorItem.anchorLiveInfo.roomJumpInfo).build().action();
                break;
        }
    }

    public void onHeadClick(View v) {
        // An anchorId of 0 counts as no anchor and opens nothing.
        if (mSearchAnchorItem == null || mSearchAnchorItem.anchorId == 0) {
            return;
        }
        UserCardDialog.startShow(v.getContext(), mSearchAnchorItem.anchorId, 0L, 400502L);
        ReportConfig.newBuilder("160006023030").report();
    }

    /**
     * Sends an unfollow through FollowAnchorHelper with action 1, while followAnchor uses 0. On
     * success the shared item itself changes, so other holders of that item see hasFollowed false
     * and a fan count one lower. The status text is then rebuilt.
     */
    private void unFollowAnchor(Context context) {
        new FollowAnchorHelper(context, mSubscription, 1, mSearchAnchorItem.anchorId,
                new DefaultFollowAnchorListener() {

                    @Override
                    protected void onActionSuccess(int action) {
                        // The base listener runs before local state changes.
                        super.onActionSuccess(action);
                        mSearchAnchorItem.hasFollowed = false;
                        followStatus.set(mSearchAnchorItem.hasFollowed);
                        mSearchAnchorItem.fansCount--;
                        setStatusDesc();
                    }
                }).action();
    }

    /**
     * On success the state changes only when hasTagData is false; otherwise this row keeps its
     * unfollowed state and fan count. Example: fansCount 99 becomes 100 and the rebuilt fan text
     * shows it for a non-live anchor, while live anchors show online count or live name, so their
     * text stays the same.
     */
    private void followAnchor(Context context) {
        new FollowAnchorHelper(context, mSubscription, 0, mSearchAnchorItem.anchorId,
                new DefaultFollowAnchorListener() {
                    @Override
                    protected void onActionSuccess(int action, boolean hasTagData) {
                        super.onActionSuccess(action, hasTagData);
                        if (!hasTagData) {
                            mSearchAnchorItem.hasFollowed = true;
                            followStatus.set(mSearchAnchorItem.hasFollowed);
                            mSearchAnchorItem.fansCount++;
                            setStatusDesc();
                        }
                    }
                }).action();
    }
}
