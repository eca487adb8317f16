/*
 * One followed anchor's entry in the live-start reminder block list: its id, follow time, block
 * switch, fan count, avatar, nickname and recent activity times.
 */
package com.tencent.jaltalor.data.model.remind;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SLiveStartRemindBlockItem;

/**
 * Description: 开播通知列表
 * <p>
 */

public class LiveStartRemindBlockItem {
    /**
     * Fields hold 0 or an empty string until writeFromJceData overwrites them.
     */
    public long anchorId = 0;
    public long followTime = 0;
    public int blockSwitch = 0;
    public int fansNum = 0;
    public String faceUrl = "";
    public String nickName = "";
    public long lastPlayTime = 0;
    public long newDynamicTime = 0;// 新动态时间

    //拉取的记录列表要写入到此实体类中
    public LiveStartRemindBlockItem writeFromJceData(JceStruct jceStruct) {
        // The cast throws ClassCastException unless the argument is an SLiveStartRemindBlockItem;
        // each field is copied and this is returned for chaining.
        SLiveStartRemindBlockItem jceLiveStartRemindBlockItem = (SLiveStartRemindBlockItem) jceStruct;
        this.anchorId = jceLiveStartRemindBlockItem.anchor_id;
        this.followTime = jceLiveStartRemindBlockItem.follow_ts;
        this.blockSwitch = jceLiveStartRemindBlockItem.block_switch;
        this.fansNum = jceLiveStartRemindBlockItem.fans_num;
        this.faceUrl = jceLiveStartRemindBlockItem.face;
        this.nickName = jceLiveStartRemindBlockItem.nickname;
        this.lastPlayTime = jceLiveStartRemindBlockItem.last_play_time;
        this.newDynamicTime = jceLiveStartRemindBlockItem.new_dynamic_time;
        return this;
    }
}
