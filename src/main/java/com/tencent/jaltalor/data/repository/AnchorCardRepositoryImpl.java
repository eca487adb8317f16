/*
 * Sends requests to remote service commands for anchor and user cards, following, likes,
 * live-start reminder blocking, medals, feed entries and shop goods, and turns each response into
 * an app model or passes it through unchanged. Each method builds a ToServiceMsg with a command
 * string, attaches a request packet, and then either sends it with WnsClient and maps the reply or
 * wraps it in a UnionObservable with a mapping function. The single instance comes from a lazily
 * created holder. The only shared state is written by getLiveStartRemindList, which stores its
 * totals in static fields of LiveStartRemindData.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.UserMedal;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardShopHistoryItem;
import com.tencent.jaltalor.data.model.anchorcard.FeedInfo;
import com.tencent.jaltalor.data.model.anchorcard.FollowResult;
import com.tencent.jaltalor.data.model.anchorcard.LightAnchorCardInfo;
import com.tencent.jaltalor.data.model.remind.AnchorSwitchStatus;
import com.tencent.jaltalor.data.model.remind.LiveStartRemindBlockItem;
import com.tencent.jaltalor.data.model.remind.LiveStartRemindData;
import com.tencent.jaltalor.data.model.usercard.GetNobleInvisibleUserCardBatchReq;
import com.tencent.jaltalor.data.model.usercard.GetNobleInvisibleUserCardReq;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;
import com.tencent.jaltalor.protocol.PggDaojuCheng.SGetDjcGoodsListReq;
import com.tencent.jaltalor.protocol.PggDaojuCheng.SGetDjcGoodsListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SBatchGetLightAnchorInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SBatchGetLightAnchorInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SBindFansGroupReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SBindFansGroupRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorLightInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorLightInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardBatchReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetUserCardReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetUserCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SLightAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SPayAttentionReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SPayAttentionRsp;
import com.tencent.jaltalor.protocol.JaltaLorFollow.SFollowRemoveReq;
import com.tencent.jaltalor.protocol.JaltaLorFollow.SFollowRemoveRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SFollowReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SFollowRsp;
import com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive.SGetLastSalesReq;
import com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive.SGetLastSalesRsp;
import com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive.SGetLiveSaleSkuReq;
import com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive.SGetLiveSaleSkuRsp;
import com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive.SUserBoughItem;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SGetUserMedalSummaryListReq;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SGetUserMedalSummaryListRsp;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SMedalSummaryInfo;
import com.tencent.jaltalor.protocol.JaltaLorQuanzi.SGetQuanziEntryReq;
import com.tencent.jaltalor.protocol.JaltaLorQuanzi.SGetQuanziEntryRsp;
import com.tencent.jaltalor.protocol.JaltaLorSession.SCaptchaToken;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SBlockLiveStartRemindReq;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SBlockLiveStartRemindRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SBlockStatus;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SGetAnchorSwitchStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SGetAnchorSwitchStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SGetLiveStartRemindListReq;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SGetLiveStartRemindListRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SLiveStartRemindBlockItem;
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReturnCareUserCheckReq;
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReturnCareUserCheckRsp;
import com.tencent.jaltalor.protocol.JaltaLorZan.SAddZanReq;
import com.tencent.jaltalor.protocol.JaltaLorZan.SAddZanRsp;
import com.tencent.jaltalor.protocol.JaltaLorZan.SDelZanReq;
import com.tencent.jaltalor.protocol.JaltaLorZan.SDelZanRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance fields, so the one shared instance carries no per-caller state, and every
 * method builds its own message and request from its arguments alone.
 */
public class AnchorCardRepositoryImpl implements IAnchorCardRepository {

    /**
     * Private so that getInstance is the only way to reach an instance.
     */
    private AnchorCardRepositoryImpl() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class only when getInstance first reads it,
     * and class initialization runs once, so concurrent first calls all get the same object.
     */
    private static class InstanceHolder {
        private static final AnchorCardRepositoryImpl instance = new AnchorCardRepositoryImpl();
    }

    public static AnchorCardRepositoryImpl getInstance() {
        return AnchorCardRepositoryImpl.InstanceHolder.instance;
    }

    @Override
    public UnionObservable<SGetAnchorCardReq, SGetAnchorCardRsp, AnchorCardData> getAnchorCardData(long anchorId, long operateUid) {
        return getAnchorDataAndCheckInstall(anchorId,operateUid,false);
    }

    /**
     * The anchorId argument is written into the model before getDataFromJceObj copies in the
     * response fields. The install lookup runs inside the mapping function, so it happens on
     * whatever thread delivers the response, not on the caller's thread.
     */
    @Override
    public UnionObservable<SGetAnchorCardReq, SGetAnchorCardRsp, AnchorCardData> getAnchorDataAndCheckInstall(long anchorId, long operateUid, boolean bCheck) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_card_svr#get_anchor_card_info").build();
        final SGetAnchorCardReq sGetAnchorCardReq = new SGetAnchorCardReq(anchorId, operateUid);
        toServiceMsg.setRequestPacket(sGetAnchorCardReq);
        return UnionObservable.create(toServiceMsg, SGetAnchorCardRsp.class, fromServiceMsg -> {
            SGetAnchorCardRsp sGetAnchorCardRsp = fromServiceMsg.getData();
            AnchorCardData anchorCardData = new AnchorCardData();
            anchorCardData.anchorId = anchorId;
            anchorCardData.getDataFromJceObj(sGetAnchorCardRsp);

            // The package lookup runs only when the caller asked for it and the response gave a
            // package name. Otherwise isAppInstall keeps the value AnchorCardData starts with. An
            // empty name is never passed to PackageUtils.
            if (bCheck && !TextUtils.isEmpty(anchorCardData.appPackageName)) {
                anchorCardData.isAppInstall = PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), anchorCardData.appPackageName);
            }
            return anchorCardData;
        });
    }

    /**
     * A captcha token is attached only when both ticket and randStr are non-empty; otherwise
     * setToken receives null. The raw randStr and ticket are still copied into either request body
     * even when empty. For example, ticket "t" with randStr "" gives a null token but a request
     * holding ticket "t".
     */
    @Override
    public Observable<FollowResult> followAnchor(long anchorId, String randStr, String ticket, int type) {
        SCaptchaToken sCaptchaToken = null;
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
            sCaptchaToken = new SCaptchaToken();
            sCaptchaToken.ticket = ticket;
            sCaptchaToken.rand_str = randStr;
        }
        // type 1 follows through the inbox service, any other type through the anchor card service
        if (type == 1) {
            ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.inbox_srf_svr.DefObj#follow").setToken(sCaptchaToken).build();
            SFollowReq sFollowReq = new SFollowReq();
            sFollowReq.uid = anchorId;
            sFollowReq.rand_str = randStr;
            sFollowReq.ticket = ticket;
            toServiceMsg.setRequestPacket(sFollowReq);
            // Both branches reduce their different response types to the same FollowResult of
            // result and reason, so callers handle the outcome the same way whichever service
            // served the follow.
            return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFollowRsp.class).map(fromServiceMsg -> {
                SFollowRsp rsp = fromServiceMsg.getData();
                return new FollowResult(rsp.result,rsp.reason);
            });
        } else {
            ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_card_svr#pay_attention_verify").setToken(sCaptchaToken).build();
            SPayAttentionReq sPayAttentionReq = new SPayAttentionReq();
            sPayAttentionReq.follow_uid = anchorId;
            sPayAttentionReq.rand_str = randStr;
            sPayAttentionReq.ticket = ticket;
            toServiceMsg.setRequestPacket(sPayAttentionReq);
            return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SPayAttentionRsp.class).map(fromServiceMsg -> {
                SPayAttentionRsp rsp = fromServiceMsg.getData();
                return new FollowResult(rsp.result,rsp.reason);
            });
        }
    }

    /**
     * The mapping ignores the response body and always emits true. A failed unfollow therefore
     * reaches the caller only as an error on the stream, never as false.
     */
    @Override
    public Observable<Boolean> unFollowAnchor(long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_card_svr#cancel_attention").build();
        SFollowRemoveReq sFollowRemoveReq = new SFollowRemoveReq(anchorId);
        toServiceMsg.setRequestPacket(sFollowRemoveReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SFollowRemoveRsp.class).map(fromServiceMsg -> true);
    }

    /**
     * The key and value pair goes unchanged into the request. As with removeZan, the emitted
     * Boolean is always true, and failure can only appear as a stream error.
     */
    @Override
    public Observable<Boolean> addZan(String key, String value) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_zan_svr#add_zan").build();
        SAddZanReq sAddZanReq = new SAddZanReq(key, value);
        toServiceMsg.setRequestPacket(sAddZanReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SAddZanRsp.class).map(fromServiceMsg -> true);
    }

    /**
     * Mirrors addZan with the delete command. The same key and value pair used to add should be
     * passed here.
     */
    @Override
    public Observable<Boolean> removeZan(String key, String value) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_zan_svr#del_zan").build();
        SDelZanReq sDelZanReq = new SDelZanReq(key, value);
        toServiceMsg.setRequestPacket(sDelZanReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SDelZanRsp.class).map(fromServiceMsg -> true);
    }

    /**
     * The four arguments go positionally into the SBindFansGroupReq constructor, so their order
     * must match that constructor. The response is not read and the result is always true.
     */
    @Override
    public Observable<Boolean> bindGroup(long anchorId, String groupUid, long fans_id, int bindType) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_card_svr#bind_fans_group").build();
        SBindFansGroupReq sBindFansGroupReq = new SBindFansGroupReq(anchorId, groupUid, fans_id, bindType);
        msg.setRequestPacket(sBindFansGroupReq);
        return WnsClient.getInstance().sendWnsRequest(msg, SBindFansGroupRsp.class).map(fromServiceMsg -> true);
    }

    /**
     * anchorId is used twice: once in the request and once in the UserCardData constructor
     * together with the response, because the model takes it separately from the reply.
     */
    @Override
    public Observable<UserCardData> getUserCardData(long anchorId, long operateUid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_card_svr#get_user_card_info").build();
        SGetUserCardReq sGetUserCardReq = new SGetUserCardReq(anchorId, operateUid);
        toServiceMsg.setRequestPacket(sGetUserCardReq);
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetUserCardRsp.class)
                .map(fromServiceMsg -> {
                    SGetUserCardRsp sGetUserCardRsp = fromServiceMsg.getData();
                    return new UserCardData(anchorId, sGetUserCardRsp);
                });
    }

    /**
     * Each reply item is converted through writeFromJceData, keeping the server's order. A null or
     * empty list in the reply yields an empty list, not an error.
     */
    @Override
    public Observable<List<LiveStartRemindBlockItem>> getLiveStartRemindList(int pageNum, int pageSize, long pushType) {
        SGetLiveStartRemindListReq req = new SGetLiveStartRemindListReq(pageNum, pageSize, pushType);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_user_push_block_srf_svr#get_live_start_remind_list").build();
        toServiceMsg.setRequestPacket(req);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetLiveStartRemindListRsp.class).map(fromServiceMsg -> {
            SGetLiveStartRemindListRsp rsp = fromServiceMsg.getData();
            List<LiveStartRemindBlockItem> anchorList = new ArrayList<>();

            if (!Checker.isEmpty(rsp.list)) {
                for (SLiveStartRemindBlockItem item : rsp.list) {
                    LiveStartRemindBlockItem remindItem = new LiveStartRemindBlockItem();
                    remindItem.writeFromJceData(item);
                    anchorList.add(remindItem);
                }
            }
            // These statics are overwritten by every page that arrives, even one with an empty
            // list. Whatever reads LiveStartRemindData therefore sees the totals from the most
            // recent response, whichever page that was.
            LiveStartRemindData.mTotalNum = rsp.total_num;
            LiveStartRemindData.mGlobalBlockSwitch = rsp.global_block_switch;
            return anchorList;
        });
    }

    /**
     * The status list and push type go into the request as given. The stream emits true whenever a
     * response arrives, without inspecting it.
     */
    @Override
    public Observable<Boolean> subscribeAnchor(ArrayList<SBlockStatus> anchor_status_list, int push_type) {
        SBlockLiveStartRemindReq req = new SBlockLiveStartRemindReq(anchor_status_list, push_type);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.user_push_block_srf_svr.DefObj#block_live_start_remind").build();
        toServiceMsg.setRequestPacket(req);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SBlockLiveStartRemindRsp.class).map(fromServiceMsg -> true);
    }

    /**
     * Returns a UnionObservable rather than a plain Observable. Its mapping function builds a
     * fresh AnchorSwitchStatus and fills it through writeDataFromJce.
     */
    @Override
    public UnionObservable<SGetAnchorSwitchStatusReq, SGetAnchorSwitchStatusRsp, AnchorSwitchStatus> getAnchorSwitchStatus(long anchor_id, long push_type) {
        SGetAnchorSwitchStatusReq req = new SGetAnchorSwitchStatusReq(anchor_id, push_type);
        ToServiceMsg serviceMsg = ToServiceMsg.newBuilder().setCmd("pgg.user_push_block_srf_svr.DefObj#get_anchor_switch_status").build();
        serviceMsg.setRequestPacket(req);

        return UnionObservable.create(serviceMsg, SGetAnchorSwitchStatusRsp.class, fromServiceMsg -> {
            SGetAnchorSwitchStatusRsp rsp = fromServiceMsg.getData();
            AnchorSwitchStatus anchorSwitchStatus = new AnchorSwitchStatus();
            anchorSwitchStatus.writeDataFromJce(rsp);
            return anchorSwitchStatus;
        });
    }

    /**
     * Uses the builder's build(request) form, which takes the request at build time instead of
     * through setRequestPacket. The mapping passes the raw response through, so callers receive
     * the protocol type directly.
     */
    @Override
    public UnionObservable<SGetNobleInvisibleUserCardReq, SGetNobleInvisibleUserCardRsp, SGetNobleInvisibleUserCardRsp> getAnchorNobleInvisibleCardInfo(GetNobleInvisibleUserCardReq coreReq) {
        SGetNobleInvisibleUserCardReq sGetUserCardInvisibleReq = new SGetNobleInvisibleUserCardReq(coreReq.getUid(), coreReq.getAnchorId());
        return UnionObservable.create(ToServiceMsg.newBuilder()
                        .setCmd("pgg_anchor_card_mt_svr#get_anchor_noble_invisible_card_info")
                        .build(sGetUserCardInvisibleReq),
                SGetNobleInvisibleUserCardRsp.class,
                msg -> msg.getData()
        );
    }

    /**
     * The bReportToServer flag is forwarded unchanged into the request. As with the other
     * pass-through methods, the caller receives the raw check response.
     */
    @Override
    public UnionObservable<SReturnCareUserCheckReq, SReturnCareUserCheckRsp, SReturnCareUserCheckRsp> checkIfReturnUser(boolean bReportToServer) {
        SReturnCareUserCheckReq sGetUserCardInvisibleReq = new SReturnCareUserCheckReq(bReportToServer);
        return UnionObservable.create(ToServiceMsg.newBuilder()
                        .setCmd("pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#ReturnCareUserCheck")
                        .build(sGetUserCardInvisibleReq),
                SReturnCareUserCheckRsp.class,
                msg -> msg.getData()
        );
    }

    /**
     * The batch counterpart of getAnchorNobleInvisibleCardInfo. It takes the uid and the whole
     * anchor id list from coreReq and returns the raw batch response.
     */
    @Override
    public UnionObservable<SGetNobleInvisibleUserCardBatchReq, SGetNobleInvisibleUserCardBatchRsp, SGetNobleInvisibleUserCardBatchRsp> getAnchorNobleInvisibleCardInfoBatch(GetNobleInvisibleUserCardBatchReq coreReq) {
        SGetNobleInvisibleUserCardBatchReq sGetUserCardInvisibleReq = new SGetNobleInvisibleUserCardBatchReq(coreReq.getUid(), coreReq.getAnchorIdList());
        return UnionObservable.create(ToServiceMsg.newBuilder()
                        .setCmd("pgg_anchor_card_mt_svr#get_anchor_noble_invisible_card_info_batch")
                        .build(sGetUserCardInvisibleReq),
                SGetNobleInvisibleUserCardBatchRsp.class,
                msg -> msg.getData()
        );
    }

    /**
     * Builds a LongSparseArray keyed by anchor id that keeps only anchor_flag from each
     * SLightAnchorInfo. A null response or an empty m_anchor_info gives an empty array. For
     * example, a reply map {101 to flag 1, 202 to flag 0} becomes entries at keys 101 and 202
     * holding those flags. Ids the server left out have no entry.
     */
    @Override
    public Observable<LongSparseArray<LightAnchorCardInfo>> batchGetAnchorLightInfo(ArrayList<Long> anchorIdList) {
        SBatchGetLightAnchorInfoReq sBatchGetLightAnchorInfoReq = new SBatchGetLightAnchorInfoReq(anchorIdList);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_card_mt_svr#batch_get_light_anchor_info").build();
        toServiceMsg.setRequestPacket(sBatchGetLightAnchorInfoReq);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SBatchGetLightAnchorInfoRsp.class).map(fromServiceMsg -> {
            LongSparseArray<LightAnchorCardInfo> map = new LongSparseArray<>();
            SBatchGetLightAnchorInfoRsp sBatchGetLightAnchorInfoRsp = fromServiceMsg.getData();
            if (sBatchGetLightAnchorInfoRsp != null) {
                if (!Checker.isEmpty(sBatchGetLightAnchorInfoRsp.m_anchor_info)) {
                    for (Map.Entry<Long, SLightAnchorInfo> entry : sBatchGetLightAnchorInfoRsp.m_anchor_info.entrySet()) {
                        LightAnchorCardInfo info = new LightAnchorCardInfo(entry.getValue().anchor_flag);
                        map.put(entry.getKey(),info);
                    }
                }
            }
            return map;
        });
    }

    /**
     * Single-anchor variant that returns the raw response without any conversion.
     */
    @Override
    public Observable<SGetAnchorLightInfoRsp> getAnchorLightInfo(Long anchorId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_anchor_card_mt_svr#get_anchor_light_info").build();
        SGetAnchorLightInfoReq sGetAnchorLightInfoReq = new SGetAnchorLightInfoReq(anchorId);
        toServiceMsg.setRequestPacket(sGetAnchorLightInfoReq);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetAnchorLightInfoRsp.class).map(fromServiceMsg ->
                fromServiceMsg.getData());
    }

    /**
     * Keeps the server's order. A null response, a null slist or an empty slist all give an empty
     * list.
     */
    @Override
    public Observable<List<UserMedal>> getUserMedalList(long uid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_medal_mt_svr#get_user_medal_summary_list").build();
        SGetUserMedalSummaryListReq sGetUserMedalSummaryListReq = new SGetUserMedalSummaryListReq(uid);
        toServiceMsg.setRequestPacket(sGetUserMedalSummaryListReq);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetUserMedalSummaryListRsp.class).map(fromServiceMsg -> {
            List<UserMedal> userMedals = new ArrayList<>();
            if (fromServiceMsg.getData() != null && fromServiceMsg.getData().slist != null && fromServiceMsg.getData().slist.size() > 0) {
                for (SMedalSummaryInfo summaryInfo : fromServiceMsg.getData().slist) {
                    // A null big_url or medal_name becomes an empty string, so UserMedal never
                    // receives null for those two. The other fields are copied as they are.
                    UserMedal medal = new UserMedal(summaryInfo.big_url == null ? "" : summaryInfo.big_url, summaryInfo.medal_id, summaryInfo.list_priority, summaryInfo.level, summaryInfo.medal_name == null ? "" : summaryInfo.medal_name);
                    userMedals.add(medal);
                }
            }
            return userMedals;
        });
    }

    /**
     * A real FeedInfo needs the response, feed_item and quanzi_item all to be non-null. If any of
     * them is missing, the placeholder FeedInfo("", "", -1) is returned instead of an error.
     */
    @Override
    public Observable<FeedInfo> getUserFeedInfo(long userId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.quanzi_srf_svr.DefObj#get_quanzi_entry").build();
        SGetQuanziEntryReq sGetQuanziEntryReq = new SGetQuanziEntryReq(userId);
        toServiceMsg.setRequestPacket(sGetQuanziEntryReq);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetQuanziEntryRsp.class).map(fromServiceMsg -> {
            if (fromServiceMsg.getData() != null && fromServiceMsg.getData().feed_item != null && fromServiceMsg.getData().quanzi_item != null) {
                long qzId = fromServiceMsg.getData().quanzi_item.quanzi_id;
                String name = fromServiceMsg.getData().feed_item.title;
                // The numeric quanzi id is turned into text, for example 12345 becomes "12345". A
                // null title becomes an empty string, and the feed type is copied as it is.
                return new FeedInfo(String.valueOf(qzId), name == null ? "" : name, fromServiceMsg.getData().feed_item.type);
            } else {
                return new FeedInfo("", "", -1);
            }
        });
    }

    /**
     * Both branches return the same list object, so a null response or empty data simply yields an
     * empty list.
     */
    @Override
    public UnionObservable<SGetLastSalesReq, SGetLastSalesRsp, List<AnchorCardShopHistoryItem>> getAnchorCardShopHistoryJD(long anchorId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.jd_sale_on_live_srf_svr.DefObj#GetLastSaleHistory").build();
        SGetLastSalesReq request = new SGetLastSalesReq(anchorId, 3);
        msg.setRequestPacket(request);

        return UnionObservable.create(msg, SGetLastSalesRsp.class, fromServiceMsg -> {
            SGetLastSalesRsp rsp = fromServiceMsg.getData();
            ArrayList<AnchorCardShopHistoryItem> itemList = new ArrayList<>();
            if (rsp != null && !Checker.isEmpty(rsp.data)) {
                for (SUserBoughItem item : rsp.data) {
                    // The size check comes before the add, which caps the result at three items.
                    // Null entries are skipped without counting toward the cap. For example, data
                    // [null, a, b, c, d] yields [a, b, c].
                    if (itemList.size() >= 3) {
                        break;
                    }
                    if (item != null) {
                        AnchorCardShopHistoryItem historyItem = new AnchorCardShopHistoryItem(item.sku_name, item.head_img, item.nick, item.uid, item.sku_id);
                        itemList.add(historyItem);
                    }
                }
                return itemList;
            } else {
                return itemList;
            }
        });
    }

    /**
     * Only whether the returned goods list is non-empty matters. The items themselves are not
     * read, and a null response counts as false.
     */
    @Override
    public UnionObservable<SGetDjcGoodsListReq, SGetDjcGoodsListRsp, Boolean> getAnchorCardShopDJCExist(long anchorId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_daojucheng_proxy_mt_svr#get_djc_goods_list").build();
        SGetDjcGoodsListReq req = new SGetDjcGoodsListReq(anchorId, 0, 10, "");
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetDjcGoodsListRsp.class, fromServiceMsg -> fromServiceMsg.getData() != null && !Checker.isEmpty(fromServiceMsg.getData().list));
    }

    /**
     * Returns true only when the response is non-null and its sku_list holds at least one entry.
     * The list contents are not examined.
     */
    @Override
    public UnionObservable<SGetLiveSaleSkuReq, SGetLiveSaleSkuRsp, Boolean> getAnchorCardShopJDExist(long anchorId) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg.jd_sale_on_live_srf_svr.DefObj#GetLiveSaleSku").build();
        SGetLiveSaleSkuReq req = new SGetLiveSaleSkuReq(anchorId);
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetLiveSaleSkuRsp.class, fromServiceMsg -> fromServiceMsg.getData() != null && !Checker.isEmpty(fromServiceMsg.getData().sku_list));
    }

}
