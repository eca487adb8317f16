package com.tencent.jaltalor.core.accompany.request;

import android.os.Bundle;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorListModel;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillList;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillProfile;
import com.tencent.jaltalor.data.model.accompany.AccompanySkillResult;
import com.tencent.jaltalor.data.model.accompany.CommentData;
import com.tencent.jaltalor.data.model.accompany.CommentResult;
import com.tencent.jaltalor.data.model.accompany.CommentTagListResult;
import com.tencent.jaltalor.data.model.accompany.PlaceOrderResult;
import com.tencent.jaltalor.data.model.accompany.PlazaData;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentPostReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentPostRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAccompanyAnchorListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAccompanyAnchorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillProfileReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillProfileRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillRsp;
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
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SSkillBanner;

import java.util.ArrayList;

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
    private static final String TAG = "AccomRequestManager";
    private static final String SVR = "pgg_accompany_svr.";
    private static final int PAGE_SIZE = 20;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private static <T> Observable<T> send(String method, JceStruct req, Class<T> rspClass) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd(SVR + method).build();
        msg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(msg, rspClass).map(FromServiceMsg::getData);
    }

    private static Bundle params(Bundle params) {
        return params == null ? new Bundle() : params;
    }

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
        load(1, params(params), send("get_skill_list", new SGetSkillListReq(""), SGetSkillListRsp.class).map(rsp -> {
            AccompanySkillResult result = new AccompanySkillResult();
            if (rsp.skill_list != null) result.skillList.addAll(rsp.skill_list);
            return result;
        }), listener);
    }

    /** Type 2: the plaza of a skill and its first page of anchors (PlazaData, AccompanyAnchorListModel). */
    public void requestPlazaHome(int skillId, Bundle params, DataLoadListener listener) {
        Bundle bundle = params(params);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", 0);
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
        load(2, bundle, Observable.zip(plaza, anchorList(skillId, new ArrayList<>(), 0), AccompanyAnchorData::new), listener);
    }

    /** Type 3: one page of the anchors of a skill, narrowed by the chosen tag ids. */
    public void requestAnchorList(int skillId, ArrayList<String> tags, int page, Bundle params, DataLoadListener listener) {
        Bundle bundle = params(params);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", page);
        load(3, bundle, anchorList(skillId, tags, page), listener);
    }

    private static Observable<AccompanyAnchorListModel> anchorList(int skillId, ArrayList<String> tags, int page) {
        return send("get_anchor_list", new SGetAccompanyAnchorListReq(skillId, page, PAGE_SIZE, tags), SGetAccompanyAnchorListRsp.class).map(rsp -> {
            AccompanyAnchorListModel model = new AccompanyAnchorListModel();
            if (rsp.anchor_list != null) model.anchors.addAll(rsp.anchor_list);
            model.endFlag = rsp.is_get_over;
            return model;
        });
    }

    private static Observable<AccompanyAnchorSkillProfile> skillProfile(long anchorId, int skillId) {
        return send("get_anchor_skill_profile", new SGetAnchorSkillProfileReq(anchorId, skillId), SGetAnchorSkillProfileRsp.class).map(rsp -> {
            AccompanyAnchorSkillProfile profile = new AccompanyAnchorSkillProfile();
            profile.anchorInfo = rsp.anchor_info;
            if (rsp.pic_list != null) profile.pictureList.addAll(rsp.pic_list);
            profile.status = rsp.status;
            return profile;
        });
    }

    private static Observable<SGetCommentListRsp> comments(long anchorId, int skillId, int page) {
        return send("get_comment_list", new SGetCommentListReq(anchorId, skillId, PAGE_SIZE, false, page), SGetCommentListRsp.class);
    }

    /** Type 4: the skill profile of an anchor and its first page of comments (CommentData). */
    public void loadSkillDetail(long anchorId, int skillId, Bundle params, DataLoadListener listener) {
        Bundle bundle = params(params);
        bundle.putLong("param_anchor_id", anchorId);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", 0);
        Observable<CommentData> list = comments(anchorId, skillId, 0).map(rsp -> {
            CommentData comments = new CommentData();
            comments.skill = skillId;
            if (rsp.list != null) comments.comments.addAll(rsp.list);
            comments.hasMore = rsp.is_end == 0 ? 1 : 0;
            return comments;
        });
        load(4, bundle, Observable.zip(skillProfile(anchorId, skillId), list, AccompanyAnchorData::new), listener);
    }

    /** Type 5: one page of the comments of an anchor's skill (CommentData). */
    public void requestComments(long anchorId, int skillId, int page, Bundle params, DataLoadListener listener) {
        Bundle bundle = params(params);
        bundle.putLong("param_anchor_id", anchorId);
        bundle.putInt("param_skill_id", skillId);
        bundle.putInt("param_page_num", page);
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
            return card;
        }), listener);
    }

    /** Type 6: the same as getOrderDetail. */
    public void loadData(int isAnchor, String billNo, Bundle params, DataLoadListener listener) {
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
        Bundle bundle = params(params);
        ArrayList<Integer> tags = bundle.getIntegerArrayList("param_commnet_tag_list");
        SAccompanyCommentPostReq req = new SAccompanyCommentPostReq(bundle.getString("param_tag_bill_no", ""),
                bundle.getBoolean("param_is_satisfied"), bundle.getString("param_commnet_content", ""),
                tags == null ? new ArrayList<>() : tags);
        load(8, bundle, send("post_comment", req, SAccompanyCommentPostRsp.class).map(rsp -> new CommentResult()), listener);
    }

    /** Type 10: orders num units of an anchor's skill (PlaceOrderResult). */
    public void placeOrder(long anchorId, int skillId, int num, DataLoadListener listener) {
        Bundle bundle = new Bundle();
        bundle.putLong("param_anchor_id", anchorId);
        bundle.putInt("param_skill_id", skillId);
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
        Observable<AccompanyAnchorSkillList> skills = send("get_anchor_skill", new SGetAnchorSkillReq(anchorId), SGetAnchorSkillRsp.class).map(rsp -> {
            AccompanyAnchorSkillList list = new AccompanyAnchorSkillList();
            if (rsp.skill_list != null) list.skillList.addAll(rsp.skill_list);
            return list;
        });
        load(11, bundle, Observable.zip(skillProfile(anchorId, skillId), skills, AccompanyAnchorData::new), listener);
    }

    /** Drops the answers still due: their listeners are not called. */
    public void release() {
        disposables.clear();
    }

    public void clear() {
        disposables.clear();
    }

    public void cancel() {
        disposables.clear();
    }
}
