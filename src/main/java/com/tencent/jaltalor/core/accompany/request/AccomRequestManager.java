/*
 * Wraps each accompany call as a WNS request and maps the protocol answer into a data model. The
 * result goes to a listener on the main thread, tagged with an integer request type. Every public
 * method goes through send, then maps the answer, then passes it to one of two load overloads. One
 * overload serves DataLoadListener, which gets an error string. The other serves
 * AccomResponseListener, which gets the Throwable. Some requests zip two answers into one
 * AccompanyAnchorData. One CompositeDisposable holds every subscription still pending, and
 * release, clear and cancel empty it.
 */
package com.tencent.jaltalor.core.accompany.request;

import android.os.Bundle;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.accompany.AccomOrderInfo;
import com.tencent.jaltalor.data.model.accompany.AnchorInfo;
import com.tencent.jaltalor.data.model.accompany.GiftInfo;
import com.tencent.jaltalor.data.model.accompany.RoomInfo;
import com.tencent.jaltalor.data.model.accompany.TagInfo;
import com.tencent.jaltalor.data.model.accompany.UserInfo;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorCancelOrderReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorCancelOrderRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorCompletedOrderReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorCompletedOrderRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorConfirmOrderReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorConfirmOrderRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetUnfinishOrderReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetUnfinishOrderRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SUserCancelOrderReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SUserCancelOrderRsp;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorListModel;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillList;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillProfile;
import com.tencent.jaltalor.data.model.accompany.AccompanyInfo;
import com.tencent.jaltalor.data.model.accompany.AccompanyProfile;
import com.tencent.jaltalor.data.model.accompany.AccompanySkillResult;
import com.tencent.jaltalor.data.model.accompany.AccompanyTakeState;
import com.tencent.jaltalor.data.model.accompany.CommentData;
import com.tencent.jaltalor.data.model.accompany.CommentResult;
import com.tencent.jaltalor.data.model.accompany.CommentTagListResult;
import com.tencent.jaltalor.data.model.accompany.CountResult;
import com.tencent.jaltalor.data.model.accompany.DetailResult;
import com.tencent.jaltalor.data.model.accompany.EarningsItem;
import com.tencent.jaltalor.data.model.accompany.EarningsResult;
import com.tencent.jaltalor.data.model.accompany.OrderListResult;
import com.tencent.jaltalor.data.model.accompany.PlaceOrderResult;
import com.tencent.jaltalor.data.model.accompany.PlazaData;
import com.tencent.jaltalor.data.model.accompany.RecordListResult;
import com.tencent.jaltalor.data.model.accompany.SkillResult;
import com.tencent.jaltalor.data.model.accompany.StatusResult;
import com.tencent.jaltalor.data.model.accompany.SummaryResult;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentPostReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentPostRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAccompanyAnchorListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAccompanyAnchorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAccompanyPlayNumReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAccompanyPlayNumRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorIncomeDurationReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorIncomeDurationRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorIncomeListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorIncomeListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorOrderListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorOrderListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillProfileReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillProfileRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAuthSkillListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAuthSkillListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetBuyerOrderListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetBuyerOrderListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetCoinsBalanceReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetCoinsBalanceRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetCommentListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetCommentListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetCommentTagListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetCommentTagListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetOrderStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetOrderStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetSkillBannerReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetSkillBannerRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetSkillListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetSkillListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SPlaceOrderReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SPlaceOrderRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetTakeOrderStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetTakeOrderStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SSkillBanner;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.UChangeTakeOrderStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.UChangeTakeOrderStatusRsp;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

/**
 * Sends the accompany requests over WNS and hands each answer, mapped to its data model, to the
 * listener on the main thread with its request type. The request Bundle (the caller's, or a new
 * one) carries the request's parameters back to the listener.
 */
public class AccomRequestManager {
    /**
     * Tag used by Logger for the failure lines written in both load overloads.
     */
    private static final String TAG = "AccomRequestManager";
    /**
     * Service prefix joined to each method name, so "get_skill_list" is sent as the command
     * "pgg_accompany_svr.get_skill_list".
     */
    private static final String SVR = "pgg_accompany_svr.";
    /**
     * Page size sent with the anchor-list and comment-list requests; the income, buyer-order and
     * anchor-order requests take their size from the caller instead.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Holds the subscription of every request started by load, so that release, clear or cancel
     * can drop the answers still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds the command from SVR plus the method name, attaches the JCE request struct and sends
     * it through the WnsClient singleton. The answer is then reduced to its data, typed as
     * rspClass, for the caller's map step.
     */
    private static <T> Observable<T> send(String method, JceStruct req, Class<T> rspClass) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd(SVR + method).build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, rspClass).map(FromServiceMsg::getData);
    }

    /**
     * Falls back to a new Bundle when the caller gives null. Otherwise the caller's own Bundle is
     * returned, so every putInt or putString that follows writes into the caller's object.
     */
    private static Bundle params(Bundle params) {
        return params == null ? new Bundle() : params;
    }

    /**
     * The answer is observed on the Android main thread, so listener callbacks run there. Success
     * passes the mapped result unchanged. Failure is logged and then passed as error.toString().
     * The subscription is added to disposables, so a call to release before the answer arrives
     * means neither callback runs.
     */
    private void load(final int type, final Bundle params, Observable<?> request, final DataLoadListener listener) {
        disposables.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> listener.loadFinish(type, params, result),
                error -> {
                    Logger.e(TAG, "request " + type + " failed: " + error);
                    listener.loadError(type, params, error.toString());
                }));
    }

    /** Type 1: the skills of the plaza (AccompanySkillResult). */
    public void requestSkillList(Bundle params, DataLoadListener listener) {
        load(1, params(params), skillList(), listener);
    }

    /**
     * Same request as the overload above, but the listener type selects the AccomResponseListener
     * overload of load, so an error arrives as a Throwable rather than as text.
     */
    public void requestSkillList(Bundle params, AccomResponseListener listener) {
        load(1, params(params), skillList(), listener);
    }

    /**
     * Sends an empty-string request and copies the skill list into a new AccompanySkillResult. A
     * null list from the server leaves the result's list empty instead of failing.
     */
    private static Observable<AccompanySkillResult> skillList() {
        return send("get_skill_list", new SGetSkillListReq(""), SGetSkillListRsp.class).map(rsp -> {
            AccompanySkillResult result = new AccompanySkillResult();
            if (rsp.skill_list != null) result.skillList.addAll(rsp.skill_list);
            return result;
        });
    }

    /** Type 2: the plaza of a skill and its first page of anchors (PlazaData, AccompanyAnchorListModel). */
    public void requestPlazaHome(int skillId, Bundle params, DataLoadListener listener) {
        // Records the skill id and page 0 in the Bundle, so the listener sees the same page that
        // the zipped anchor-list request asks for.
        Bundle bundle = params(params);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", 0);
        // Builds the banner items from the same banner list that is stored raw: each banner's icon
        // goes to content and its url to scheme. When banner_list is null, both lists stay empty.
        Observable<PlazaData> plaza = send("get_skill_banner", new SGetSkillBannerReq(skillId), SGetSkillBannerRsp.class).map(rsp -> {
            PlazaData data = new PlazaData();
            data.backgroundConfig = rsp.bg;
            if (rsp.interact_btn_list != null) data.skillList.addAll(rsp.interact_btn_list);
            if (rsp.banner_list != null) {
                data.bannerConfigs.addAll(rsp.banner_list);
                for (SSkillBanner banner : rsp.banner_list) {
                    BannerData.BannerItem item = new BannerData.BannerItem();
                    item.content = banner.icon;
                    item.scheme = banner.url;
                    data.bannerItems.add(item);
                }
            }
            return data;
        });
        // zip waits for both the banner answer and the first anchor page (no tags, page 0). It
        // emits one AccompanyAnchorData whose first part is the PlazaData and whose second is the
        // AccompanyAnchorListModel. If either request fails, loadError is called once and no
        // partial data is delivered.
        load(2, bundle, Observable.zip(plaza, anchorList(skillId, new ArrayList<>(), 0), AccompanyAnchorData::new), listener);
    }

    /** Type 3: one page of the anchors of a skill, narrowed by the chosen tag ids. */
    public void requestAnchorList(int skillId, ArrayList<String> tags, int page, Bundle params, DataLoadListener listener) {
        // The skill id and page are put into the Bundle, so a listener handling several pages can
        // tell which page an answer belongs to.
        Bundle bundle = params(params);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", page);
        load(3, bundle, anchorList(skillId, tags, page), listener);
    }

    /**
     * Shared by requestPlazaHome and requestAnchorList: it asks for PAGE_SIZE anchors of the given
     * page and tag filter. It copies is_get_over into endFlag so the caller knows whether more
     * pages exist.
     */
    private static Observable<AccompanyAnchorListModel> anchorList(int skillId, ArrayList<String> tags, int page) {
        return send("get_anchor_list", new SGetAccompanyAnchorListReq(skillId, page, PAGE_SIZE, tags), SGetAccompanyAnchorListRsp.class).map(rsp -> {
            AccompanyAnchorListModel model = new AccompanyAnchorListModel();
            if (rsp.anchor_list != null) model.anchors.addAll(rsp.anchor_list);
            model.endFlag = rsp.is_get_over;
            return model;
        });
    }

    /**
     * Shared by loadSkillDetail and getAnchorSkillData, which each zip it as the first part of
     * their AccompanyAnchorData. A null picture list leaves pictureList empty.
     */
    private static Observable<AccompanyAnchorSkillProfile> skillProfile(long anchorId, int skillId) {
        return send("get_anchor_skill_profile", new SGetAnchorSkillProfileReq(anchorId, skillId), SGetAnchorSkillProfileRsp.class).map(rsp -> {
            AccompanyAnchorSkillProfile profile = new AccompanyAnchorSkillProfile();
            profile.anchorInfo = rsp.anchor_info;
            profile.skill = rsp.skill;
            if (rsp.pic_list != null) profile.pictureList.addAll(rsp.pic_list);
            profile.status = rsp.status;
            return profile;
        });
    }

    /**
     * Returns the raw comment-list answer for one page of PAGE_SIZE comments. loadSkillDetail and
     * requestComments each map it into CommentData on their own.
     */
    private static Observable<SGetCommentListRsp> comments(long anchorId, int skillId, int page) {
        return send("get_comment_list", new SGetCommentListReq(anchorId, skillId, PAGE_SIZE, false, page), SGetCommentListRsp.class);
    }

    /** Type 4: the skill profile of an anchor and its first page of comments (CommentData). */
    public void loadSkillDetail(long anchorId, int skillId, Bundle params, DataLoadListener listener) {
        // The anchor, skill and page 0 recorded here match the comment page that is zipped in
        // below.
        Bundle bundle = params(params);
        bundle.putLong("param_anchor_id", anchorId);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", 0);
        Observable<CommentData> list = comments(anchorId, skillId, 0).map(rsp -> {
            CommentData comments = new CommentData();
            comments.skill = skillId;
            if (rsp.list != null) comments.comments.addAll(rsp.list);
            // hasMore is the inverse of is_end: is_end 0 gives hasMore 1 and any other value gives
            // 0.
            comments.hasMore = rsp.is_end == 0 ? 1 : 0;
            return comments;
        });
        // The skill profile comes first and the comment page second in the AccompanyAnchorData. A
        // failure of either request fails the whole load.
        load(4, bundle, Observable.zip(skillProfile(anchorId, skillId), list, AccompanyAnchorData::new), listener);
    }

    /** Type 5: one page of the comments of an anchor's skill (CommentData). */
    public void requestComments(long anchorId, int skillId, int page, Bundle params, DataLoadListener listener) {
        Bundle bundle = params(params);
        bundle.putLong("param_anchor_id", anchorId);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", page);
        // Same mapping as the comment page in loadSkillDetail, but for any page and delivered
        // alone. For example, is_end 1 on page 3 gives hasMore 0, which tells the listener it has
        // the last page.
        load(5, bundle, comments(anchorId, skillId, page).map(rsp -> {
            CommentData data = new CommentData();
            data.skill = skillId;
            if (rsp.list != null) data.comments.addAll(rsp.list);
            data.hasMore = rsp.is_end == 0 ? 1 : 0;
            return data;
        }), listener);
    }

    /** Type 6: an order seen from the anchor's side or the buyer's (AccompanyAnchorCard). */
    public void getOrderDetail(int isAnchor, String billNo, Bundle params, DataLoadListener listener) {
        // The bill number is kept in the Bundle, so the listener can match the answer to the order
        // it asked about.
        Bundle bundle = params(params);
        bundle.putString("param_tag_bill_no", billNo);
        load(6, bundle, send("get_order_status", new SGetOrderStatusReq(isAnchor, billNo), SGetOrderStatusRsp.class).map(rsp -> {
            AccompanyAnchorCard card = new AccompanyAnchorCard();
            card.anchorId = rsp.anchor_id;
            card.anchorNickname = rsp.anchor_name;
            card.anchorAvatar = rsp.anchor_face_url;
            card.userId = rsp.buyer_id;
            card.userNickname = rsp.buyer_name;
            card.userAvatar = rsp.buyer_face_url;
            card.orderStatus = rsp.status;
            card.timeText = rsp.order_time;
            card.evaluateState = rsp.is_comment;
            card.satisfied = rsp.is_satisfied;
            card.commentContent = rsp.comment_content;
            if (rsp.comment_tags != null) card.commentTags.addAll(rsp.comment_tags);
            // A missing skill_info gives an empty skill name rather than null. Every other field
            // is copied from the answer as it stands.
            card.skillName = rsp.skill_info != null ? rsp.skill_info.name : "";
            card.num = rsp.num;
            card.totalPrice = rsp.total_price;
            return card;
        }), listener);
    }

    /** Type 6: the same as getOrderDetail. */
    public void loadData(int isAnchor, String billNo, Bundle params, DataLoadListener listener) {
        // Delivers under type 6 as well, so a listener cannot tell this call from getOrderDetail
        // by type.
        getOrderDetail(isAnchor, billNo, params, listener);
    }

    /** Type 7: the comment tags for a satisfied or unsatisfied evaluation. */
    public void getCommentTagList(boolean isSatisfied, Bundle params, DataLoadListener listener) {
        load(7, params(params), send("get_comment_tag_list", new SGetCommentTagListReq(isSatisfied), SGetCommentTagListRsp.class).map(rsp -> {
            CommentTagListResult result = new CommentTagListResult();
            if (rsp.tag_list != null) result.tagList.addAll(rsp.tag_list);
            return result;
        }), listener);
    }

    /** Type 8: posts the evaluation that the Bundle holds (bill, satisfied, content, tag ids). */
    public void commitComment(Bundle params, DataLoadListener listener) {
        // All request fields come from the Bundle: the bill number and content default to "", and
        // is-satisfied defaults to false when its key is absent.
        Bundle bundle = params(params);
        // The key is read exactly as spelled here; a Bundle filled under any other spelling yields
        // null, and the code below then sends an empty tag list.
        ArrayList<Integer> tags = bundle.getIntegerArrayList("param_commnet_tag_list");
        SAccompanyCommentPostReq req = new SAccompanyCommentPostReq(bundle.getString("param_tag_bill_no", ""),
                bundle.getBoolean("param_is_satisfied"), bundle.getString("param_commnet_content", ""),
                tags == null ? new ArrayList<>() : tags);
        // The answer carries nothing that is used. An empty CommentResult reaching loadFinish
        // means only that the post did not fail.
        load(8, bundle, send("post_comment", req, SAccompanyCommentPostRsp.class).map(rsp -> new CommentResult()), listener);
    }

    /** Type 10: orders num units of an anchor's skill (PlaceOrderResult). */
    public void placeOrder(long anchorId, int skillId, int num, DataLoadListener listener) {
        // There is no params argument here: a fresh Bundle is always used, holding only the anchor
        // and skill ids.
        Bundle bundle = new Bundle();
        bundle.putLong("param_anchor_id", anchorId);
        bundle.putInt("param_skill_id", skillId);
        // The server's ret code is copied into rspCode, and any answer that arrives goes to
        // loadFinish. The listener has to check rspCode to tell whether the order was accepted.
        load(10, bundle, send("place_order", new SPlaceOrderReq(0, anchorId, skillId, num), SPlaceOrderRsp.class).map(rsp -> {
            PlaceOrderResult result = new PlaceOrderResult();
            result.rspCode = rsp.ret;
            return result;
        }), listener);
    }

    /** Type 11: the skill profile of an anchor and all the anchor's skills (AccompanyAnchorSkillList). */
    public void getAnchorSkillData(long anchorId, int skillId, DataLoadListener listener) {
        Bundle bundle = new Bundle();
        bundle.putLong("param_anchor_id", anchorId);
        bundle.putInt("param_skill_id", skillId);
        // The skill list is queried by anchor only. skillId affects only the profile half of the
        // zip.
        Observable<AccompanyAnchorSkillList> skills = send("get_anchor_skill", new SGetAnchorSkillReq(anchorId), SGetAnchorSkillRsp.class).map(rsp -> {
            AccompanyAnchorSkillList list = new AccompanyAnchorSkillList();
            if (rsp.skill_list != null) list.skillList.addAll(rsp.skill_list);
            return list;
        });
        // The skill profile comes first and the anchor's full skill list second; both must succeed
        // for the listener to get any data.
        load(11, bundle, Observable.zip(skillProfile(anchorId, skillId), skills, AccompanyAnchorData::new), listener);
    }

    /**
     * Counterpart of the DataLoadListener load: same main-thread delivery, logging and disposal,
     * but the error is passed as the Throwable itself.
     */
    private void load(final int type, final Bundle params, Observable<?> request, final AccomResponseListener listener) {
        disposables.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> listener.onResponse(type, params, result),
                error -> {
                    Logger.e(TAG, "request " + type + " failed: " + error);
                    listener.onError(type, params, error);
                }));
    }

    /** An empty anchor id stands for the signed-in user. */
    private static long anchorId(String anchorId) {
        // Empty or null text selects AccountUtil.getUid(). Any other text must parse as a long, or
        // Long.parseLong throws NumberFormatException in the calling method itself, before any
        // request is sent or any listener is called.
        return TextUtils.isEmpty(anchorId) ? AccountUtil.getUid() : Long.parseLong(anchorId);
    }

    /** Type 32: the center's summary of the signed-in anchor (AccompanyInfo). */
    public void requestAnchorInfo(String empty, Bundle params, AccomResponseListener listener) {
        // Beyond the four counters copied from the answer, the master name comes from the locally
        // cached user profile. When there is no profile, masterName stays unset.
        load(32, params(params), send("get_anchor_info", new SGetAnchorInfoReq(empty), SGetAnchorInfoRsp.class).map(rsp -> {
            AccompanyInfo info = new AccompanyInfo();
            info.takeStatus = rsp.open_flag;
            info.orderHistoryCount = rsp.order_num;
            info.hostCount = rsp.anchor_status;
            info.guestCount = rsp.auth_skill_num;
            UserProfile user = AccountUtil.getUserProfile();
            if (user != null) info.masterName = user.nickName;
            return info;
        }), listener);
    }

    /** Type 28: the skills of an anchor (AccompanyProfile). */
    public void requestSkills(String anchorId, Bundle params, AccomResponseListener listener) {
        // An empty anchorId queries the signed-in user's own skills, through the anchorId helper.
        load(28, params(params), send("get_anchor_skill", new SGetAnchorSkillReq(anchorId(anchorId)), SGetAnchorSkillRsp.class).map(rsp -> {
            AccompanyProfile profile = new AccompanyProfile();
            if (rsp.skill_list != null) profile.skills.addAll(rsp.skill_list);
            return profile;
        }), listener);
    }

    /** Type 23: the anchor's income between the Bundle's begin and end times (EarningsResult). */
    public void requestEarnings(Bundle params, AccomResponseListener listener) {
        // The range is read from the Bundle. A missing begin or end key reads as 0, and that 0 is
        // sent.
        Bundle bundle = params(params);
        load(23, bundle, send("get_anchor_income_duration", new SGetAnchorIncomeDurationReq(bundle.getLong("param_tag_begin_ts"),
                bundle.getLong("param_tag_end_ts")), SGetAnchorIncomeDurationRsp.class).map(rsp -> {
            EarningsResult result = new EarningsResult();
            result.income = rsp.income;
            return result;
        }), listener);
    }

    /** Type 24: one page of the anchor's income items between two times (SummaryResult). */
    public void requestOrders(long begin, long end, int page, int size, Bundle params, AccomResponseListener listener) {
        // Unlike the plaza lists, page and size are both the caller's. endFlag tells whether this
        // was the last page.
        load(24, params(params), send("get_anchor_income_list", new SGetAnchorIncomeListReq(begin, end, page, size), SGetAnchorIncomeListRsp.class).map(rsp -> {
            SummaryResult result = new SummaryResult();
            if (rsp.items != null) result.detailList.addAll(rsp.items);
            result.endFlag = rsp.is_get_over;
            return result;
        }), listener);
    }

    /** Type 21: the status of an anchor, 1 when it holds (StatusResult). */
    public void requestDetail(long anchorId, Bundle params, AccomResponseListener listener) {
        // Only the status number is copied; the listener interprets it.
        load(21, params(params), send("get_anchor_status", new SGetAnchorStatusReq(anchorId), SGetAnchorStatusRsp.class).map(rsp -> {
            StatusResult result = new StatusResult();
            result.status = rsp.status;
            return result;
        }), listener);
    }

    /** Type 27: switches order taking, and one skill's taking when a skill id is given (AccompanyTakeState). */
    public void requestPage(boolean open, int skillId, boolean skillOpen, Bundle params, AccomResponseListener listener) {
        // A skillId of 0 leaves the map empty, so only the overall switch is sent. For example,
        // requestPage(true, 5, false, …) sends open true with {5: false}.
        HashMap<Integer, Boolean> skills = new HashMap<>();
        if (skillId != 0) skills.put(skillId, skillOpen);
        // The answer's banned flag and open flag fill the AccompanyTakeState; its middle argument
        // is always null here.
        load(27, params(params), send("change_take_order_status", new UChangeTakeOrderStatusReq(open, skills), UChangeTakeOrderStatusRsp.class)
                .map(rsp -> new AccompanyTakeState(rsp.is_banned, null, rsp.open_flag)), listener);
    }

    /**
     * Shared by requestProfile and requestStatus, each of which maps a different part of the
     * answer.
     */
    private static Observable<SGetTakeOrderStatusRsp> takeOrderStatus(long anchorId) {
        return send("get_take_order_status", new SGetTakeOrderStatusReq(anchorId), SGetTakeOrderStatusRsp.class);
    }

    /** Type 26: which of an anchor's skills take orders (RecordListResult). */
    public void requestProfile(long anchorId, Bundle params, AccomResponseListener listener) {
        // Copies the per-skill open flags into skillStatus; a null map leaves it empty.
        load(26, params(params), takeOrderStatus(anchorId).map(rsp -> {
            RecordListResult result = new RecordListResult();
            if (rsp.skill_open_flag != null) result.skillStatus.putAll(rsp.skill_open_flag);
            return result;
        }), listener);
    }

    /** Type 29: how many times the signed-in user has played with an anchor (CountResult). */
    public void requestConfig(Bundle params, AccomResponseListener listener) {
        load(29, params(params), send("get_accompany_play_num", new SGetAccompanyPlayNumReq(""), SGetAccompanyPlayNumRsp.class).map(rsp -> {
            CountResult result = new CountResult();
            result.count = rsp.num;
            return result;
        }), listener);
    }

    /** Type 39: the signed-in anchor's skill applications of an approval status (SkillResult). */
    public void requestSkill(int status, Bundle params, AccomResponseListener listener) {
        load(39, params(params), send("get_auth_skill_list", new SGetAuthSkillListReq(status), SGetAuthSkillListRsp.class).map(rsp -> {
            SkillResult result = new SkillResult();
            if (rsp.skill_list != null) result.skillList.addAll(rsp.skill_list);
            return result;
        }), listener);
    }

    /** Type 27: whether an anchor takes orders now (AccompanyTakeState, never forbidden). */
    public void requestStatus(String anchorId, Bundle params, AccomResponseListener listener) {
        // This is also delivered as type 27, the same as requestPage, so a listener using both
        // must tell them apart by the Bundle or by the call it made. The banned flag is always
        // false here, because this answer is not read for it.
        load(27, params(params), takeOrderStatus(anchorId(anchorId)).map(rsp -> new AccompanyTakeState(false, null, rsp.open_flag)), listener);
    }

    /** Type 30: the signed-in user's orders as buyer before a time, newest first (OrderListResult). */
    public void requestByType(long lastTs, int size, Bundle params, AccomResponseListener listener) {
        // Paged by a cursor rather than a page number. Passing the result's nextCursor back as
        // lastTs fetches the next batch, until endFlag reports the end.
        load(30, params(params), send("get_buyer_order_list", new SGetBuyerOrderListReq(lastTs, size), SGetBuyerOrderListRsp.class).map(rsp -> {
            OrderListResult result = new OrderListResult();
            if (rsp.orders != null) result.orders.addAll(rsp.orders);
            result.endFlag = rsp.is_get_over;
            result.nextCursor = rsp.last_ts;
            return result;
        }), listener);
    }

    /** Type 31: one page of the orders the signed-in anchor has received (DetailResult). */
    public void requestPageRange(int page, int size, Bundle params, AccomResponseListener listener) {
        // Paged by page number, with the caller's size; endFlag marks the last page.
        load(31, params(params), send("get_anchor_order_list", new SGetAnchorOrderListReq(page, size), SGetAnchorOrderListRsp.class).map(rsp -> {
            DetailResult result = new DetailResult();
            if (rsp.orders != null) result.orders.addAll(rsp.orders);
            result.endFlag = rsp.is_get_over;
            return result;
        }), listener);
    }

    /** Type 22: the signed-in user's coin balance (EarningsItem). */
    public void requestDetailByKey(String empty, Bundle params, AccomResponseListener listener) {
        // The coin balance is stored in totalIncome; nothing else in the EarningsItem is set.
        load(22, params(params), send("get_coins_balance", new SGetCoinsBalanceReq(empty), SGetCoinsBalanceRsp.class).map(rsp -> {
            EarningsItem item = new EarningsItem();
            item.totalIncome = rsp.balance;
            return item;
        }), listener);
    }

    /** Type 33: the unfinished order between two users, one of them the anchor (AccomOrderInfo, an empty order id when none). */
    public void requestRange(long uid1, long uid2, Bundle params, AccomResponseListener listener) {
        // Every field of the unfinished order is copied one-to-one into AccomOrderInfo; the two
        // uids are passed in the order given.
        load(33, params(params), send("get_unfinish_order", new SGetUnfinishOrderReq(uid1, uid2), SGetUnfinishOrderRsp.class).map(rsp -> {
            AccomOrderInfo info = new AccomOrderInfo();
            info.orderId = rsp.bill_no;
            info.anchorId = rsp.anchor_id;
            info.userId = rsp.uid;
            info.status = rsp.order_status;
            info.skillId = rsp.skill_id;
            info.name = rsp.order_title;
            info.gameName = rsp.unit_name;
            info.coverUrl = rsp.skill_icon;
            info.gameCount = rsp.num;
            info.earning = rsp.total_price;
            info.expireTs = rsp.confirm_time;
            info.serviceStartTs = rsp.latest_confirm_time;
            info.cancelRule = rsp.refund_policy;
            return info;
        }), listener);
    }

    /**
     * Puts the bill number into the Bundle under the same key that getOrderDetail uses, so
     * listeners of the order actions read it the same way.
     */
    private static Bundle billParams(Bundle params, String billNo) {
        Bundle bundle = params(params);
        bundle.putString("param_tag_bill_no", billNo);
        return bundle;
    }

    /** Type 34: the anchor accepts or refuses an order of a buyer (TagInfo). */
    public void requestMessages(String billNo, boolean accept, long buyerId, Bundle params, AccomResponseListener listener) {
        // The answer's content is not used: an empty TagInfo reaching onResponse only signals that
        // the confirm or refuse call did not fail.
        load(34, billParams(params, billNo), send("anchor_confirm_order", new SAnchorConfirmOrderReq(billNo, accept, buyerId), SAnchorConfirmOrderRsp.class).map(rsp -> new TagInfo()), listener);
    }

    /** Type 35: the anchor cancels an order of a buyer (AnchorInfo). */
    public void requestByName(String billNo, long buyerId, Bundle params, AccomResponseListener listener) {
        // As with confirm, an empty AnchorInfo is delivered on success; only the type and Bundle
        // identify the order.
        load(35, billParams(params, billNo), send("anchor_cancel_order", new SAnchorCancelOrderReq(billNo, buyerId), SAnchorCancelOrderRsp.class).map(rsp -> new AnchorInfo()), listener);
    }

    /** Type 36: the anchor completes an order of a buyer (UserInfo: the status after it, the seconds left before it may be). */
    public void requestByKey(String billNo, long buyerId, Bundle params, AccomResponseListener listener) {
        // Copies the order status after completion and the seconds still to wait before completion
        // is allowed.
        load(36, billParams(params, billNo), send("anchor_completed_order", new SAnchorCompletedOrderReq(billNo, buyerId), SAnchorCompletedOrderRsp.class).map(rsp -> {
            UserInfo info = new UserInfo();
            info.orderStatus = rsp.status;
            info.remainSeconds = rsp.can_complete_time;
            return info;
        }), listener);
    }

    /** Type 37: the buyer cancels an order (GiftInfo). */
    public void requestTag(String billNo, Bundle params, AccomResponseListener listener) {
        // The buyer side needs only the bill number; an empty GiftInfo marks success.
        load(37, billParams(params, billNo), send("user_cancel_order", new SUserCancelOrderReq(billNo), SUserCancelOrderRsp.class).map(rsp -> new GiftInfo()), listener);
    }

    /** Type 38: whether the Bundle's anchor (param_anchor_id) can take an order now (RoomInfo, 1 when it can). */
    public void requestWithBundle(Bundle params, AccomResponseListener listener) {
        Bundle bundle = params(params);
        // The anchor id is read from the Bundle and defaults to 0 when the key is absent. It uses
        // the same status call as requestDetail, but returns a RoomInfo.
        load(38, bundle, send("get_anchor_status", new SGetAnchorStatusReq(bundle.getLong("param_anchor_id")), SGetAnchorStatusRsp.class).map(rsp -> {
            RoomInfo info = new RoomInfo();
            info.roomStatus = rsp.status;
            return info;
        }), listener);
    }

    /** Type 6: an order seen from the anchor's side (isAnchor 1) or the buyer's (AccompanyAnchorCard). */
    public void requestByTypeAndId(int isAnchor, String billNo, Bundle params, AccomResponseListener listener) {
        // The isAnchor flag is recorded in the Bundle before the call, so the listener can tell
        // which side the card was asked for.
        Bundle bundle = params(params);
        bundle.putInt("param_is_anchor", isAnchor);
        // Bridges the DataLoadListener path to an AccomResponseListener. The error text is wrapped
        // in a new Exception, so onError receives only that message, not the original Throwable's
        // type or stack.
        getOrderDetail(isAnchor, billNo, bundle, new DataLoadListener() {
            @Override
            public void loadFinish(int type, Bundle params, Object result) {
                listener.onResponse(type, params, result);
            }

            @Override
            public void loadError(int type, Bundle params, String errStr) {
                listener.onError(type, params, new Exception(errStr));
            }
        });
    }

    /** Drops the answers still due: their listeners are not called. */
    public void release() {
        // CompositeDisposable.clear disposes every pending subscription but keeps the container
        // usable, so requests can still be sent after this call.
        disposables.clear();
    }

    /**
     * Does the same as release: pending answers are dropped and the manager stays usable.
     */
    public void clear() {
        disposables.clear();
    }

    /**
     * Does the same as release and clear.
     */
    public void cancel() {
        disposables.clear();
    }
}
