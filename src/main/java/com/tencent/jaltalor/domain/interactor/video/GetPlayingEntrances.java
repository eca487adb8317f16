/*
 * Loads the interactive entrance data for one anchor through the playing entrance repository
 * singleton. It also offers static helpers that build fixed interact button responses and encode
 * them to bytes with WupTool. The two public helpers share one private builder for a single button
 * item and differ only in the tag content string. That item embeds an encoded lottery info
 * response built by a second private helper. The helpers keep no state, so they can be called in
 * any order.
 */
package com.tencent.jaltalor.domain.interactor.video;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.PlayingEntrances;
import com.tencent.jaltalor.data.repository.PlayingEntranceRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SGetInteractButtonRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractBubble;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractButtonItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractButtonList;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractEventItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractTag;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SGetLotteryInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryConditionItem;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryInfo;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryStatus;
import com.tencent.wns.util.WupTool;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetPlayingEntrances extends Usecase<PlayingEntrances> {
    private long mAnchorId;

    public GetPlayingEntrances(long anchorId) {
        mAnchorId = anchorId;
    }

    @Override
    public Observable<PlayingEntrances> execute() {
        // No applySchedulers() is applied here; the repository observable comes back unchanged.
        return PlayingEntranceRepositoryImpl.getInstance().getPlayingEntrances(mAnchorId);
    }

    /**
     * Sets all three show counts to 2, attaches the one-item list tagged "global" and encodes the
     * response.
     */
    public static byte[] getSGetInteractButtonRspBuf(){
        SGetInteractButtonRsp sGetInteractButtonRsp = new SGetInteractButtonRsp();
        sGetInteractButtonRsp.vertical_fullscreen_show_num = 2;
        sGetInteractButtonRsp.horizontal_show_num = 2;
        sGetInteractButtonRsp.vertical_window_show_num = 2;
        // The cast holds because the builder creates an ArrayList; changing that list type would
        // make this line throw ClassCastException.
        sGetInteractButtonRsp.list = (ArrayList<SInteractButtonItem>) getTestDataSInteractButtonItemList("global");

        return WupTool.encodeWup(sGetInteractButtonRsp);
    }

    /**
     * Uses the same item, tagged "local", wrapped in a button list.
     */
    public static byte[] getSInteractButtonListBuf(){
        SInteractButtonList sInteractButtonList = new SInteractButtonList();

        sInteractButtonList.list = (ArrayList<SInteractButtonItem>) getTestDataSInteractButtonItemList("local");

        return WupTool.encodeWup(sInteractButtonList);
    }

    @SuppressLint("HardcodedStringDetector")
    private static List<SInteractButtonItem> getTestDataSInteractButtonItemList(String content){
        List<SInteractButtonItem> itemList = new ArrayList<>();
        SInteractButtonItem itemA = new SInteractButtonItem();
        // hashCode() is called right after construction, before any field below is set, so the id
        // does not reflect those fields.
        itemA.id = itemA.hashCode();
        itemA.name = "anchor_lottery";
        itemA.item_key = "anchor_lottery";
        itemA.icon_url = "http://images.example/pghead/avatar/140";
        itemA.tag = new SInteractTag();
        itemA.tag.type = 1;
        // This is the builder's only input, so the global and local results differ only here.
        itemA.tag.content = content;
        itemA.bubble = new SInteractBubble();
        itemA.bubble.title = "您成功参与您成功参与您成功参与您成功参与您成功参与您成功参与";
        itemA.bubble.content = "您成功参与您成功参与您成功参与您成功参与您成功参与您成功参与";
        itemA.bubble.style = 3;
        itemA.event_item = new SInteractEventItem();
        itemA.event_item.event_id = "JaltaLorLottery.SGetLotteryInfoRsp";
        // The payload is the lottery response encoded to bytes, of the type named in event_id.
        itemA.event_item.data = WupTool.encodeWup(getGetTestDataSGetLotteryInfoRsp());
        itemList.add(itemA);

        return itemList;
    }

    /**
     * Builds one lottery info with partake_stat 0 and two conditions, each with a one-entry info
     * map.
     */
    private static SGetLotteryInfoRsp getGetTestDataSGetLotteryInfoRsp(){
        SGetLotteryInfoRsp sGetLotteryInfoRsp = new SGetLotteryInfoRsp();

        SQLotteryInfo sQLotteryInfo = new SQLotteryInfo();
        sQLotteryInfo.lottery_id = "test_lotery_id_1";
        sQLotteryInfo.stat = new SQLotteryStatus();
        sQLotteryInfo.stat.partake_stat = 0;

        sQLotteryInfo.conds = new ArrayList<>();
        SQLotteryConditionItem sQLotteryConditionItem = new SQLotteryConditionItem();
        sQLotteryConditionItem.cond_id = "lc_authorized_barrage";
        sQLotteryConditionItem.info = new HashMap<>();
        sQLotteryConditionItem.info.put("msg","qwe");

        sQLotteryInfo.conds.add(sQLotteryConditionItem);

        // The variable is reused for the second condition. The first condition must already be in
        // conds, because reassigning the variable drops the only other reference to it.
        sQLotteryConditionItem = new SQLotteryConditionItem();
        sQLotteryConditionItem.cond_id = "lc_authorized_gift";
        sQLotteryConditionItem.info = new HashMap<>();
        sQLotteryConditionItem.info.put("gift_id","1001");

        sQLotteryInfo.conds.add(sQLotteryConditionItem);

        sGetLotteryInfoRsp.lottery_info = sQLotteryInfo;

        return sGetLotteryInfoRsp;
    }

}
