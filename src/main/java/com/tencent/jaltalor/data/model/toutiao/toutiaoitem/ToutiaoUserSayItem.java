/*
 * User-post headline content: sender base fields, anchor and live status, the card used, the at
 * flag and a room jump. It is filled from the protocol struct or parsed from JSON, and Gson writes
 * it back in the same shape.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SToutiaoUserSayItem;

/**
 * 用户发言的头条item
 */
public class ToutiaoUserSayItem implements ToutiaoRealContent {
    public static final String TAG = "ToutiaoUserSayItem";
    public ToutiaoBaseItem base_item = new ToutiaoBaseItem(); // 用户信息
    public int at_status; // 是否被at
    public long anchor_id; // 主播id
    public String anchor_name; // 主播名称
    public int live_status; // 主播直播状态
    public int card_id;// 使用的卡片id
    /**
     * Read through RoomJumpInfoDeserializer, so a malformed jump object becomes null without
     * failing the rest of the item.
     */
    @JsonAdapter(RoomJumpInfoDeserializer.class)
    public RoomJumpInfo jump;

    /**
     * Copies every field only for an SToutiaoUserSayItem. base_item is rebuilt from the nested
     * struct and jump is parsed from the struct's jump value, while other struct types leave this
     * unchanged.
     */
    public ToutiaoRealContent getDataFromJceObj(@NonNull JceStruct jceStruct) {
        if (jceStruct instanceof SToutiaoUserSayItem) {
            SToutiaoUserSayItem userSayItem = (SToutiaoUserSayItem) jceStruct;
            this.at_status = userSayItem.at_status;
            this.anchor_id = userSayItem.anchor_id;
            this.anchor_name = userSayItem.anchor_name;
            this.live_status = userSayItem.live_status;
            this.card_id = userSayItem.card_id;
            this.base_item = new ToutiaoBaseItem().getDataFromJceObj(userSayItem.base_item);
            this.jump = RoomJumpInfo.CREATOR.parseJumpInfo(userSayItem.jump);
        }
        return this;
    }

    @Nullable
    public static ToutiaoUserSayItem from(@NonNull String json) {
        try {
            Gson gson = new Gson();
            // Reads the shape toJson writes, with base_item as a nested object. Failures are
            // logged and return null, and an empty string also yields null from Gson.
            return gson.fromJson(json, ToutiaoUserSayItem.class);
        } catch (Exception e) {
            GLog.e(TAG, "decode json error" + e.toString());
        }
        return null;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        return "ToutiaoUserSayItem{" +
                "base_item=" + base_item +
                ", at_status=" + at_status +
                ", anchor_id=" + anchor_id +
                ", anchor_name='" + anchor_name + '\'' +
                ", live_status=" + live_status +
                ", card_id=" + card_id +
                '}';
    }
}
