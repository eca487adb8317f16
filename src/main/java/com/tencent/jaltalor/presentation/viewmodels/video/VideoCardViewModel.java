/*
 * Backs one video card in a list through data-binding observables. Each setData overload maps one
 * kind of item (live or VOD history entry, game live item, voice room, promoted SPA item or VOD
 * detail) onto the shared fields. It also installs click, feedback and long-press listeners that
 * capture the item and the from value. A click first sends a report chosen by from, then opens the
 * room or video page through VideoActionBuilder or VideoMaskActivity. A long press on a game live
 * card opens the floating-window player, first waiting on a login subscription when a room of
 * style 100 needs login. The feedback layer and preview guide act on the VideoCardLayout given to
 * bindCardView.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.facebook.imagepipeline.request.ImageRequest;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;
import com.tencent.jaltalor.data.model.basevideo.TagItem;
import com.tencent.jaltalor.data.model.basevideo.tag.TextTagItem;
import com.tencent.jaltalor.data.model.live.AdHelper;
import com.tencent.jaltalor.data.model.live.GameDataItem;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.video.AnchorPkInfo;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.model.voice.VoiceAnchorInfo;
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo;
import com.tencent.jaltalor.data.model.voice.VoiceRoomItem;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.decorators.fragment.tab.view.GameDownloadHelper;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.VideoOpenEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowController;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.fresco.processor.BlurProcessor;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;
import com.tencent.jaltalor.presentation.widget.search.SearchResultLiveAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.SpaCoverKt;
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagAdapter;
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView;
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Layouts bind directly to the public observables, so setting one updates the views. An instance
 * can be bound more than once, and each setData overload writes only the fields it touches, so any
 * other field keeps the value left by an earlier bind.
 */
public class VideoCardViewModel {

    public static final String TAG = "VideoCardViewModel";

    /**
     * Set true by live history items (videoType 1), by game items with videoType 0 or 1, and by
     * every voice-room and SPA bind.
     */
    public ObservableBoolean isLive = new ObservableBoolean(false);

    // 历史记录卡片
    public ObservableBoolean isHistoryCard = new ObservableBoolean(false);
    /**
     * Carries the anchor nickname for voice rooms and the item title for game live items and VOD
     * details.
     */
    public ObservableField<CharSequence> title = new ObservableField<>();
    // 主播头像
    public ObservableField<String> anchorUrl = new ObservableField<>();
    // 语音图标
    public ObservableField<String> voiceIconUrl = new ObservableField<>();
    /**
     * Live, game-live and voice paths append "###provider=" and the provider, and voice rooms
     * append nothing after the marker. Click handlers read this bound string at click time and
     * pass it on as the cover URL.
     */
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<CharSequence> anchorName = new ObservableField<>();

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<CharSequence> info = new ObservableField<>();
    /**
     * Together with iconInfoPos, this decides the left label: position 100 with a non-empty URL
     * shows it (see isLeftLabelValid).
     */
    public ObservableField<String> iconInfoLabelUrl = new ObservableField<>("");
    public ObservableField<String> edgeCoverUrl_16_9 = new ObservableField<>("");
    public ObservableField<String> edgeCoverUrl_1_1 = new ObservableField<>("");
    /**
     * Feeds the videoTags binding adapter. A null list makes that adapter skip the update, but
     * setData for game items calls size() on the source list, so that list must not be null there.
     */
    public ObservableField<ArrayList<TagItem>> rightTags = new ObservableField<>(new ArrayList<>());
    public ObservableInt iconInfoPos = new ObservableInt(0);
    public ObservableBoolean showRightLabelInfo = new ObservableBoolean(true);
    public ObservableBoolean showLeftLabelInfo = new ObservableBoolean(false);
    /**
     * Starts at 0L rather than null because the feedback handlers call toString() on its value.
     */
    public ObservableField<Long> anchorId = new ObservableField<>(0L);
    /**
     * True when the play direction is 2 (history items) or when the room style is 2 (game items).
     */
    public ObservableField<Boolean> isVectical = new ObservableField<>(false);
    public ObservableField<String> videoTypeLabel = new ObservableField<>("");
    /**
     * The game-item path always overwrites this with a string, possibly empty. The voice path sets
     * it only when the hot value is positive.
     */
    public ObservableField<String> personNum = new ObservableField<>();
    public ObservableField<String> appId = new ObservableField<>();
    public ObservableBoolean withDownload = new ObservableBoolean(false);
    public ObservableField<String> videoTime = new ObservableField<>();
    public ObservableField<String> lastWatchTime = new ObservableField<>();
    public ObservableBoolean liveHasEnd = new ObservableBoolean(false);
    public ObservableField<String> anchorPkUrl = new ObservableField<>("");
    public ObservableField<String> anchorLevel = new ObservableField<>("");
    /**
     * Each listener is a lambda built inside a setData call, so it keeps that call's item, traceId
     * and from until the next bind replaces it.
     */
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
    public ObservableField<View.OnClickListener> onGameClick = new ObservableField<>();
    public ObservableField<View.OnClickListener> onFeedbackClick = new ObservableField<>();
    public ObservableField<View.OnLongClickListener> onLongClickListener = new ObservableField<>();
    /**
     * Filled only by the SPA bind, from the item's distribute info, for the download button.
     */
    public ObservableField<GameDownloadHelper.GamePackage> gamePackageObservableField = new ObservableField<>();
    public ObservableBoolean autoPlay = new ObservableBoolean(false);
    public ObservableBoolean isAd = new ObservableBoolean(false);
    /**
     * Starts as the second-level text colour; SPA cards switch it to the highlight colour.
     */
    public ObservableInt gameNameColor = new ObservableInt(BaseApplication.getColor(R.color.second_level_text_color));
    public ObservableInt gameNameRightDrawable = new ObservableInt();
    /**
     * Compared with item.videoCardType. A card of this type gets the anchor_recomm label and its
     * own report element ids.
     */
    public static final int TYPE_UNION_RECOMMEND = 1;
    public static final int TYPE_OTHER_RECOMMEND = 2;
    public static final int TYPE_WATCH_HISTORY = 3;

    public ObservableBoolean showGameName = new ObservableBoolean(true);
    /**
     * Set to 2 for SPA cards so their title can wrap. Every other bind resets it to 1.
     */
    public ObservableInt infoMaxLine = new ObservableInt(1);
    public ObservableBoolean isShowLivePortrait = new ObservableBoolean(false);
    public ObservableBoolean isShowMultiLink = new ObservableBoolean(false);
    public ObservableInt multiIconId = new ObservableInt(0);
    public ObservableBoolean isShowVoice = new ObservableBoolean(false);

    /**
     * Sent 1-based, together with secondTagId and secondTagStr, in the extras of the from 17 and
     * from 30 click reports.
     */
    public int module_pos = 0;
    //二级TagId
    public int secondTagId = 0;
    //类型名称
    public String secondTagStr = "";

    /**
     * Read by the txtGravity binding adapter below.
     */
    public ObservableInt gravity = new ObservableInt(Gravity.CENTER);
    private long mHeroId;
    /**
     * Copied from the right tag's styleType for live history items; nothing in this class reads
     * it.
     */
    public int labelType = -1;
    /**
     * Called after the jump, but only for clicks with from 8 or 74.
     */
    public SearchResultLiveAdapterDelegate.ResultLiveClickListenter mLiveClickListenter;
    /**
     * Keywords to highlight when from is 8. Together with mKeyWordColor, they are set only by the
     * search constructor.
     */
    private List<String> mSearchedKeyWords;
    private int mKeyWordColor;


    // 从直播列表跳转房间时置位
    public static boolean jumpRoomFromAllLiveList = false;

    // 是否反馈
    public boolean isFeedback = false;
    /**
     * A weak reference to the card whose feedback layer was opened last, so opening another card's
     * layer can close it without holding the old card in memory.
     */
    private static WeakReference<VideoCardViewModel> mLastFeedbackLayer;

    /**
     * For VOD game items, the click passes this value to VideoActionBuilder.setFrom in place of
     * the from argument.
     */
    private int mCurrentScene = 0;

    /**
     * Must be bound before the feedback layer is shown or hidden, because those calls dereference
     * it directly.
     */
    private VideoCardLayout cardLayout;

    /**
     * Padding changes only for Gravity.LEFT, which gets 24dp on the left and 5dp on the right. Any
     * other gravity keeps the view's existing padding.
     */
    @BindingAdapter({"txtGravity"})
    public static void setGravity(BaseTextView textView, int gravity) {
        textView.setGravity(gravity);
        if (gravity == Gravity.LEFT) {
            textView.setPadding((int) DensityUtil.dp2px(textView.getContext(), 24), 0, (int) DensityUtil.dp2px(textView.getContext(), 5), 0);
        }
    }

    /**
     * Leaves every field at its default until a setData overload or setter is called.
     */
    public VideoCardViewModel() {
    }

    /**
     * The keyword list, colour and listener must be assigned before setData, because the bind with
     * from 8 highlights keywords and the click uses the listener. The item's appId is passed as
     * traceId, and strategyId is empty.
     */
    public VideoCardViewModel(GameLiveData.GameLiveItem item, List<String> searchedKeyWords, int keyWordColor, SearchResultLiveAdapterDelegate.ResultLiveClickListenter liveClickListenter) {
        mSearchedKeyWords = searchedKeyWords;
        mKeyWordColor = keyWordColor;
        mLiveClickListenter = liveClickListenter;
        setData(item, item.appId, "", 8);
    }

    /**
     * Stores a hero id; nothing else in this class reads it.
     */
    public void setHeroId(long heroId) {
        mHeroId = heroId;
    }

    /**
     * Binds a history or recommendation entry. videoType 1 reads liveItem and 3 reads vodItem. The
     * click sends any other type through the live builder, which reads liveItem, while the field
     * mapping binds nothing for that type.
     */
    public void setData(LiveOrVodDataItem item, boolean isHistoryCard, long algoFlag, int from) {
        infoMaxLine.set(1);
        // reportClick runs before the jump, so the report goes out even if the jump fails later in
        // the handler.
        onClickListener.set(v -> {
            reportClick(item, algoFlag, from);
            if (item.videoType == 1) {
                VideoActionBuilder.createBuilder(v.getContext(), item.liveItem.dualInfo)
                        .setAnchorId(item.liveItem.anchorProfileInfo.anchorId)
                        .setChannelId(item.liveItem.playInfo.channelId)
                        .setFrom(from)
                        .setTraceId(item.algoData.traceId)
                        .setProgramId(item.liveItem.pid)
                        .setCoverUrl(imageUrl.get())
                        .setRoomJumpInfo(item.roomJumpInfo)
                        .build().action();
            } else if (item.videoType == 3) {
               VideoMaskActivity.launch(v.getContext(), item.vodItem.vid, item.vodItem.coverPic);
            } else {
                VideoActionBuilder.createBuilder(v.getContext(), item.liveItem.dualInfo)
                        .setAnchorId(item.liveItem.anchorProfileInfo.anchorId)
                        .setChannelId(item.liveItem.playInfo.channelId)
                        .setRoomStyle(item.liveItem.playInfo.playDirection)
                        .setFrom(from)
                        .setProgramId(item.liveItem.pid)
                        .setCoverUrl(imageUrl.get())
                        .build().action();
            }
            // Posted after every branch's jump, so listeners learn that a video was opened,
            // whatever its type.
            RxBus.getInstance().post(new VideoOpenEvent());
        });
        this.isHistoryCard.set(isHistoryCard);
        isLive.set(item.videoType == 1);
        // For anything other than a live item, liveHasEnd is forced to false so an ended-live flag
        // from an earlier bind does not persist.
        liveHasEnd.set(item.videoType == 1 ? item.liveItem.liveHasEnd : false);
        lastWatchTime.set(TimeUtil.convertToDate(item.lastWatchTime, TimeUnit.SECONDS));
        // History cards show the last-watch date, and other cards of TYPE_UNION_RECOMMEND show the
        // anchor_recomm string. For example, a non-history card with videoCardType 2 gets an empty
        // label.
        videoTypeLabel.set(isHistoryCard ? TimeUtil.convertToDate(item.lastWatchTime, TimeUnit.SECONDS) : item.videoCardType == TYPE_UNION_RECOMMEND ? BaseApplication.getString(R.string.anchor_recomm) : "");
        if (item.videoType == 1) {
            isVectical.set(item.liveItem.playInfo.playDirection == 2);
            // Stored with the provider marker, so the same string reaches the jump as the cover
            // URL.
            imageUrl.set(item.liveItem.coverPic + "###provider=" + item.liveItem.playInfo.provider);
            rightTags.set(item.liveItem.programRes.rightTags);
            labelType = item.liveItem.programRes.rightTag.styleType;
            iconInfoPos.set(item.liveItem.programRes.extraTag != null ? item.liveItem.programRes.extraTag.getPosition() : 0);
            iconInfoLabelUrl.set(item.liveItem.programRes.extraTag != null ? item.liveItem.programRes.extraTag.getUrl() : "");
            edgeCoverUrl_16_9.set(item.liveItem.programRes.edgeCoverInfo != null ? item.liveItem.programRes.edgeCoverInfo.getEdgeCoverUrl_16_9() : "");
            edgeCoverUrl_1_1.set(item.liveItem.programRes.edgeCoverInfo != null ? item.liveItem.programRes.edgeCoverInfo.getEdgeCoverUrl_1_1() : "");
            // Must run after iconInfoPos and iconInfoLabelUrl are set just above. The left and
            // right labels are made mutually exclusive here, whereas the game-item bind decides
            // the right label from its tags.
            showLeftLabelInfo.set(isLeftLabelValid());
            showRightLabelInfo.set(!isLeftLabelValid());
            name.set(item.liveItem.appName);
            anchorUrl.set(item.liveItem.anchorProfileInfo.anchorFaceUrl);
            // The count is formatted by formatQuantity, then the quantity_suffix string is
            // appended.
            personNum.set(StringFormatUtil.formatQuantity(item.liveItem.online) + BaseApplication.getString(R.string.quantity_suffix));
            info.set(item.liveItem.title);
            anchorId.set(item.liveItem.anchorProfileInfo.anchorId);
            appId.set(item.liveItem.appId);
            anchorName.set(item.liveItem.anchorProfileInfo.anchorName);
        } else if (item.videoType == 3) {
            // VOD cards set no name, appId or tags, so those keep their previous values.
            isVectical.set(item.vodItem.playInfo.playDirection == 2);
            imageUrl.set(item.vodItem.coverPic + "###provider=" + item.vodItem.playInfo.provider);
            info.set(item.vodItem.title);
            anchorUrl.set(item.vodItem.anchorFace);
            anchorId.set(item.vodItem.anchorID);
            // The second argument false is passed straight to formatTime.
            videoTime.set(StringFormatUtil.formatTime(item.vodItem.videoDuration,false));
            anchorName.set(item.vodItem.anchorNick);
        }
    }

    /**
     * Sends a report only for from 21 and 22; clicks from any other source are not reported here.
     * For from 21, the element id depends on screen orientation and card type. For example,
     * portrait with videoCardType 1 gives "10020910", and landscape with type 2 gives "10021204".
     */
    private void reportClick(LiveOrVodDataItem item,long algoFlag, int from) {
        if (from == 21) {
            String elementId;
            //视频卡片位置上报
            int orient = DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext());
            // Any orientation other than portrait, including an undefined one, takes the
            // full-screen ids.
            if (orient == Configuration.ORIENTATION_PORTRAIT) {
                // 小屏
                if (item.videoCardType == TYPE_UNION_RECOMMEND) {
                    elementId = "10020910";
                } else {
                    elementId = "10020904";
                }
            } else {
                // 全屏
                if (item.videoCardType == TYPE_UNION_RECOMMEND) {
                    elementId = "10021206";
                } else {
                    elementId = "10021204";
                }
            }

            // The id is picked before the video type is checked. A type other than 1 or 3 still
            // gets an id but sends nothing.
            if (item.videoType == 1) {
                ReportConfig.newBuilder(elementId)
                        .setAnchorId(item.liveItem.anchorProfileInfo.anchorId)
                        .setVideoId(item.liveItem.pid)
                        .setAlgoFlagInfo(item.algoData, String.valueOf(algoFlag))
                        .report();
            } else if (item.videoType == 3) {
                ReportConfig.newBuilder(elementId)
                        .setAnchorId(item.vodItem.anchorID)
                        .setVideoId(item.vodItem.playInfo.vid)
                        .setAlgoFlagInfo(item.algoData, String.valueOf(algoFlag))
                        .report();
            }
        } else if (from == 22) {
            // For from 22, the element id is the same in every case, and only the anchor and video
            // ids differ by type.
            if (item.videoType == 1) {
                ReportConfig.newBuilder("10020907").setAnchorId(item.liveItem.anchorProfileInfo.anchorId)
                        .setVideoId(item.liveItem.pid).report();
            } else if (item.videoType == 3) {
                ReportConfig.newBuilder("10020907").setAnchorId(item.vodItem.anchorID)
                        .setVideoId(item.vodItem.playInfo.vid).report();
            }
        }
    }

    /**
     * Prefers the guest cover URL and falls back to the guest face URL when the cover is empty. A
     * null pkInfo clears both fields, so a reused card does not keep a previous PK avatar or
     * level.
     */
    private void bindAnchorPkInfo(AnchorPkInfo pkInfo) {
        if (pkInfo != null) {
            String guestUrl = pkInfo.getGuestCoverUrl();
            if (TextUtils.isEmpty(guestUrl)) {
                guestUrl = pkInfo.getGuestFaceUrl();
            }
            anchorPkUrl.set(guestUrl);
            anchorLevel.set(pkInfo.getGuestPkLevel());
        } else {
            anchorPkUrl.set("");
            anchorLevel.set("");
        }
    }

    /**
     * The multi-link badge shows only for status 50. The icon is chosen separately:
     * gameMajorStatus 1010 to 1030 inclusive picks multi_jielong_icon (1020 does, 1031 does not),
     * and any other value picks multi_link_icon.
     */
    private void bindMultiLinkStatus(int status, int gameMajorStatus) {
        if (status == 50) {
            isShowMultiLink.set(true);
        } else {
            isShowMultiLink.set(false);
        }

        if (gameMajorStatus >= 1010 && gameMajorStatus <= 1030) {
            multiIconId.set(R.drawable.multi_jielong_icon);
        } else {
            multiIconId.set(R.drawable.multi_link_icon);
        }
    }

    /**
     * Dispatches on the runtime type. Inside a GameDataItem, type 0 is a game live item and type 2
     * an SPA item. Any other type is logged and skipped, and a null payload returns before any
     * field changes. Data of any other class, VodDetailItem included, is ignored by this overload.
     */
    public void setData(Object data, String traceId, String strategyId, int from) {
        if (data instanceof GameDataItem) {
            GameDataItem gameDataItem = (GameDataItem) data;
            final Object tmpData = gameDataItem.getData();
            if (tmpData == null) {
                return;
            }
            switch (gameDataItem.getType()) {
                case 0:
                    setData((GameLiveData.GameLiveItem) tmpData, traceId, strategyId, from);
                    break;
                case 2:
                    setData((SSpaDistributeItem) tmpData, traceId, strategyId, from);
                    break;
                default:
                    GLog.e(TAG, "not support " + tmpData.toString());
                    break;
            }
        } else if (data instanceof GameLiveData.GameLiveItem) {
            setData((GameLiveData.GameLiveItem) data, traceId, strategyId, from);
        } else if (data instanceof VoiceRoomItem) {
            setVoiceRoomData((VoiceRoomItem) data, traceId, strategyId, from);
        }
    }

    /**
     * The parameter named position carries the from value, not a list index. from 20 and 71 each
     * pick their own report id and flag type; anything else uses "10011302" with flag type 0.
     */
    private void setVoiceRoomData(VoiceRoomItem item, String traceId, String strategyId, int position) {
        infoMaxLine.set(1);
        // 房间详情
        onClickListener.set((v) -> {
            final VoiceBaseInfo roomInfo = item.getRoomInfo();
            int flagType = 0;
            String reportId = "10011302";
            if (position == 20) {
                flagType = 4;
                reportId = "100004020011";
            } else if (position == 71) {
                flagType = 19;
                reportId = "105004020041";
            }

            // The voice jump passes 0 as the second builder argument and uses the room's jump info
            // rather than a play URL.
            VideoActionBuilder.createBuilder(v.getContext(), 0)
                    .setAnchorId(roomInfo.getAnchorId())
                    .setRoomJumpInfo(item.getRoomJumpInfo())
                    .setFlagType(flagType)
                    .setFlagPos(item.getPos())
                    .build().action();

            // Only from 20 reads getAlgoId; every other value, including the default, reads
            // getRecreationAlgoId. Ext2 is the 1-based position, so pos 0 is sent as "1".
            String exts = Long.toString(position == 20 ? LiveRepositoryImpl.getInstance().getAlgoId() : LiveRepositoryImpl.getInstance().getRecreationAlgoId());
            ReportConfig.newBuilder(reportId)
                    .setExt0(exts)
                    .setContent(traceId)
                    .setExt2(Integer.toString(item.getPos() + 1))
                    .setAnchorId(item.getRoomInfo().getAnchorId())
                    .report();
        });
        // Read outside the click handler, so a voice item must carry room and anchor info when it
        // is bound.
        final VoiceBaseInfo roomInfo = item.getRoomInfo();
        final VoiceAnchorInfo anchorInfo = item.getAnchorInfo();
        isLive.set(true);
        imageUrl.set(item.getImgUrl() + "###provider=");
        title.set(anchorInfo.getNickName());
        anchorId.set(roomInfo.getAnchorId());
        anchorUrl.set(anchorInfo.getFaceUrl());
        anchorName.set(anchorInfo.getNickName());
        info.set(roomInfo.getTitle());
        // With a hot value of 0 or less, personNum is left as it was, not cleared.
        if (item.getHotValue() > 0) {
            personNum.set(StringFormatUtil.formatQuantity(item.getHotValue()) + BaseApplication.getString(R.string.quantity_suffix));
        }
    }

    /**
     * 根据推广列表卡片
     */
    public void setData(SSpaDistributeItem spa, String traceId, String strategyId, int from) {
        // The info text can span two lines, and a single space stands in for an empty title.
        infoMaxLine.set(2);
        info.set(TextUtils.isEmpty(spa.basic_info.title) ? " " : spa.basic_info.title);
        imageUrl.set(spa.basic_info.img);
        // A tap on the card calls doJump with mode 2, while a tap on the game name (onGameClick)
        // uses mode 1.
        onClickListener.set((v) -> {
            AdHelper.INSTANCE.doJump(v.getContext(), spa, 2, traceId);
        });
        onGameClick.set((v) -> {
            AdHelper.INSTANCE.doJump(v.getContext(), spa, 1, traceId);
        });
        // The package name fills both the first and third constructor arguments, and the last
        // argument is an empty string.
        gamePackageObservableField.set(new GameDownloadHelper.GamePackage(spa.distribute_info.pkg_name, spa.distribute_info.android_download_url,
                spa.distribute_info.pkg_name, spa.distribute_info.game_name, ""));
        isAd.set(true);
        autoPlay.set(spa.content_type == 2);
        // The right tags are replaced by one text tag holding the adv string with styleType -1,
        // and that tag is always shown.
        ArrayList<TagItem> tags = new ArrayList<>();
        TextTagItem textTagItem = new TextTagItem();
        textTagItem.name = BaseApplication.getString(R.string.adv);
        textTagItem.styleType = -1;
        tags.add(textTagItem);
        rightTags.set(tags);
        showRightLabelInfo.set(true);
        gameNameColor.set(BaseApplication.getColor(R.color.highlight_txt_color));

        // Download is offered only for item_type 2 when the target is not H5 and subscribing is
        // unsupported. Otherwise withDownload and gameNameRightDrawable are not reset and keep any
        // earlier value.
        if (spa.item_type == 2 && spa.distribute_info.is_h5 == 0 && spa.distribute_info.support_subscribe == 0) {
            withDownload.set(true);
            gameNameRightDrawable.set(R.drawable.game_download_icon);
        }
        isLive.set(true);
        name.set(SpaCoverKt.coverItemType(spa));
    }

    /**
     * Binds a game live item. The click listener first reports according to from, then jumps
     * according to videoCardInfo.videoType. The feedback listener handles dislike, more and
     * dismiss, and the long-press listener opens the floating player.
     */
    public void setData(GameLiveData.GameLiveItem data, String traceId, String strategyId, int from) {
        infoMaxLine.set(1);
        final GameLiveData.GameLiveItem item = data;
        onClickListener.set(v -> {
            // Both list sources also set the static jumpRoomFromAllLiveList flag before reporting,
            // and each picks its own report id and algo id source.
            if (from == 20 || from == 71) {
                jumpRoomFromAllLiveList = true;
                String reportId = "10011302";
                if (from == 20) {
                    reportId = "100004020011";
                } else if (from == 71) {
                    reportId = "105004020041";
                }

                String exts = Long.toString(from == 20 ? LiveRepositoryImpl.getInstance().getAlgoId() : LiveRepositoryImpl.getInstance().getRecreationAlgoId());
                ReportConfig.newBuilder(reportId)
                        .setExt0(exts)
                        .setContent(traceId)
                        .setExt2(Integer.toString(item.pos + 1))
                        .setExt3(String.valueOf(item.algoData.resourceId))
                        .setGameId(item.appId)
                        .setAlgoFlagInfo(item.algoData)
                        .setAnchorId(item.anchorId)
                        .report();
            } else if (from == 55) {
                ReportConfig.newBuilder("10010316").setGameId(item.appId)
                        .setContent(traceId).report();
            } else if (from == 19) {
                ReportConfig.newBuilder("400029")
                        .setAnchorId(item.anchorId)
                        .setPosition(String.valueOf(item.pos + 1))
                        .setProgramId(item.videoCardInfo == null ? "" : item.videoCardInfo.vid)
                        .setAlgoFlagInfo(item.algoData)
                        .report();
            } else if (from == 17) {
                ReportConfig.newBuilder("10040102")
                        .setAnchorId(item.anchorId)
                        .setPosition(String.valueOf(item.pos + 1))
                        .setExtras(String.valueOf(module_pos + 1), String.valueOf(secondTagId), secondTagStr)
                        .setProgramId(item.videoCardInfo == null ? "" : item.videoCardInfo.vid)
                        .setGameId(item.appId)
                        .setExt22("ad")
                        .setFlagType(5)
                        .setAlgoFlagInfo(item.algoData)
                        .setStrategyId(item.algoData.algoInfo)
                        .setContent(traceId)
                        .report();
            } else if (from == 24) {
                ReportConfig.newBuilder("21020207")
                        .setAnchorId(item.anchorId)
                        .setProgramId(item.videoCardInfo == null ? "" : item.videoCardInfo.vid)
                        .setPosition(String.valueOf(item.pos + 1))
                        .setAlgoFlagInfo(item.algoData)
                        .report();
            } else if (from == 30) {
                ReportConfig.newBuilder("10040102")
                        .setAnchorId(item.anchorId)
                        .setPosition(String.valueOf(item.pos + 1))
                        .setExtras(String.valueOf(module_pos + 1), String.valueOf(secondTagId), secondTagStr)
                        .setProgramId(item.videoCardInfo == null ? "" : item.videoCardInfo.vid)
                        .setGameId(item.appId)
                        .setExt22("ad")
                        .setFlagType(5)
                        .setAlgoFlagInfo(item.algoData)
                        .setContent(traceId)
                        .setExt2("" + item.aspectRatio)
                        .report();
            } else if (from == 53) {
                // This branch reads extReportField and videoCardInfo.vid without null checks, so a
                // from 53 item must carry both.
                ReportConfig.newBuilder("29050110")
                        .setGameId(item.appId)
                        .setPosition(item.extReportField.get("position"))
                        .setExt2("2")
                        .setExt5(item.extReportField.get("local"))
                        .setAnchorId(item.anchorId)
                        .setVideoId(item.videoCardInfo.vid)
                        .report();
            } else if (from == 57) {
                ReportConfig.newBuilder("10000302002").setAnchorId(item.anchorId).report();
            }

            // Without card info there is no jump, although the report above has already been sent.
            if (item.videoCardInfo != null) {
                if (item.videoCardInfo.videoType == 1) {
                    // Flag type by from: 20 gives 3 when traceId is "hot" and 4 otherwise; 17 and
                    // 30 give 5; 71 gives 19; 8 gives 20; 54 gives 4; any other gives 0. For from
                    // 20, traceId must be non-null, because equals is called on it.
                    int flagType = 0;
                    if (from == 20) {
                        flagType = traceId.equals("hot") ? 3 : 4;
                    } else if (from == 17) {
                        flagType = 5;
                    } else if (from == 71) {
                        flagType = 19;
                    } else if (from == 30) {
                        flagType = 5;
                    } else if (from == 8) {
                        flagType = 20;
                    } else if (from == 54) {
                        flagType = 4;
                    }

                    // For room styles 0 and 1, a blurred copy of the cover is prefetched into the
                    // bitmap cache before the jump. The bound cover string, which includes the
                    // "###provider=" suffix, is used in place of videoCardInfo.url when not empty.
                    if (item.videoCardInfo.roomJumpInfo.getRoomStyle() == 1 || item.videoCardInfo.roomJumpInfo.getRoomStyle() == 0) {
                        String prefetchUrl = item.videoCardInfo.url;
                        if (!imageUrl.get().isEmpty()) {
                            prefetchUrl = imageUrl.get();
                        }
                        ImageRequest request = FrescoImageUtil.generateImageRequest(prefetchUrl,
                                new BlurProcessor(BaseApplication.getApplicationContext(), 10, 2));
                        JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(request,  null);
                    }

                    VideoActionBuilder.createBuilder(v.getContext(), item.videoCardInfo.dualInfo)
                            .setAnchorId(item.anchorId)
                            .setChannelId(item.videoCardInfo.dst)
                            .setH265Url(item.videoCardInfo.mH265PlayUrl)
                            .setRoomJumpInfo(item.videoCardInfo.roomJumpInfo)
                            .setFrom(from)
                            .setProgramId(item.videoCardInfo.vid)
                            .setTraceId(item.algoData.traceId)
                            .setProvider(item.videoCardInfo.provider)
                            .setVideoPlayerType(item.videoCardInfo.playerType)
                            .setPlayUrl(item.videoCardInfo.dst)
                            .setDataTime(item.dataTime)
                            .setCoverUrl(imageUrl.get())
                            .setUseP2P(item.videoCardInfo.useP2p)
                            .setEnablePrePlay(item.videoCardInfo.enablePrePlay)
                            .setAlgoData(item.algoData)
                            .setFlagType(flagType)
                            .setFlagPos(item.pos)
                            .build()
                            .action();
                } else if (item.videoCardInfo.videoType == 3) {
                    // VOD passes mCurrentScene as from, and gives a video id but no channel or
                    // play URL.
                    VideoActionBuilder.createBuilder(v.getContext(), item.videoCardInfo.videoType)
                            .setAnchorId(item.anchorId)
                            .setFrom(mCurrentScene)
                            .setRoomJumpInfo(item.videoCardInfo.roomJumpInfo)
                            .setTraceId(item.algoData.traceId)
                            .setVideoId(item.videoCardInfo.vid)
                            .setUseP2P(item.videoCardInfo.useP2p)
                            .setEnablePrePlay(item.videoCardInfo.enablePrePlay)
                            .setCoverUrl(imageUrl.get())
                            .setAlgoData(item.algoData)
                            .build()
                            .action();
                } else {
                    // Any videoType other than 1 or 3 takes the live-style jump, with no flag type
                    // and no cover prefetch.
                    VideoActionBuilder.createBuilder(v.getContext(), item.videoCardInfo.dualInfo)
                            .setAnchorId(item.anchorId)
                            .setChannelId(item.videoCardInfo.dst)
                            .setH265Url(item.videoCardInfo.mH265PlayUrl)
                            .setRoomJumpInfo(item.videoCardInfo.roomJumpInfo)
                            .setRoomJumpInfo(item.videoCardInfo.roomJumpInfo)
                            .setFrom(from)
                            .setProgramId(item.videoCardInfo.vid)
                            .setTraceId(item.algoData.traceId)
                            .setProvider(item.videoCardInfo.provider)
                            .setVideoPlayerType(item.videoCardInfo.playerType)
                            .setPlayUrl(item.videoCardInfo.dst)
                            .setDataTime(item.dataTime)
                            .setUseP2P(item.videoCardInfo.useP2p)
                            .setEnablePrePlay(item.videoCardInfo.enablePrePlay)
                            .setCoverUrl(imageUrl.get())
                            .setAlgoData(item.algoData)
                            .build()
                            .action();
                }
            }
            // Runs after the jump, so search listeners hear about the click once navigation has
            // started.
            if (from == 8 || from == 74) {
                if (mLiveClickListenter != null) {
                    mLiveClickListenter.onLiveClick(item);
                }
            }
        });

        // Dispatches on the clicked view id. Both dislike actions require login: a logged-in user
        // gets the layer closed, a toast and a report, while anyone else is sent to login and the
        // layer stays open.
        onFeedbackClick.set(view -> {
            switch (view.getId()) {
                case R.id.feedback_dislike_anchor:
                    if (AccountUtil.isLogin()) {
                        hideFeedbackLayer();
                        ToastUtil.showToast(R.string.feedback_report_tips);
                        ReportConfig.newBuilder("100006020021")
                                .setContent(appId.get())
                                .setAnchorId(anchorId.get().toString())
                                .setAlgoFlagInfo(item.algoData)
                                .setStrategyId(item.algoData.algoInfo)
                                .report();
                    } else {
                        AccountUtil.loginAction(view.getContext());
                    }
                    break;

                case R.id.feedback_dislike_game:
                    if (AccountUtil.isLogin()) {
                        hideFeedbackLayer();
                        ToastUtil.showToast(R.string.feedback_report_tips);
                        ReportConfig.newBuilder("100006020031")
                                .setContent(appId.get())
                                .setAnchorId(anchorId.get().toString())
                                .setAlgoFlagInfo(item.algoData)
                                .setStrategyId(item.algoData.algoInfo)
                                .report();
                    } else {
                        AccountUtil.loginAction(view.getContext());
                    }
                    break;
                // Opening the layer needs no login, and it reports with the appId and anchorId
                // bound at that moment.
                case R.id.feedback_more:
                    showFeedbackLayer();
                    ReportConfig.newBuilder("100006020011")
                            .setContent(appId.get())
                            .setAnchorId(anchorId.get().toString())
                            .setAlgoFlagInfo(item.algoData)
                            .setStrategyId(item.algoData.algoInfo)
                            .report();
                    break;
                case R.id.feedback_layer:
                    hideFeedbackLayer();
                    break;
                default:
            }
        });

        // Always returns true, so the long press is consumed and no click follows. A card without
        // card info does nothing.
        onLongClickListener.set(v -> {
            if (item.videoCardInfo == null) {
                return true;
            }
            // A room of style 100 needs login. The context, from and item are stashed first, then
            // the login subscription is registered, and only then does login start, so the handler
            // exists before any LoginEvent is posted.
            if (item.videoCardInfo.roomJumpInfo.getRoomStyle() == 100 && !AccountUtil.isLogin()) {
                temporaryContext = v.getContext();
                temporaryFrom = from;
                temporaryData = item;
                registerLoginEvent();
                AccountUtil.loginAction(v.getContext(), SceneTypeLogin.SCENE_TYPE_VOICE);
                return true;
            }
            // Uses the last entry in the application's runningActivity list as the host for the
            // permission step. When canPreviewPermission returns true, openPermission is called
            // with a callback that returns null.
            Activity activity = BaseApplication.getBaseApplication().runningActivity.get(BaseApplication.getBaseApplication().runningActivity.size() - 1);
            boolean preview = FloatWindowPlayerService.canPreviewPermission(activity);
            if (preview) {
                FloatWindowPlayerService.openPermission(activity, () -> null);
            }
            // The network check runs after the permission step. With no supported network, a toast
            // is shown and the player is not opened.
            if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                ToastUtil.showToast(R.string.toast_float_window_player_switch_non_network);
                return true;
            }
            openFloatWindowService(v.getContext(), from, item);
            return true;
        });

        // Only items with card info overwrite the cover, orientation and live flag. Otherwise
        // those fields keep the values from an earlier bind.
        if (item.videoCardInfo != null) {
            imageUrl.set(item.videoCardInfo.url + "###provider=" + item.videoCardInfo.provider);
            isVectical.set(item.videoCardInfo.roomJumpInfo.getRoomStyle() == 2);
            isLive.set(item.videoCardInfo.videoType == 1 || item.videoCardInfo.videoType == 0);
        }

        iconInfoPos.set(item.programRes.extraTag != null ? item.programRes.extraTag.getPosition() : 0);
        iconInfoLabelUrl.set(item.programRes.extraTag != null ? item.programRes.extraTag.getUrl() : "");
        rightTags.set(item.programRes.rightTags);
        // The right label here depends on whether tags exist, and the left label is computed after
        // the extra-tag fields above so it sees the new values.
        showRightLabelInfo.set(item.programRes.rightTags.size() > 0);
        edgeCoverUrl_16_9.set(item.programRes.edgeCoverInfo != null ? item.programRes.edgeCoverInfo.getEdgeCoverUrl_16_9() : "");
        edgeCoverUrl_1_1.set(item.programRes.edgeCoverInfo != null ? item.programRes.edgeCoverInfo.getEdgeCoverUrl_1_1() : "");
        showLeftLabelInfo.set(isLeftLabelValid());
        isShowLivePortrait.set(item.isShowLivePortrait);
        name.set(item.appName);
        bindAnchorPkInfo(item.pkInfo);
        bindMultiLinkStatus(item.multiLinkStatus, item.gameMajorStatus);
        voiceIconUrl.set(item.voiceIconUrl);
        // For from 8 the anchor name may be bound as a highlighted SpannableString, which is why
        // anchorName holds a CharSequence.
        checkHightlighSearchKeyword(from, anchorName, item.anchorName);
        anchorUrl.set(item.anchorFaceUrl);
        String personNumStr = "";
        // from 24 with a win rate from 1 to 100 shows the win rate: 65 becomes the win_rate
        // string, a full-width colon and "65%". Otherwise the online count is shown when positive,
        // and an empty string clears any old value.
        if (from == 24 && item.winRate > 0 && item.winRate <= 100) {
            personNumStr = BaseApplication.getString(R.string.win_rate) + "：" + item.winRate + "%";
        } else {
            if (item.online > 0) {
                personNumStr = StringFormatUtil.formatQuantity(item.online) + BaseApplication.getString(R.string.quantity_suffix);
            }
        }
        personNum.set(personNumStr);
        title.set(Checker.isEmpty(item.title) ? "" : item.title);
        anchorId.set(item.anchorId);
        appId.set(item.appId);

        String infoStr = "";
        if (!Checker.isEmpty(item.appName) && !TextUtils.equals(item.appId, appId.get())
                && from == 17) {
            infoStr += item.appName + " / ";
        }
        infoStr += item.title;
        // The composed text goes through the same keyword highlighter as the anchor name.
        checkHightlighSearchKeyword(from, info, infoStr);

        // Passes whichever cardLayout is bound now, which is null if bindCardView has not run yet.
        showFloatWindowPreviewGuide(item);

    }

    /**
     * Creates the CompositeDisposable on first use and subscribes to LoginEvent. The first event
     * is handled one of three ways: activity_destroy is only logged, a successful login opens the
     * floating player with the stashed values, and any other event does nothing. In every case the
     * subscriptions and the stashed fields are then cleared, so each login attempt is handled
     * once. An error is only logged and clears nothing.
     */
    private void registerLoginEvent() {
        if (videoCardSubscribe == null) {
            videoCardSubscribe = new CompositeDisposable();
        }
        videoCardSubscribe.add(RxBus.getInstance().toObservable(LoginEvent.class)
                .subscribe(loginEvent -> {
                    if (Checker.isEquals(loginEvent.getEventType(), "activity_destroy")) {
                        GLog.i(TAG, "login complete, loginActivity destroyed");
                    } else {
                        if (loginEvent.loginSucc()) {
                            openFloatWindowService(temporaryContext, temporaryFrom, temporaryData);
                        }
                    }
                    videoCardSubscribe.clear();
                    temporaryContext = null;
                    temporaryFrom = 0;
                    temporaryData = null;
                }, e -> GLog.e(TAG, "login error:" + e.toString())));

    }


    /**
     * Builds the VideoRoomActivity intent from card info and algo data, both of which must be
     * non-null. The channelId and pu extras both carry dst, and float_window_source is 2. It hands
     * the intent to FloatWindowPlayerService, then reports the long press.
     */
    private void openFloatWindowService(Context context, int from, GameLiveData.GameLiveItem item) {
        Intent intent = new Intent(context, VideoRoomActivity.class);
        intent.putExtra("anchorId", item.anchorId);
        intent.putExtra("channelId", item.videoCardInfo.dst);
        intent.putExtra("programId", item.videoCardInfo.vid);
        intent.putExtra("video_type", item.videoCardInfo.videoType);
        intent.putExtra("jump_info", item.videoCardInfo.roomJumpInfo);
        intent.putExtra("pu", item.videoCardInfo.dst);
        intent.putExtra("prov", item.videoCardInfo.provider);
        intent.putExtra("traceId", item.algoData.traceId);
        intent.putExtra("data_time", item.dataTime);
        intent.putExtra("h265_playUrl", item.videoCardInfo.mH265PlayUrl);
        intent.putExtra("player_type", item.videoCardInfo.playerType);
        intent.putExtra("source", from);
        intent.putExtra("voice_title", item.title);
        intent.putExtra("float_window_source", 2);
        FloatWindowPlayerService.startOnLongClick(intent, item.anchorId);
        ReportConfig.newBuilder("10040125").setAnchorId(item.anchorId).report();
    }

    /**
     * For example, position 100 with a non-empty URL returns true, while position 0 or an empty
     * URL returns false.
     */
    private boolean isLeftLabelValid() {
        return iconInfoPos.get() == 100 && !TextUtils.isEmpty(iconInfoLabelUrl.get());
    }

    /**
     * Binds a VOD detail item; personNum is the play count after a leading space. A click reports
     * only for from 53 (which needs extReportField and videoInfo), then always opens
     * VideoMaskActivity.
     */
    public void setData(VodDetailItem data, String traceId, String strategyId, int from) {
        infoMaxLine.set(1);
        final VodDetailItem vodItem = data;
        anchorName.set(vodItem.anchorname);
        personNum.set(" " + vodItem.playNum);
        title.set(vodItem.title);
        anchorId.set(vodItem.anchorId);
        appId.set(vodItem.appid);
        imageUrl.set(vodItem.videoFace);
        onClickListener.set(v -> {
            if (from == 53) {
                ReportConfig.newBuilder("29050110")
                        .setGameId(vodItem.appid)
                        .setPosition(vodItem.extReportField.get("position"))
                        .setExt2("2")
                        .setExt5(vodItem.extReportField.get("local"))
                        .setAnchorId(vodItem.anchorId)
                        .setVideoId(vodItem.videoInfo.vid)
                        .report();
            }

            VideoMaskActivity.launch(v.getContext(), vodItem, false, null, 0);
        });
    }

    /**
     * Highlights only for from 8; every other source sets the plain text. Matching ignores case
     * and colours only the first match of each keyword. For example, "Hello World" with keyword
     * "world" colours indexes 6 to 11. Returns true only when a span-bearing string is set, and
     * the callers in this class ignore the result.
     */
    private boolean checkHightlighSearchKeyword(int from, ObservableField<CharSequence> target, String content) {
        if (from == 8) {
            if (Checker.isEmpty(content)) {
                // Null or empty content becomes an empty string, so no SpannableString is built
                // from null.
                target.set("");
            } else {
                if (mSearchedKeyWords != null && mSearchedKeyWords.size() > 0) {
                    SpannableString spannableString = new SpannableString(content);
                    String tmp = content.toLowerCase();
                    for (String keyword : mSearchedKeyWords) {
                        if (Checker.isEmpty(keyword)) {
                            continue;
                        }
                        int index = tmp.indexOf(keyword.toLowerCase());
                        if (index >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(mKeyWordColor), index, index + keyword.length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                    target.set(spannableString);
                    return true;
                } else {
                    target.set(content);
                }
            }
        } else {
            target.set(content);
        }
        return false;
    }

    /**
     * Does nothing when either argument is null, so the view keeps its previous privilege.
     */
    @BindingAdapter({"userPrivilege"})
    public static void setUserPrivilege(PrivilegeView privilegeView, UserPrivilege userPrivilege) {
        if (privilegeView != null && userPrivilege != null) {
            privilegeView.setUserPrivilege(userPrivilege);
        }
    }

    /**
     * Builds a new VideoTagAdapter each time the list changes, and does nothing for a null list.
     */
    @BindingAdapter({"videoTags"})
    public static void setVideoTags(VideoTagView videoTagView, ArrayList<TagItem> videoTagList) {
        if (videoTagView != null && videoTagList != null) {
            videoTagView.setTagAdapter(new VideoTagAdapter(videoTagList));
        }
    }

    public static int getBrId() {
        return 124;
    }

    /**
     * The scene value is read only by the VOD jump in the game-item click handler.
     */
    public int getCurrentScene() {
        return mCurrentScene;
    }

    public void setCurrentScene(int mCurrentScene) {
        this.mCurrentScene = mCurrentScene;
    }

    /**
     * Should be called before the game-item bind, which hands cardLayout to the preview guide, and
     * before any feedback click.
     */
    public void bindCardView(VideoCardLayout cardLayout) {
        this.cardLayout = cardLayout;
    }

    public VideoCardLayout getCardLayout() {
        return cardLayout;
    }

    /**
     * State that is stashed while a long press waits for login, and consumed and cleared by the
     * LoginEvent handler.
     */
    private Context temporaryContext;
    private int temporaryFrom;
    private GameLiveData.GameLiveItem temporaryData;
    private CompositeDisposable videoCardSubscribe;

    private void showFloatWindowPreviewGuide(GameLiveData.GameLiveItem item) {
        FloatWindowController.INSTANCE.showFloatWindowPreviewGuide(item, cardLayout);
    }

    /**
     * If the last recorded card is still alive, its layer is closed before this one opens. This
     * card is then recorded as the new owner.
     */
    private void showFeedbackLayer() {
        if (mLastFeedbackLayer != null && mLastFeedbackLayer.get() != null) {
            mLastFeedbackLayer.get().hideFeedbackLayer();
        }
        cardLayout.showFeedbackLayer();
        mLastFeedbackLayer = new WeakReference<>(this);
    }

    /**
     * Closes this card's layer and clears the shared reference.
     */
    private void hideFeedbackLayer() {
        cardLayout.hideFeedbackLayer();
        mLastFeedbackLayer = null;
    }
}
