/*
 * Gathers the requests behind an anchor's card and the user data shown around it. Single lookups
 * take a long anchor id, often paired with an owner id; batch lookups take an ArrayList of ids and
 * return either a LongSparseArray keyed by long or a batch response type. Write calls such as
 * likes, unfollow, reminder subscription and group binding emit a Boolean, while following emits a
 * FollowResult. The generic UnionObservable methods fix their request, response and result types,
 * so the caller gets the response type directly.
 */
package com.tencent.jaltalor.domain.repository;

import androidx.collection.LongSparseArray;

import com.tencent.jaltalor.component.danmaku.business.model.UserMedal;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.anchorcard.FeedInfo;
import com.tencent.jaltalor.data.model.anchorcard.FollowResult;
import com.tencent.jaltalor.data.model.anchorcard.LightAnchorCardInfo;
import com.tencent.jaltalor.data.model.remind.LiveStartRemindBlockItem;
import com.tencent.jaltalor.data.model.usercard.GetNobleInvisibleUserCardBatchReq;
import com.tencent.jaltalor.data.model.usercard.GetNobleInvisibleUserCardReq;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorLightInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardBatchReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SBlockStatus;
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReturnCareUserCheckReq;
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReturnCareUserCheckRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Return types are mixed: some methods give UnionObservable, some raw and some typed with request,
 * response and result, and the rest give Observable. Callers must handle each kind.
 */
public interface IAnchorCardRepository {

    /**
     * 获取指定主播的卡片数据
     */
    UnionObservable getAnchorCardData(long anchorId, long owerId);

    /**
     * 获取指定主播的卡片和判断是否安装指定的app
     */
    UnionObservable getAnchorDataAndCheckInstall(long anchorId, long owerId, boolean isShowTagView);

    /**
     * A like is keyed by the feed id String together with a game id String, and its outcome
     * arrives as a Boolean.
     */
    Observable<Boolean> addZan(String feedId,String gameId);

    /**
     * Counterpart of addZan with the same two String keys and Boolean result, so both must be
     * given the same feed and game ids.
     */
    Observable<Boolean>removeZan(String feedId,String gameId);

    /**
     * 获取主播直播信息
     */
    Observable<SGetAnchorLightInfoRsp> getAnchorLightInfo(Long anchorId);


    /**
     * 批量获取主播直播信息
     */
    Observable<LongSparseArray<LightAnchorCardInfo>> batchGetAnchorLightInfo(ArrayList<Long> anchorIds);

    /**
     * 关注主播
     */
    Observable<FollowResult> followAnchor(long anchorId, String originAnchorId,String vodId,int liveType);

    /**
     * 取消关注主播
     */
    Observable<Boolean> unFollowAnchor(long anchorId);

    /**
     * 批量订阅主播直播提醒
     */
    Observable<Boolean> subscribeAnchor(ArrayList<SBlockStatus> blockStatusList, int opType);

    /**
     * 获取用户的feed数据
     */
    Observable<FeedInfo> getUserFeedInfo(long anchorId);

    /**
     * Medals for the given anchor id arrive together in one List rather than one item per
     * emission.
     */
    Observable<List<UserMedal>>getUserMedalList(long anchorId);

    /**
     * Links an anchor group id String and a long chat id to the anchor; actionType is an int
     * passed as given, with no range fixed here.
     */
    Observable<Boolean> bindGroup(long anchorId, String anchorGroupId, long chatId, int actionType);

    /**
     * Paged: page and pageSize pick the slice and busiType is sent alongside them; one emission
     * holds the List of reminder items for that page.
     */
    Observable<List<LiveStartRemindBlockItem>>getLiveStartRemindList(int page , int pageSize , long busiType);

    /**
     * 获取指定主播的开关列表
     */
    UnionObservable getAnchorSwitchStatus(long anchorId, long ownerId);

    /**
     * 获取用户名片
     */
    Observable<UserCardData> getUserCardData(long mid, long voteId);

    /**
     * 判断是否为回流用户
     */
    UnionObservable<SReturnCareUserCheckReq,SReturnCareUserCheckRsp, SReturnCareUserCheckRsp> checkIfReturnUser(boolean isInPlayGame);

    /**
     * 获取用户名片隐身配置
     */
    UnionObservable<SGetNobleInvisibleUserCardReq, SGetNobleInvisibleUserCardRsp, SGetNobleInvisibleUserCardRsp> getAnchorNobleInvisibleCardInfo(GetNobleInvisibleUserCardReq req);

    /**
     * 批量获取用户名片隐身配置
     */
    UnionObservable<SGetNobleInvisibleUserCardBatchReq, SGetNobleInvisibleUserCardBatchRsp, SGetNobleInvisibleUserCardBatchRsp> getAnchorNobleInvisibleCardInfoBatch(GetNobleInvisibleUserCardBatchReq getNobleInvisibleUserCardBatchReq);

    /**
     * 判断是否存在DJC型购物导购
     */
    UnionObservable getAnchorCardShopDJCExist(long anchorId);

    /**
     * 判断是否存在JD型购物导购
     */
    UnionObservable getAnchorCardShopJDExist(long anchorId);

    /**
     * 查询JD商品的历史数据
     */
    UnionObservable getAnchorCardShopHistoryJD(long anchorId);

}
