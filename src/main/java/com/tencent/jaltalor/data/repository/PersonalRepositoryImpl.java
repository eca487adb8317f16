/*
 * Acts as the data layer for a user's personal area: profile edits, follow, fan, compete and
 * subscribe lists, the message center, private chat, watch history, photo upload and a small
 * guide-book config. Server calls build a ToServiceMsg from a command string and a request packet,
 * send it through WnsClient.sendWnsRequest, and map the response data into app model objects.
 * Local work goes through an EntityManager from the application's factory, or through a private
 * SharedPreferences file for the config. Watch history and private messages are written by one set
 * of methods and read back by others, so row filters and ordering must stay consistent between
 * them. Paged list calls tag a failing WnsException with the requested page number so the caller
 * can tell which page failed.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.remote.RemoteCommandManager;
import com.tencent.jaltalor.component.remote.upload.PhotoFileHelper;
import com.tencent.jaltalor.component.remote.upload.UploadThrowable;
import com.tencent.jaltalor.component.remote.upload.command.PhotoCommand;
import com.tencent.jaltalor.component.remote.upload.response.PhotoResponse;
import com.tencent.jaltalor.component.remote.upload.response.UploadResponse;
import com.tencent.jaltalor.component.remote.volleyrequest.IUploadCallback;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.entity.WatchHistory;
import com.tencent.jaltalor.data.model.account.MobileCode;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.message.Conversation;
import com.tencent.jaltalor.data.model.personal.GetMsgEntry;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities.AddUserBlackResult;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities.MsgList;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities.MsgSendResult;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities.PrivateMessage;
import com.tencent.jaltalor.data.model.personal.PayDiamond;
import com.tencent.jaltalor.data.model.personal.Session;
import com.tencent.jaltalor.data.model.personal.SessionList;
import com.tencent.jaltalor.data.model.personal.UpdateUserNameInfo;
import com.tencent.jaltalor.data.model.personal.UserCompeteItem;
import com.tencent.jaltalor.data.model.personal.UserCompetes;
import com.tencent.jaltalor.data.model.personal.UserFans;
import com.tencent.jaltalor.data.model.personal.UserFansItem;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.data.model.personal.UserFollows;
import com.tencent.jaltalor.data.model.personal.UserItemInfo;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.data.model.personal.UserMessages;
import com.tencent.jaltalor.data.model.personal.UserRenameInfo;
import com.tencent.jaltalor.data.model.personal.UserSQGPlayerItem;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribeItem;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribes;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.domain.repository.ILiveOrVidDataRepository.VidOrAnchorId;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;
import com.tencent.jaltalor.helper.push.MessageCenterConsumer;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ChatUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.widget.CommonObjectType;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SAddUserBlackReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SAddUserBlackRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SDeleteMsgSessionReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SDeleteMsgSessionRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SGetMsgSessionListReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SGetMsgSessionListRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgContent;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgSession;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SReadMsgNotify;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SReadMsgReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SReadMsgRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SSendMsgReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SSendMsgRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SBatchFillLiveAndVodInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SBatchFillLiveAndVodInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SLiveOrVidData;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SVidOrAnchorId;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SGetMsgEntryReq;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SGetMsgEntryRsp;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgEntryInfo;
import com.tencent.jaltalor.protocol.JaltaLorSession.SCaptchaToken;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserRenameInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserRenameInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SPayDiamond;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetFansListReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetFansListRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserCompeteReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserCompeteRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserProfileRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserSubscribeReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserSubscribeRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGPlayerItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUpdateUserProfileReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUpdateUserProfileRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserCompeteItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserFansItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserFollowMtItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserSubscribeItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SUpdateUserNameInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SUpdateUserNameInfoRsp;
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil;
import com.tencent.jaltalor.upload.compoment.model.pic.FeedsPicItem;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;
import com.tencent.wns.util.WupTool;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalRepositoryImpl implements IPersonalRepository {
    public static final String TAG = "PersonalRepositoryImpl";

    //config
    private static final String PERSONAL_CONFIG_SECTION = "personal_config";
    /**
     * Name of the private SharedPreferences file that holds the guide-book config; saveConfig
     * writes to it, and getVersion and getGuideBookeConfigInfo read from it.
     */
    private static final String SP_PERSONAL_CONFIG = "sp_personal_config";
    /**
     * Holds the version of the last config that saveConfig stored; getVersion reports 0 until one
     * is stored.
     */
    private static final String GUIDE_BOOK_CONFIG_VERSION = "guide_book_config_version";
    /**
     * Written by saveConfig, and only when the parsed URL is non-empty.
     */
    private static final String GUIDE_BOOK_CONFIG_URL = "guide_book_config_url";
    private static final String GUIDE_BOOK_CONFIG_BRIEF = "guide_book_config_brief";
    /**
     * In-memory copy of the guide-book URL and brief on the singleton; saveConfig updates it, and
     * so does the slow path of getGuideBookeConfigInfo.
     */
    public String guideBookUrl;
    public String guideBookBrief;

    /**
     * Holder idiom: the JVM initialises this nested class once, on the first getInstance call, so
     * every caller shares one instance that is created lazily with no explicit locking.
     */
    private static class SingletonHolder {
        private static final PersonalRepositoryImpl INSTANCE = new PersonalRepositoryImpl();
    }

    /**
     * Private so that the holder is the only place an instance can be created.
     */
    private PersonalRepositoryImpl() {
    }

    public static PersonalRepositoryImpl getInstance() {
        return PersonalRepositoryImpl.SingletonHolder.INSTANCE;
    }

    /**
     * Returns a new UserItemInfo on every call. When both cached fields are non-empty they are
     * copied straight in. Otherwise the brief is read from preferences, the URL is taken from
     * WebViewHelper, and both cached fields are overwritten before they are copied. If saveConfig
     * stored an empty brief, the first check fails, so every call takes the slower path.
     */
    public UserItemInfo getGuideBookeConfigInfo() {
        UserItemInfo guideBook = new UserItemInfo();
        // Both values must be non-empty for the fast path. A cached URL with an empty brief still
        // leads to a preference read and a fresh URL lookup.
        if (!TextUtils.isEmpty(guideBookUrl) && !TextUtils.isEmpty(guideBookBrief)) {
            guideBook.url = guideBookUrl;
            guideBook.brief = guideBookBrief;
            return guideBook;
        }

        SharedPreferences preferences = BaseApplication.getBaseApplication().
                getApplication().getSharedPreferences(SP_PERSONAL_CONFIG, Context.MODE_PRIVATE);
        // Defaults to an empty string when nothing has been saved under the brief key.
        String brief = preferences.getString(GUIDE_BOOK_CONFIG_BRIEF, "");
        // The URL comes from WebViewHelper's lookup for the "guideBook_index" type, not from the
        // preference file.
        guideBookUrl = WebViewHelper.getInstance().getUrlByType("guideBook_index");
        guideBookBrief = brief;
        guideBook.url = guideBookUrl;
        guideBook.brief = guideBookBrief;
        return guideBook;
    }

    @Override
    public String[] getSections() {
        return new String[]{PERSONAL_CONFIG_SECTION};
    }

    @Override
    public int[] getVersion() {
        // Reads the stored config version, which is 0 when saveConfig has never stored one.
        return new int[]{BaseApplication.getBaseApplication().getApplication().getSharedPreferences(SP_PERSONAL_CONFIG, Context.MODE_PRIVATE).getInt(GUIDE_BOOK_CONFIG_VERSION, 0)};
    }

    /**
     * Returns an empty string for every section; the raw config text is never kept, only the
     * fields saveConfig extracts from it.
     */
    @Override
    public String getLocalConfig(String section) {
        return "";
    }

    @Override
    public void parseConfig(String section, String config) {

    }

    /**
     * Null configs are ignored. A blank configure string is only logged, so the stored version
     * stays unchanged. Otherwise the JSON is parsed, the version is always stored, the URL is
     * stored only when non-empty, and the brief is always stored, even when empty. The in-memory
     * fields follow the same rules. This means a config with no items still advances the version
     * while leaving the previous URL in place.
     */
    @Override
    public void saveConfig(String section, SConfigItem configs) {
        if (null == configs) {
            return;
        }

        if (!TextUtils.isEmpty(configs.configure)) {
            SharedPreferences.Editor editor = BaseApplication.getBaseApplication().
                    getApplication().getSharedPreferences(SP_PERSONAL_CONFIG, Context.MODE_PRIVATE).edit();
            GLog.i("GlobalConfig", PERSONAL_CONFIG_SECTION
                    + " config:version:" + configs.version + ",config:" + configs.configure);
            // parseUserConfig never returns null. On bad JSON, or when the items array is missing,
            // the fields keep whatever values a new UserItemInfo starts with.
            UserItemInfo info = parseUserConfig(configs.configure);

            // Stored before the field checks below, so the version moves forward even when neither
            // field can be used.
            editor.putInt(GUIDE_BOOK_CONFIG_VERSION, configs.version);

            // An empty URL leaves both the cached field and the stored key as they were.
            if (!TextUtils.isEmpty(info.url)) {
                guideBookUrl = info.url;
                editor.putString(GUIDE_BOOK_CONFIG_URL, info.url);
            }

            // The brief is replaced unconditionally, so a config without a brief clears the one
            // stored before.
            guideBookBrief = info.brief;
            editor.putString(GUIDE_BOOK_CONFIG_BRIEF, info.brief);

            // commit writes to disk synchronously on the calling thread, unlike apply.
            editor.commit();
        } else {
            GLog.i("GlobalConfig", "no need to update config:" + PERSONAL_CONFIG_SECTION);
        }

    }

    /**
     * Copies the arguments into an SQGUpdateUserProfileReq. openLightslamp goes into the type
     * field, and the mobile code's two parts go into mobile and bind_code. The stream emits the
     * profile object from the response data.
     */
    @Override
    public Observable<SQGGetUserProfileRsp> updateUserProfile(String nickName, String faceUrl,
                                                             int sex, String brief, String background_img, int openLightslamp, MobileCode mobile) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_profile#update_user_profile")
                .build();
        SQGUpdateUserProfileReq req = new SQGUpdateUserProfileReq();
        req.nick_name = nickName;
        req.sex = sex;
        req.brief = brief;
        req.face_detail = faceUrl;
        req.poster_detail = background_img;
        req.type = openLightslamp;
        // The MobileCode is read as soon as the method is called, so passing null throws a
        // NullPointerException immediately rather than through the returned Observable.
        req.mobile = mobile.mobile;
        req.bind_code = mobile.code;
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, SQGUpdateUserProfileRsp.class).map(response -> response.getData().profile);
    }

    @Override
    public Observable<UserFollows> getUserFollows(long uid, int channel_id, int pageNo) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_profile_mt_svr#get_follow_list_mt").build();
        // The request carries the uid, channel and page number, followed by two literal zeros.
        msg.setRequestPacket(new SQGGetUserFollowMtReq(uid, channel_id, pageNo, 0, 0));
        // Copies three counts from the response and echoes pageNo so that the caller can match the
        // result to its request. Online follows are converted with isFollowList set to true, and
        // recommendations with it set to false.
        return WnsClient.getInstance().sendWnsRequest(msg, SQGGetUserFollowMtRsp.class).map(response -> {
            SQGGetUserFollowMtRsp rsp = response.getData();
            UserFollows follows = new UserFollows();
            follows.fansCount = rsp.fans_count;
            follows.followCount = rsp.follow_count;
            follows.onlineFollowsCount = rsp.online_follow_count;
            follows.requestPageNo = pageNo;
            follows.userFollowItems = userFollowConvert(rsp.online_follow_list, true);
            follows.recommendItems = userFollowConvert(rsp.recommend_list, false);
            return follows;
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof WnsException) {
                    Intent intent = ((WnsException) throwable).extraIntent;
                    if (intent == null) {
                        intent = new Intent();
                        ((WnsException) throwable).extraIntent = intent;
                    }
                    intent.putExtra("request_page_no", pageNo);
                }
            }
        });
    }

    /**
     * Never returns null: a null or empty input yields a new empty list. Every output item is
     * built fresh from one server item, in the same order. followStatus is 1 for items from the
     * follow list and 2 for recommendations, and isFollowList records which list the item came
     * from.
     */
    public static List<UserFollowItem> userFollowConvert(List<SQGUserFollowMtItem> list, boolean isFollowList) {
        List<UserFollowItem> followItems = new ArrayList<>();
        if (null == list || list.size() == 0) {
            return followItems;
        }

        // Read once, so every item in the batch shares the same timestamp. elapsedRealtime counts
        // from device boot, not wall-clock time, so dateTime can only be compared with other
        // values from the same clock.
        long now = SystemClock.elapsedRealtime();
        UserFollowItem userFollowItem = null;
        for (SQGUserFollowMtItem qgFollowItem : list) {
            userFollowItem = new UserFollowItem();
            userFollowItem.followTime = qgFollowItem.follow_ts;
            userFollowItem.lastLiveTime = qgFollowItem.last_play_time;
            userFollowItem.lastClubTime = qgFollowItem.new_dynamic_time;
            userFollowItem.headUpdateTime = qgFollowItem.face_update_ts;
            userFollowItem.channelId = qgFollowItem.channel_id;
            userFollowItem.videoCount = qgFollowItem.video_count;
            userFollowItem.status = qgFollowItem.status;
            userFollowItem.programId = qgFollowItem.str_pid;
            userFollowItem.followStatus = isFollowList ? 1 : 2;
            userFollowItem.isFollowList = isFollowList;
            // Without live_info an item keeps only the follow timestamps, channel, video count,
            // status, program id and follow flags. The uid, nickname, avatar, fan count and play
            // URLs stay at their defaults.
            if (null != qgFollowItem.live_info) {
                userFollowItem.gameLiveItem = GameLiveData.generateBySGameLiveDataItem(qgFollowItem.live_info, now);
                // Pre-play is switched off on every card built here, whatever
                // generateBySGameLiveDataItem set.
                userFollowItem.gameLiveItem.videoCardInfo.enablePrePlay = false;
                userFollowItem.uid = qgFollowItem.live_info.anchor_id;
                userFollowItem.fansCount = qgFollowItem.live_info.fans_count;
                userFollowItem.nickName = qgFollowItem.live_info.anchor_name;
                userFollowItem.headUrl = qgFollowItem.live_info.anchor_face_url;
                userFollowItem.videoTitle = qgFollowItem.live_info.title;
                // online is narrowed to int, so a value above Integer.MAX_VALUE wraps around to a
                // negative count.
                userFollowItem.liveCount = (int) qgFollowItem.live_info.online;
                userFollowItem.gameName = qgFollowItem.live_info.appname;
                userFollowItem.dateTime = now;
                // Play URLs, the provider and the codec type are filled only when video_info is
                // present. Video direction and dual info also need the nested v_attr.
                if (null != qgFollowItem.live_info.video_info) {
                    userFollowItem.provider = qgFollowItem.live_info.video_info.provider;
                    userFollowItem.playUrl = qgFollowItem.live_info.video_info.dst;
                    userFollowItem.h265PlayUrl = qgFollowItem.live_info.video_info.h265_url;
                    userFollowItem.hevcCodecType = qgFollowItem.live_info.video_info.h265_decode_type;
                    if (null != qgFollowItem.live_info.video_info.v_attr) {
                        SVideoAttribute videoAttribute = qgFollowItem.live_info.video_info.v_attr;
                        userFollowItem.videoPattern = videoAttribute.hv_direction;
                        userFollowItem.dualInfo = new DualInfo(videoAttribute.dual_type, videoAttribute.dual_id);
                    }
                }
            }
            followItems.add(userFollowItem);
        }
        return followItems;
    }

    @Override
    public Observable<UserFans> getUserFans(long uid, int channel_id, int pageNo) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_profile#get_fans_list")
                .build();

        // The fans request carries only the uid, channel and page number.
        msg.setRequestPacket(new SQGGetFansListReq(uid, channel_id, pageNo));
        return WnsClient.getInstance().sendWnsRequest(msg, SQGGetFansListRsp.class).map(response -> {
            SQGGetFansListRsp sqgGetFansListRsp = response.getData();
            UserFans userFans = new UserFans();
            userFans.fansCount = sqgGetFansListRsp.fans_count;
            userFans.requestPageNo = pageNo;
            userFans.userFansItems = new ArrayList<>();
            // A null or empty fans_list leaves userFansItems as an empty list, never null, so
            // callers can iterate without a check.
            if (!Checker.isEmpty(sqgGetFansListRsp.fans_list)) {
                for (SQGUserFansItem sqgUserFansItem : sqgGetFansListRsp.fans_list) {
                    UserFansItem userFansItem = new UserFansItem();
                    userFansItem.uid = sqgUserFansItem.uid;
                    userFansItem.headUrl = sqgUserFansItem.face_url;
                    userFansItem.nick = sqgUserFansItem.nick_name;
                    userFansItem.profile = sqgUserFansItem.brief;
                    userFans.userFansItems.add(userFansItem);
                }
            }

            return userFans;
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Adds the same page tag to WnsException errors as getUserFollows does.
                if (throwable instanceof WnsException) {
                    Intent intent = ((WnsException) throwable).extraIntent;
                    if (intent == null) {
                        intent = new Intent();
                        ((WnsException) throwable).extraIntent = intent;
                    }
                    intent.putExtra("request_page_no", pageNo);
                }
            }
        });
    }

    @Override
    public Observable<UserCompetes> getUserCompetes(int channel_id, int pageNo) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_user_profile#get_user_compete")
                .build();
        // This request sends no uid, only the channel and page number.
        msg.setRequestPacket(new SQGGetUserCompeteReq(channel_id, pageNo));
        return WnsClient.getInstance().sendWnsRequest(msg, SQGGetUserCompeteRsp.class).map(response -> {
            SQGGetUserCompeteRsp sqgGetUserCompeteRsp = response.getData();
            UserCompetes competes = new UserCompetes();
            competes.requestPageNo = pageNo;
            competes.competeCount = sqgGetUserCompeteRsp.compete_count;
            competes.onlineCompeteCount = sqgGetUserCompeteRsp.online_compete_count;

            List<UserCompeteItem> competeItems = new ArrayList<>();
            // A missing or empty compete_list yields an empty list, so userCompeteItems is never
            // null.
            if (null != sqgGetUserCompeteRsp.compete_list && sqgGetUserCompeteRsp
                    .compete_list.size() > 0) {
                for (SQGUserCompeteItem item : sqgGetUserCompeteRsp.compete_list) {
                    UserCompeteItem competeItem = new UserCompeteItem();
                    competeItem.competeId = item.compete_id;
                    competeItem.updateTime = item.update_ts;
                    competeItem.title = item.title;
                    competeItem.competePic = item.compete_pic;
                    competeItem.rank = item.rank;
                    competeItem.score = item.score;
                    competeItem.status = item.status;
                    competeItem.scoreUnit = item.score_unit;
                    competeItem.peroidName = item.period_name;
                    competeItems.add(competeItem);
                }
            }
            competes.userCompeteItems = competeItems;
            return competes;
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Adds the page tag to a WnsException; other errors pass through untouched.
                if (throwable instanceof WnsException) {
                    Intent intent = ((WnsException) throwable).extraIntent;
                    if (intent == null) {
                        intent = new Intent();
                        ((WnsException) throwable).extraIntent = intent;
                    }
                    intent.putExtra("request_page_no", pageNo);
                }
            }
        });
    }

    @Override
    public Observable<UserSQGSubscribes> getUserSQGSubscribes(int channel_id, int pageNo) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_user_profile#get_user_subscribe")
                .build();
        // As with competes, no uid is sent; the request holds the channel and page number.
        msg.setRequestPacket(new SQGGetUserSubscribeReq(channel_id, pageNo));
        return WnsClient.getInstance().sendWnsRequest(msg, SQGGetUserSubscribeRsp.class).
                map(response -> {
                    SQGGetUserSubscribeRsp sqgGetUserSubscribeRsp = response.getData();
                    UserSQGSubscribes sqgSubscribes = new UserSQGSubscribes();
                    sqgSubscribes.subscribeCount = sqgGetUserSubscribeRsp.subscribe_count;
                    sqgSubscribes.requestPageNo = pageNo;
                    List<UserSQGSubscribeItem> sqgSubScribeItems = new ArrayList<>();
                    if (null != sqgGetUserSubscribeRsp.subscribe_list && sqgGetUserSubscribeRsp.subscribe_list.size() > 0) {
                        for (SQGUserSubscribeItem item : sqgGetUserSubscribeRsp.subscribe_list) {
                            UserSQGSubscribeItem userSQGSubscribeItem = new UserSQGSubscribeItem();
                            // dual_id is cast to int as leagueId, so a value outside the int range
                            // wraps.
                            userSQGSubscribeItem.leagueId = (int) item.dual_id;
                            userSQGSubscribeItem.leagueTitle = item.title;
                            userSQGSubscribeItem.startTime = item.start_ts;
                            // The server time is read again for every item. A league is marked 1
                            // when its start_ts is at or before that time and 2 otherwise. For
                            // example, start 1000 with server time 1200 gives 1, while start 1500
                            // gives 2. The two values are compared directly, so they must be in
                            // the same unit.
                            long currTime = BaseApplication.getBaseApplication().getServerTime();
                            userSQGSubscribeItem.leagueStauts = userSQGSubscribeItem.startTime <= currTime ? 1 : 2;
                            List<UserSQGPlayerItem> sqgPlayerItems = new ArrayList<>();
                            // Players are copied only when the list is non-empty; otherwise the
                            // item gets an empty player list.
                            if (null != item.players && item.players.size() > 0) {
                                for (SQGPlayerItem sqgPlayerItem : item.players) {
                                    UserSQGPlayerItem userSQGPlayerItem = new UserSQGPlayerItem();
                                    userSQGPlayerItem.face = sqgPlayerItem.face;
                                    userSQGPlayerItem.name = sqgPlayerItem.name;
                                    userSQGPlayerItem.playerId = sqgPlayerItem.player_id;
                                    sqgPlayerItems.add(userSQGPlayerItem);
                                }
                            }
                            userSQGSubscribeItem.userSQGPlayerItems = sqgPlayerItems;
                            sqgSubScribeItems.add(userSQGSubscribeItem);
                        }
                    }

                    sqgSubscribes.userSQGSubscribeItems = sqgSubScribeItems;
                    return sqgSubscribes;
                }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Tags a failed subscribe page request with its page number.
                if (throwable instanceof WnsException) {
                    Intent intent = ((WnsException) throwable).extraIntent;
                    if (intent == null) {
                        intent = new Intent();
                        ((WnsException) throwable).extraIntent = intent;
                    }
                    intent.putExtra("request_page_no", pageNo);
                }
            }
        });
    }

    @Override
    public Observable<UserMessages> getUserMessages(int pageSize, int pageNo) {
        // Offset of the first message in the page. For example, pageNo 2 with pageSize 20 starts
        // at 40. The int product wraps for very large arguments.
        int startPos = pageNo * pageSize;
        return MessageCenterConsumer.getRangeMessageObservable(startPos, pageSize).map(list -> {
            UserMessages userMessages = new UserMessages();
            userMessages.requestPageNo = pageNo;
            List<UserMessageItem> items = new ArrayList<>();
            if (null != list && list.size() > 0) {

                for (PushMessage message : list) {
                    // Messages that the message center does not consume are skipped in the result,
                    // but they stay in the list that saveLocal writes back.
                    if (MessageCenterConsumer.isConsumeByMessageCenter(message)) {
                        UserMessageItem ret = new UserMessageItem(message);
                        items.add(ret);
                        // Only messages that are returned to the caller are flagged as read. The
                        // flag reaches storage through the saveLocal call below, which saves the
                        // whole fetched range.
                        message.isRead = true;
                    }
                }

                MessageCenterConsumer.saveLocal(list);
            }

            // Every item in the page is put under key 0, with no grouping by message type, unlike
            // getAllUserMessages.
            userMessages.userMessageItems.put(0, items);
            return userMessages;
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Tags a WnsException with the page that was asked for.
                if (throwable instanceof WnsException) {
                    Intent intent = ((WnsException) throwable).extraIntent;
                    if (intent == null) {
                        intent = new Intent();
                        ((WnsException) throwable).extraIntent = intent;
                    }
                    intent.putExtra("request_page_no", pageNo);
                }
            }
        });
    }

    @Override
    public Observable<UserMessages> getAllUserMessages() {
        return MessageCenterConsumer.getAllMessageObservable().map(list -> {
            UserMessages userMessages = new UserMessages();
            // A new SparseArray keyed by message type. getUserBattleMessages reads key 2 from it.
            userMessages.userMessageItems = new SparseArray<>();
            if (null != list && list.size() > 0) {
                int type;
                for (PushMessage message : list) {
                    if (!MessageCenterConsumer.isConsumeByMessageCenter(message)) continue;
                    type = MessageCenterConsumer.getMessageType(message);
                    // Each type's list is created the first time that type appears, so only types
                    // that actually occur have keys.
                    List<UserMessageItem> items = userMessages.userMessageItems.get(type);
                    if (null == items) {
                        items = new ArrayList<>();
                        userMessages.userMessageItems.put(type, items);
                    }
                    UserMessageItem ret = new UserMessageItem(message);
                    items.add(ret);
                    // Marks each consumed message as read before saveLocal persists the full list.
                    // Any subscriber therefore marks all center messages read as a side effect.
                    message.isRead = true;
                }

                MessageCenterConsumer.saveLocal(list);
            }
            return userMessages;
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof WnsException) {
                    Intent intent = ((WnsException) throwable).extraIntent;
                    if (intent == null) {
                        intent = new Intent();
                        ((WnsException) throwable).extraIntent = intent;
                    }
                    // This call has no pages, so a failure is always tagged with page 0.
                    intent.putExtra("request_page_no", 0);
                }
            }
        });
    }

    @Override
    public Observable<List<CommonObjectType>> getUserBattleMessages() {
        final PersonalRepositoryImpl impl = this;
        // zip pairs the first emission of each source, so the result appears only after both the
        // message query and the conversation query have emitted. If either completes without
        // emitting, nothing is produced. Subscribing also runs getAllUserMessages, which marks
        // messages as read.
        return Observable.zip(getAllUserMessages(), ChatUtil.getConversationsWithGroupDetail(), (userMessages, list) -> {
            List<CommonObjectType> userList = new ArrayList<>();


            if (null != userMessages.userMessageItems) {
                // Only messages filed under type key 2 are taken; all other types are left out of
                // this list.
                List<UserMessageItem> items = userMessages.userMessageItems.get(2);
                if (items != null) {
                    for (UserMessageItem item : items) {
                        userList.add(new CommonObjectType(item));
                    }
                }

            }

            if (null != list && list.size() > 0) {
                for (Conversation conversation : list) {
                    // Every conversation's group picture is overwritten with a fixed resource URI
                    // before it is wrapped.
                    conversation.groupPicUrl = "res:///2131231079";
                    userList.add(new CommonObjectType(conversation));
                }
            }

            // newest first
            Collections.sort(userList, new Comparator() {

                // Sorts in descending time order. For example, times 500 and 300 compare as -1, so
                // 500 comes first. Items with no time resolve to 0 and sink to the end.
                // Collections.sort is stable, so items with equal times keep their insertion
                // order, with messages ahead of conversations.
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByTime((CommonObjectType) o1, (CommonObjectType) o2);
                }

                public int compareByTime(CommonObjectType type1, CommonObjectType type2) {
                    long type1time = impl.getTimeByObject(type1.object);
                    long type2time = impl.getTimeByObject(type2.object);
                    return type1time == type2time ? 0 : type1time > type2time ? -1 : 1;
                }
            });
            return userList;
        });
    }

    /**
     * Returns the sort key for getUserBattleMessages. Message items use their own time, and
     * conversations use the timestamp of their last message. Any other object, or a conversation
     * without a last message, yields 0.
     */
    final long getTimeByObject(Object object) {
        long time = 0;
        if (object instanceof UserMessageItem) {
            UserMessageItem item = (UserMessageItem) object;
            time = item.time;
        } else if (object instanceof Conversation) {
            Conversation item = (Conversation) object;
            if (item.lastMsg != null && item.lastMsg.getMessage() != null) {
                time = item.lastMsg.getMessage().timestamp();
            }
        }

        return time;
    }

    @Override
    public Observable<Integer> saveWatchHostory(UserWatchHistory history) {
        // All of the work runs inside subscribe, so nothing touches the database until the
        // Observable is subscribed. An exception thrown here reaches the subscriber through
        // onError.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                WatchHistory watchHistory = new WatchHistory();
                watchHistory.uid = AccountUtil.getUid();
                watchHistory.anchorId = history.anchorId;
                watchHistory.anchorName = history.anchorName;
                watchHistory.channelId = history.channelId;
                // Live is stored as 1 or 0, and getWatchHistorysFromDb turns it back with isLive
                // == 1.
                watchHistory.isLive = history.isLive ? 1 : 0;
                watchHistory.programId = history.programId;
                watchHistory.videoFaceUrl = history.videoFaceUrl;
                watchHistory.videoId = history.videoId;
                watchHistory.time = history.time;
                watchHistory.videoTitle = history.videoTitle;
                // roomStyle is 0 when no jump info was given. The read side rebuilds jump info
                // from this single value.
                watchHistory.roomStyle = null != history.roomJumpInfo ? history.roomJumpInfo.getRoomStyle() : 0;
                // The VOD source type is stored only for non-live entries; live rows keep the
                // entity's default.
                if (!history.isLive) {
                    watchHistory.vodSourceType = history.vodSourceType;
                }

                EntityManager manager = BaseApplication.getBaseApplication()
                        .getEntityManagerFactory().createEntityManager();
                //先删除本地已经存储过的相同记录
                watchHistory.setStatus(1001);
                // Deletes any earlier row for the same uid, anchorId and videoId, so re-watching
                // the same item leaves one row that carries the newest time. The status is set to
                // 1001 before the removal and then to 1000 before the persist below, on the same
                // object.
                if (manager.remove(watchHistory, "uid=? and anchorId=? and videoId=?",
                        new String[]{"" + AccountUtil.getUid(),
                                "" + watchHistory.anchorId, watchHistory.videoId})) {
                    GLog.i(TAG, "delete the same watch history sucess:" + watchHistory.toString());
                }
                watchHistory.setStatus(1000);
                manager.persistOrReplace(watchHistory);
                emitter.onNext(1);
                emitter.onComplete();
            }
        });
    }

    /**
     * Removes the rows by _id alone inside one transaction, then emits 0. An empty list begins and
     * commits a transaction that touches no rows.
     */
    @Override
    public Observable<Integer> deleteWatchHistorys(final List<UserWatchHistory> histories) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                EntityManager manager = BaseApplication.getBaseApplication()
                        .getEntityManagerFactory().createEntityManager();
                manager.getTransaction().begin();
                for (UserWatchHistory history : histories) {
                    WatchHistory watchHistory = new WatchHistory();
                    watchHistory.setId(history._id);
                    watchHistory.setStatus(1001);
                    manager.remove(watchHistory);
                }

                // Commit runs before end. If any remove throws, both are skipped and the exception
                // goes to the subscriber.
                manager.getTransaction().commit();
                manager.getTransaction().end();
                emitter.onNext(0);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<List<UserWatchHistory>> getWatchHistorysFromDb(final int count) {
        return Observable.create(new ObservableOnSubscribe<List<UserWatchHistory>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserWatchHistory>> emitter) throws Exception {
                EntityManager manager = BaseApplication.getBaseApplication()
                        .getEntityManagerFactory().createEntityManager();
                // Fetches up to count rows for the current uid, newest first. The limit is passed
                // as a string, as the query signature requires.
                List histories =
                        manager.query(WatchHistory.class,
                                false, "uid=?",
                                new String[]{"" + AccountUtil.getUid()},
                                null, null, "time desc", String.valueOf(count));

                List<UserWatchHistory> watchHistories = new ArrayList<>();

                if (null != histories && histories.size() > 0) {
                    for (Object entity : histories) {
                        if (entity instanceof WatchHistory) {
                            WatchHistory history = (WatchHistory) entity;
                            UserWatchHistory userWatchHistory = new UserWatchHistory();
                            userWatchHistory._id = history.getId();
                            userWatchHistory.anchorId = history.anchorId;
                            userWatchHistory.anchorName = history.anchorName;
                            userWatchHistory.channelId = history.channelId;
                            userWatchHistory.isLive = history.isLive == 1;
                            userWatchHistory.programId = history.programId;
                            userWatchHistory.videoFaceUrl = history.videoFaceUrl;
                            // Prefers channelId over videoId. For example, channelId "ch1" gives
                            // videoId "ch1" even when the row also has a video id.
                            // getWatchHistorysFromNet prefers the opposite field.
                            userWatchHistory.videoId = TextUtils.isEmpty(history.channelId) ? history.videoId : history.channelId;
                            userWatchHistory.videoTitle = history.videoTitle;
                            userWatchHistory.time = history.time;
                            // Only the room style is restored into the jump info; no other jump
                            // fields are kept in the row.
                            userWatchHistory.roomJumpInfo = new RoomJumpInfo.Builder().roomStyle(history.roomStyle).build();
                            GLog.i(TAG, "from db" + userWatchHistory.toString());
                            // Duplicates are dropped using UserWatchHistory.equals. Because the
                            // rows arrive newest first, the newest copy is the one kept.
                            if (!watchHistories.contains(userWatchHistory)) {
                                watchHistories.add(userWatchHistory);
                            }
                        }
                    }
                }
                emitter.onNext(watchHistories);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<List<UserWatchHistory>> getWatchHistorysFromNet(final int count) {
        GLog.i(TAG, "enter getWatchHistorysFromNet");
        final PersonalRepositoryImpl impl = this;
        // Works in two steps. First the local rows are read and turned into id keys; then flatMap
        // sends them in one batch request and rebuilds the history from the server data. The order
        // of vidOrAnchorIds must match the request list, because responses are matched by index.
        return Observable.create(new ObservableOnSubscribe<List<VidOrAnchorId>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VidOrAnchorId>> emitter) throws Exception {
                EntityManager manager = BaseApplication.getBaseApplication()
                        .getEntityManagerFactory().createEntityManager();
                List histories =
                        manager.query(WatchHistory.class,
                                false, "uid=?",
                                new String[]{"" + AccountUtil.getUid()},
                                null, null, "time desc", String.valueOf(count));
                List<VidOrAnchorId> vidOrAnchorIds = new ArrayList<>();
                if (null != histories && histories.size() > 0) {
                    for (Object entity : histories) {
                        if (entity instanceof WatchHistory) {
                            WatchHistory history = (WatchHistory) entity;
                            VidOrAnchorId vidOrAnchorId = new VidOrAnchorId();
                            vidOrAnchorId._id = history.getId();
                            vidOrAnchorId.time = history.time;
                            // Prefers videoId and falls back to channelId, the reverse of
                            // getWatchHistorysFromDb. fillType is 2 for live rows and 1 for the
                            // others.
                            vidOrAnchorId.vid = TextUtils.isEmpty(history.videoId) ? history.channelId : history.videoId;
                            vidOrAnchorId.anchorId = history.anchorId;
                            vidOrAnchorId.pid = history.programId;
                            vidOrAnchorId.fillType = history.isLive == 1 ? 2 : 1;
                            // Removing duplicates here, before conversion, keeps the request list
                            // and this list the same length and order, which the index matching
                            // below depends on.
                            if (!vidOrAnchorIds.contains(vidOrAnchorId)) {
                                vidOrAnchorIds.add(vidOrAnchorId);
                                GLog.i(TAG, "entity is " + entity.toString());
                            }
                        }
                    }
                }
                if (vidOrAnchorIds.size() >= 0) {
                    GLog.i(TAG, "request VidOrAnchorId is " + vidOrAnchorIds.size());
                    emitter.onNext(vidOrAnchorIds);
                }
                emitter.onComplete();
            }
        }).flatMap(vidOrAnchorIds -> {
            // Converted one-to-one in the same order. An empty local history still produces a
            // request, with an empty id list.
            ArrayList<SVidOrAnchorId> sIds = impl.getSVidOrAnchorId(vidOrAnchorIds);
            ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_live_alg_recomm_ifc_mt_svr#batch_fill_live_or_vod_info")
                    .build();
            msg.setRequestPacket(new SBatchFillLiveAndVodInfoReq(sIds));

            return WnsClient.getInstance().sendWnsRequest(msg,
                    SBatchFillLiveAndVodInfoRsp.class).map(response -> {
                SBatchFillLiveAndVodInfoRsp rsp = response.getData();
                ArrayList<SLiveOrVidData> datas = rsp.vec_list;
                List<UserWatchHistory> histories = new ArrayList<>();
                if (null != datas && datas.size() > 0) {
                    GLog.i(TAG, "enter getWatchHistorysFromNet and net data size is " + datas.size());
                    // Entry i of the response is paired with key i of the request. If the response
                    // has more entries than were sent, vidOrAnchorIds.get(i) throws and the stream
                    // ends in an error.
                    for (int i = 0; i < datas.size(); i++) {
                        SLiveOrVidData data = datas.get(i);
                        VidOrAnchorId vidOrAnchorId = vidOrAnchorIds.get(i);

                        UserWatchHistory userWatchHistory = new UserWatchHistory();
                        userWatchHistory._id = vidOrAnchorId._id;
                        // video_type 1 takes every field from live_item; any other value takes
                        // them from vod_item. A live entry gets its channel from
                        // play_attr.channel_id, its program id from play_attr.vid and an empty
                        // videoId. A VOD entry puts its vid in both channelId and videoId, with an
                        // empty programId.
                        userWatchHistory.anchorId = data.video_type == 1 ?
                                data.live_item.anchor_info.anchor_id : data.vod_item.anchor_id;
                        userWatchHistory.anchorName = data.video_type == 1 ?
                                data.live_item.anchor_info.anchor_name : data.vod_item.anchor_nick;
                        userWatchHistory.isLive = data.video_type == 1;
                        userWatchHistory.channelId = data.video_type == 1 ?
                                data.live_item.play_attr.channel_id : data.vod_item.play_attr.vid;
                        userWatchHistory.programId = data.video_type == 1 ?
                                data.live_item.play_attr.vid : "";
                        userWatchHistory.videoFaceUrl = data.video_type == 1 ?
                                data.live_item.url : data.vod_item.cover_pic;
                        userWatchHistory.videoId = data.video_type == 1 ?
                                "" : data.vod_item.vid;
                        userWatchHistory.videoTitle = data.video_type == 1 ?
                                data.live_item.title : data.vod_item.title;
                        userWatchHistory.vodSourceType = data.video_type == 1 ? 0 :
                                data.vod_item.source_type;

                        // The time comes from the local row, not the server, so the list keeps the
                        // local newest-first order.
                        userWatchHistory.time = vidOrAnchorId.time;
                        userWatchHistory.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(data.jump);
                        histories.add(userWatchHistory);
                        GLog.i(TAG, "userWatchHistory:" + userWatchHistory.toString());
                    }
                }
                return histories;
            });
        });

    }

    /**
     * Copies each key field by field into the protocol type, with the same length and order as the
     * input.
     */
    private ArrayList<SVidOrAnchorId> getSVidOrAnchorId(List<VidOrAnchorId> vidOrAnchorIds) {
        ArrayList<SVidOrAnchorId> sVidOrAnchorIds = new ArrayList<>();
        for (VidOrAnchorId vidOrAnchorId : vidOrAnchorIds) {
            SVidOrAnchorId sVidOrAnchorId = new SVidOrAnchorId();
            sVidOrAnchorId.vid = vidOrAnchorId.vid;
            sVidOrAnchorId.anchor_id = vidOrAnchorId.anchorId;
            sVidOrAnchorId.pid = vidOrAnchorId.pid;
            sVidOrAnchorId.fill_type = vidOrAnchorId.fillType;
            sVidOrAnchorIds.add(sVidOrAnchorId);
        }
        return sVidOrAnchorIds;
    }

    @Override
    public Observable<Integer> getUserConfig() {
        // Emits 0 and completes at once, without any request.
        return Observable.just(0);
    }

    /**
     * Expects JSON shaped like {"items":[{"url":"u","brief":"b"}]} and reads only the first
     * element. optString gives "" for a missing key, so {"items":[{"url":"u"}]} yields url "u" and
     * brief "". Any exception is logged and swallowed, and the info is returned with whatever was
     * set before the failure.
     */
    public UserItemInfo parseUserConfig(String config) {
        UserItemInfo info = new UserItemInfo();
        try {
            JSONObject jsonObject = new JSONObject(config);
            JSONArray jsonArray = jsonObject.optJSONArray("items");
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject jsonObjectItem = jsonArray.getJSONObject(0);
                info.url = jsonObjectItem.optString("url");
                info.brief = jsonObjectItem.optString("brief");
            }
        } catch (Exception e) {
            GLog.i(TAG, "parseUserConfig exception:" + e.getMessage());
        }
        return info;
    }


    @Override
    public Observable<UserRenameInfo> getUserRenameInfo() {
        GLog.i(TAG, "getUserRenameInfo");
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_user_profile_mt_svr#get_user_rename_info")
                .build();

        msg.setRequestPacket(new SGetUserRenameInfoReq());
        return WnsClient.getInstance().sendWnsRequest(msg, SGetUserRenameInfoRsp.class).
                map(response -> {
                    GLog.i(TAG, "getUserRenameInfo return");
                    SGetUserRenameInfoRsp sGetUserRenameInfoRsp = response.getData();
                    // A null payload throws inside map, which the stream delivers as onError.
                    Preconditions.checkNotNull(sGetUserRenameInfoRsp);
                    List<PayDiamond> payDiamonds = new ArrayList<>();
                    // Each pay option becomes a PayDiamond with its description and diamond cost,
                    // in server order. A null pay_need_diamond list would throw inside map and end
                    // the stream in an error.
                    for (SPayDiamond sPayDiamond : sGetUserRenameInfoRsp.pay_need_diamond) {
                        payDiamonds.add(new PayDiamond(sPayDiamond.desc_msg, sPayDiamond.need_diamond));
                    }
                    // rename_times is narrowed to int for the model.
                    return new UserRenameInfo(sGetUserRenameInfoRsp.user_balance_diamond, (int) sGetUserRenameInfoRsp.rename_times, payDiamonds, sGetUserRenameInfoRsp.card_count);
                });
    }

    @Override
    public Observable<UpdateUserNameInfo> updateUserNameInfo(String nick_name, boolean use_card, String name_card_code, int name_card_id) {
        GLog.i(TAG, "updateUserNameInfo");
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_user_profile_mt_svr#update_user_name_info")
                .build();
        SUpdateUserNameInfoReq sUpdateUserNameInfoReq = new SUpdateUserNameInfoReq();
        sUpdateUserNameInfoReq.nick_name = nick_name;
        // The boolean is sent as 1 or 0.
        sUpdateUserNameInfoReq.use_card = use_card ? 1 : 0;
        sUpdateUserNameInfoReq.card_code = name_card_code;
        sUpdateUserNameInfoReq.card_id = name_card_id;
        msg.setRequestPacket(sUpdateUserNameInfoReq);
        return WnsClient.getInstance().sendWnsRequest(msg, SUpdateUserNameInfoRsp.class).
                map(response -> {
                    GLog.i(TAG, "updateUserNameInfo return");
                    SUpdateUserNameInfoRsp sUpdateUserNameInfoRsp = response.getData();
                    Preconditions.checkNotNull(sUpdateUserNameInfoRsp);
                    // Passes back the server's nickname, rename count, profile message and
                    // illegal-content info without checking them.
                    return new UpdateUserNameInfo(sUpdateUserNameInfoRsp.nick_name,
                            sUpdateUserNameInfoRsp.rename_times, sUpdateUserNameInfoRsp.update_profile_msg,
                            sUpdateUserNameInfoRsp.illegal_info);
                });
    }

    @Override
    public Observable<GetMsgEntry> getSystemSessionsOnline() {
        GLog.i(TAG, "getSystemSessionsOnline");
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_msg_center_mt_svr#get_msg_entry_v2")
                .build();
        // The entry request is sent with a literal 0.
        msg.setRequestPacket(new SGetMsgEntryReq(0));
        return WnsClient.getInstance().sendWnsRequest(msg, SGetMsgEntryRsp.class).map(response -> {
            SGetMsgEntryRsp sGetMsgEntryRsp = response.getData();
            Preconditions.checkNotNull(sGetMsgEntryRsp);
            SessionList personalSessionList = new SessionList(0, 0, new ArrayList<Session>(), true);
            List<Session> personalSessions = personalSessionList.getSessionList();
            for (SMsgEntryInfo msgEntryInfo : sGetMsgEntryRsp.entry_list) {
                // Each entry becomes a Session owned by the current uid, with peer 0. The entry
                // type, name, icon, unread count, last title and last time are copied in, and the
                // entry URL is stored as jump_key.
                Session session = new Session(AccountUtil.getUid(), 0L, msgEntryInfo.entry_type,
                        msgEntryInfo.entry_name, msgEntryInfo.entry_icon,
                        msgEntryInfo.unread_msg_count, msgEntryInfo.last_msg_title, msgEntryInfo.last_msg_ts);
                session.jump_key = msgEntryInfo.entry_url;
                personalSessions.add(session);
                if (AppSetting.isDebugVersion) {
                }
            }
            // Pairs the server's total unread count with the entries, in server order.
            return new GetMsgEntry(sGetMsgEntryRsp.unread_msg_num, personalSessionList);
        });
    }

    @Override
    public Observable<SessionList> getUserSessionsOnline(int startPos, int count) {
        GLog.i(TAG, "getUserSessionsOnline");
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.inbox_srf_svr.DefObj#get_msg_session_list")
                .build();
        // The request carries the start position and count, followed by the literals 0 and 1.
        msg.setRequestPacket(new SGetMsgSessionListReq(startPos, count, 0, 1));
        return WnsClient.getInstance().sendWnsRequest(msg, SGetMsgSessionListRsp.class).map(response -> {
            SGetMsgSessionListRsp sGetMsgSessionListRsp = response.getData();
            Preconditions.checkNotNull(sGetMsgSessionListRsp);
            // Any non-zero is_end sets the end flag, so a value of 1 tells the caller to stop
            // paging.
            SessionList personalSessionList = new SessionList(1, startPos,
                    new ArrayList<Session>(), sGetMsgSessionListRsp.is_end != 0);
            List<Session> personalSessions = personalSessionList.getSessionList();
            for (SMsgSession msgSession : sGetMsgSessionListRsp.session_list) {
                // Each chat session becomes a Session between the current uid and the peer's uid,
                // tagged with the fixed type 107 and carrying the peer's nickname, avatar, unread
                // count, last content and time.
                Session session = new Session(AccountUtil.getUid(), msgSession.user_info.uid,
                        107, msgSession.user_info.nickname, msgSession.user_info.faceurl,
                        msgSession.unread_num, msgSession.content, msgSession.latest_ts);
                personalSessions.add(session);
                if (AppSetting.isDebugVersion) {
                }
            }
            return personalSessionList;
        });
    }

    @Override
    public Observable<String> deleteUserSessionOnline(long uid) {
        GLog.i(TAG, "deleteUserSessionOnline");
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.inbox_srf_svr.DefObj#delete_msg_session")
                .build();
        msg.setRequestPacket(new SDeleteMsgSessionReq(uid));
        return WnsClient.getInstance().sendWnsRequest(msg, SDeleteMsgSessionRsp.class).map(response -> {
            SDeleteMsgSessionRsp sDeleteMsgSessionRsp = response.getData();
            Preconditions.checkNotNull(sDeleteMsgSessionRsp);
            // Emits the response's empty field as it is.
            return sDeleteMsgSessionRsp.empty;
        });
    }

    @Override
    public Observable<AddUserBlackResult> addUserBlack(long uid) {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.inbox_srf_svr.DefObj#add_user_black")
                .build();
        msg.setRequestPacket(new SAddUserBlackReq(uid));
        return WnsClient.getInstance().sendWnsRequest(msg, SAddUserBlackRsp.class).map(response -> {
            SAddUserBlackRsp sAddUserBlackRsp = response.getData();
            Preconditions.checkNotNull(sAddUserBlackRsp);
            // A server-side refusal still arrives through onNext, so callers have to check
            // err_code in the result.
            return new AddUserBlackResult(sAddUserBlackRsp.err_code, sAddUserBlackRsp.err_msg);
        });
    }

    @Override
    public Observable<MsgList> loadLocalMsgDb(long fromUin, long toUin) {
        GLog.i(TAG, "loadLocalMsgDb");
        final long fromUid = fromUin;
        final long toUid = toUin;
        // Reads the local chat history between the two uids in both directions, but only when an
        // account is logged in. A logged-out user gets an empty list rather than an error.
        return Observable.create(new ObservableOnSubscribe<MsgList>() {
            @Override
            public void subscribe(ObservableEmitter<MsgList> emitter) throws Exception {
                MsgList msgList = new MsgList(new ArrayList<PrivateMessage>(), false, true);
                EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                if (AccountUtil.isLogin()) {
                    // Matches both directions of the conversation. The ids are formatted in as %d
                    // longs.
                    List queryResult = manager.query(PrivateMessage.class, false, String.format(
                            "(from_uid=%d and to_uid=%d) or (from_uid=%d and to_uid=%d)", fromUid, toUid, toUid, fromUid
                    ), null, null, null, "seq", String.valueOf(20));
                    if (queryResult != null) {
                        for (Object entity : queryResult) {
                            if (entity instanceof PrivateMessage) {
                                PrivateMessage msg = (PrivateMessage) entity;
                                // init is called on each loaded entity before it is handed out.
                                msg.init();
                                msgList.entityList.add(msg);
                            }
                        }
                        emitter.onNext(msgList);
                        emitter.onComplete();
                    } else {
                        // A null query result ends in an error, while an empty result emits an
                        // empty list.
                        emitter.onError(new Throwable("No local msg cache"));
                    }
                } else {
                    emitter.onNext(msgList);
                    emitter.onComplete();
                }

            }
        });
    }

    @Override
    public Observable<MsgList> getMsgOnline(long uid, long seq, boolean pullNew) {
        GLog.i(TAG, "getMsgOnline");
        // pullNew maps to reverse 0, and false maps to reverse 1; that value goes into the
        // request.
        GLog.d(TAG, "getMsgOnline: baseSeq:" + seq + ", reverse:" + (pullNew ? 0 : 1));
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.inbox_srf_svr.DefObj#read_msg")
                .build();
        msg.setRequestPacket(new SReadMsgReq(uid, seq, pullNew ? 0 : 1));
        return WnsClient.getInstance().sendWnsRequest(msg, SReadMsgRsp.class).map(response -> {
            SReadMsgRsp sReadMsgRsp = response.getData();
            Preconditions.checkNotNull(sReadMsgRsp);
            // A non-zero is_end marks the end. pullNew is stored on the list and on each message
            // built from the response.
            MsgList msgList = new MsgList(new ArrayList<PrivateMessage>(), sReadMsgRsp.is_end != 0, pullNew);
            for (SMsgContent msgContent : sReadMsgRsp.msg_list) {
                msgList.entityList.add(new PrivateMessage(msgContent.seq, msgContent.from_uid,
                        msgContent.to_uid, msgContent.msg_ts, msgContent.type, msgContent.content, pullNew));
            }
            return msgList;
        });
    }

    @Override
    public Observable<MsgSendResult> sendMsg(long toUid, int msgType, String msg, String ticket, String rand_str) {
        GLog.i(TAG, "sendMsg");
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.inbox_srf_svr.DefObj#send_msg")
                .build();
        // A captcha token is attached only when both the ticket and rand_str are non-empty;
        // otherwise the message is sent without one.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(rand_str)) {
            SCaptchaToken captchaToken = new SCaptchaToken();
            captchaToken.ticket = ticket;
            captchaToken.rand_str = rand_str;
            serviceMsg.setCaptchaToken(captchaToken);
        }
        serviceMsg.setRequestPacket(new SSendMsgReq(toUid, msgType, msg));
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SSendMsgRsp.class).map(response -> {
            SSendMsgRsp sSendMsgRsp = response.getData();
            Preconditions.checkNotNull(sSendMsgRsp);
            // Failures reported by the server come back as err_code and err_msg inside a normal
            // emission, along with the assigned seq.
            return new MsgSendResult(sSendMsgRsp.err_code, sSendMsgRsp.err_msg, sSendMsgRsp.seq);
        });
    }

    @Override
    public Observable<Boolean> saveMsgDb(final ArrayList<PrivateMessage> privateMsgList, final int saveSize) {
        GLog.i(TAG, "saveMsgDb");
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                // only the last saveSize messages are stored
                int cursor = privateMsgList.size() - saveSize;
                // Keeps only the last saveSize messages. With 50 messages and saveSize 20, cursor
                // is 30 and indexes 30 to 49 are written. With 10 messages the cursor clamps to 0
                // and the loop stops at index 10. A saveSize of 0 or less writes nothing.
                if (cursor < 0) {
                    cursor = 0;
                }
                for (int i = 0; i < saveSize; i++) {
                    int index = cursor + i;
                    if (index >= privateMsgList.size()) {
                        break;
                    }
                    PrivateMessage msg = privateMsgList.get(index);
                    // Each message is stamped with status 1000 and persisted on its own, with no
                    // transaction around the loop.
                    msg.setStatus(1000);
                    manager.persist(msg);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<Boolean> saveSingleMsgDb(final PrivateMessage msg, final long oldSeq, final long oldFromUid, final long oldToUid) {
        GLog.i(TAG, "saveSingleMsgDb");
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                msg.setStatus(1000);
                // Rewrites the row found by its old seq and the old sender and receiver. Numeric
                // fields are concatenated into the statement, while content is passed as a bind
                // argument, so quotes in the message text do not alter the SQL.
                String sql = "UPDATE " + msg.getTableName() +
                        " SET from_uid=" + msg.from_uid +
                        ",to_uid=" + msg.to_uid +
                        ",seq=" + msg.seq +
                        ",msg_ts=" + msg.msg_ts +
                        ",type=" + msg.type +
                        ",sendState=" + msg.sendState +
                        ",content=? WHERE seq=" +
                        oldSeq + " AND from_uid=" + oldFromUid + " AND to_uid=" + oldToUid;
                boolean updateSucc = manager.update(sql, new Object[]{msg.content});
                // When the update reports failure, the message is inserted or replaced instead.
                // Either way the stream emits true.
                if (!updateSucc) {
                    manager.persistOrReplace(msg);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<Boolean> deleteMsgDb(long fromUin, long toUin) {
        GLog.i(TAG, "deleteMsgDb");
        final long fromUid = fromUin;
        final long toUid = toUin;
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                EntityManager manager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
                PrivateMessage msg = new PrivateMessage();
                msg.setStatus(1001);
                // Removes every stored message between the two uids in both directions and emits
                // the boolean that remove returns.
                emitter.onNext(manager.remove(msg,
                        "(from_uid=" + fromUid + " AND to_uid=" + toUid + ") OR (from_uid=" + toUid + " AND to_uid=" + fromUid + ")",
                        null));
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<Long> handleNewMsgNotify(final byte[] data) {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Decodes the raw notify bytes. A null result is turned into a RuntimeException,
                // which the create emitter delivers as onError.
                SReadMsgNotify noti = WupTool.decodeWup(SReadMsgNotify.class, data);
                if (noti == null) {
                    throw new RuntimeException("handleNewMsgNotify SReadMsgNotify decode fail");
                }
                // Emits only the to_uid of the notification.
                emitter.onNext(noti.to_uid);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<UploadStatus> uploadPhoto(final String path) {
        return Observable.create(new ObservableOnSubscribe<UploadStatus>() {
            @Override
            public void subscribe(ObservableEmitter<UploadStatus> emitter) throws Exception {
                GLog.i(TAG, "uploadPhoto path=" + path);

                // The upload URL comes from WebViewHelper. The form name and file name are fixed,
                // and each upload gets a fresh uid plus the upload helper's cookies and
                // environment.
                PhotoCommand command = new PhotoCommand();
                command.uploadUrl = WebViewHelper.getInstance().getUrlByType("private_msg_photo_upload");
                command.name = "inbox_pic";
                command.fileName = "inbox_pic.jpg";
                command.uploadTime = System.currentTimeMillis();
                command.uid = UploadUtil.generateUploadUid();
                IUploadCallback callback = new IUploadCallback() {
                    @Override
                    public void onSuccess(final UploadResponse response) {
                        GLog.i(TAG, "uploadPhoto success path=" + path);
                        UploadStatus status = new UploadStatus(0, "success");
                        // Any success emits status 0 and completes. Only a PhotoResponse adds the
                        // picture item and response, so consumers must allow item to be null.
                        if (response instanceof PhotoResponse) {
                            PhotoResponse picResponse = (PhotoResponse) response;
                            String photoUrl = picResponse.url;
                            GLog.i(TAG, "uploadPhoto success path=" + path + " url=" + photoUrl);
                            status.item = new FeedsPicItem(path);
                            status.item.onUploadSuccess(photoUrl);
                            status.response = picResponse;
                        }
                        emitter.onNext(status);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(UploadThrowable throwable) {
                        // A null error is replaced by UploadThrowable(-3, "null", path). Either
                        // way the path is attached so the caller knows which file failed.
                        if (throwable != null) {
                            GLog.i(TAG, "uploadPhoto error path=" + path + " errCode=" + throwable.errCode + " errStr=" + throwable.errString);
                            throwable.tag = path;
                            emitter.onError(throwable);
                        } else {
                            GLog.i(TAG, "uploadPhoto error path=" + path + " errCode=-3 errStr=null");
                            emitter.onError(new UploadThrowable(-3, "null", path));
                        }
                    }
                };
                command.callback = callback;
                command.cookies = UploadUtil.getCookies();
                command.path = path;

                command.env = UploadUtil.generateUploadEnv();
                // The command, with its callback, is handed to RemoteCommandManager. Success and
                // failure come back later through the callback above.
                PhotoFileHelper helper = RemoteCommandManager.getInstance().syncUploadPhoto(command, false);
                GLog.i(TAG, "uploadPhoto start path=" + path);

                // This start status carries the upload helper and is emitted after syncUploadPhoto
                // returns. The create emitter drops it if the callback has already completed or
                // failed the stream.
                UploadStatus status = new UploadStatus(1, "upload start");
                status.helper = helper;
                status.item = new FeedsPicItem(command.path);
                emitter.onNext(status);
            }
        });
    }

    @Override
    public Observable<int[]> getImgSize(final String path) {
        return Observable.create(new ObservableOnSubscribe<int[]>() {
            @Override
            public void subscribe(ObservableEmitter<int[]> emitter) throws Exception {
                //result[0]:width, result[1]:height
                final int[] result = new int[]{0, 0};
                // Tries the EXIF tags first. An IOException while reading is logged and leaves
                // both sizes at 0, which triggers the decode fallback below.
                try {
                    ExifInterface exifInterface = new ExifInterface(path);
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    int w = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                    int h = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                    // For the 90 and 270 degree orientations, width and height are swapped. A 4000
                    // by 3000 EXIF size rotated 90 degrees yields [3000, 4000].
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        // 旋转90度 or 270 度
                        result[0] = h;
                        result[1] = w;
                        GLog.i(TAG, "exif img info: rotate  n*90");
                    } else {
                        result[0] = w;
                        result[1] = h;
                    }
                    GLog.i(TAG, "exif img info: w=" + result[0] + ", h=" + result[1]);
                } catch (IOException e) {
                    GLog.e(TAG, "get image size err: " + e);
                }
                // fall back to decoding the bounds when exif has no size
                if (result[0] == 0 && result[1] == 0) {
                    // Runs only when both sizes are still 0. If EXIF gave one non-zero dimension,
                    // that answer is kept as it is.
                    final BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, no pixels are decoded and only the out fields
                    // are filled. BitmapFactory sets them to -1 if the file cannot be decoded, and
                    // -1 is then what gets emitted.
                    BitmapFactory.decodeFile(path, opts);
                    result[0] = opts.outWidth;
                    result[1] = opts.outHeight;
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

}
