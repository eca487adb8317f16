package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoListReq;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoListRsp;

import io.reactivex.Observable;

/**
 * 顶流房房况
 */

public interface IToutiaoRepository {

    /**
     * 获取顶流房列表
     * @param offset 偏移量
     * @param num 请求数目
     * @param type 1：单列 2：双列
     * @return
     */
    UnionObservable<SGetToutiaoListReq, SGetToutiaoListRsp, ToutiaoList> getToutiaoList(int offset, int num, int type);

    /**
     * 发布顶流房消息
     * @param cardId 卡Id
     * @param text
     * @return
     */
    Observable<String> sendToutiao(int cardId, String text);

    /**
     * This and the other untyped methods return a raw UnionObservable. Callers get no type
     * checking on request, response or result, and must cast.
     */
    UnionObservable getOwnToutiaoCard();

    UnionObservable buyToutioCard(int month, int cardType, int card_day_count);

    /**
     * 主播列表：该接口包含如下3个数据，但是不需要有依赖关系
     * 1、查询关注并有开播权限的主播
     * 2、72小时内有@直播间通知的主播
     * 3、这个月跟您有过顶流房互动的主播
     */
    UnionObservable getRecentAtAnchorList();

    UnionObservable getFollowAnchorList();

    UnionObservable queryToutiaoCardInfo();
}
