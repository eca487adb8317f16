/*
 * Gift headline content: sender base fields plus anchor, gift, live-status and room-jump data. It
 * is filled from its protocol struct or parsed from JSON, and Gson writes it back in the same
 * nested shape.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SToutiaoGiftItem;

public class ToutiaoGiftItem implements ToutiaoRealContent {
    public static final String TAG = "ToutiaoGiftItem";
    public ToutiaoBaseItem base_item = new ToutiaoBaseItem();
    public long anchor_id;
    public String anchor_name;
    public int gift_id;
    public String gift_name;


    /**
     * Private and exposed only through getJumpInfo, but Gson still reads and writes it by
     * reflection, using RoomJumpInfoDeserializer when reading.
     */
    @JsonAdapter(RoomJumpInfoDeserializer.class)
    private RoomJumpInfo jump;
    public int live_status;//主播直播状态

    public RoomJumpInfo getJumpInfo() {
        return jump;
    }

    /**
     * Fields change only for an SToutiaoGiftItem, otherwise this is returned untouched. The nested
     * base item is built fresh rather than updated in place.
     */
    public ToutiaoRealContent getDataFromJceObj(@NonNull JceStruct jceStruct) {
        if (jceStruct instanceof SToutiaoGiftItem) {
            SToutiaoGiftItem giftItem = (SToutiaoGiftItem) jceStruct;
            this.anchor_id = giftItem.anchor_id;
            this.anchor_name = giftItem.anchor_name;
            this.gift_id = giftItem.gift_id;
            this.gift_name = giftItem.gift_name;
            this.live_status = giftItem.live_status;
            this.base_item = new ToutiaoBaseItem().getDataFromJceObj(giftItem.base_item);
            this.jump = RoomJumpInfo.CREATOR.parseJumpInfo(giftItem.jump);
        }
        return this;
    }

    @Nullable
    public static ToutiaoGiftItem from(@NonNull String json) {
        try {
            Gson gson = new GsonBuilder().create();
            // Unlike TouTiaoCommonItem, this expects the whole gift object with base_item as a
            // nested object, matching what toJson produces. Keys that are absent keep their
            // defaults.
            return gson.fromJson(json, ToutiaoGiftItem.class);
        } catch (Exception e) {
            GLog.e(TAG, "decode json error" + e.toString());
        }
        return null;
    }

    @NonNull
    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        return "ToutiaoGiftItem{" +
                "base_item=" + base_item +
                ", anchor_id=" + anchor_id +
                ", anchor_name='" + anchor_name + '\'' +
                ", gift_id=" + gift_id +
                ", gift_name='" + gift_name + '\'' +
                '}';
    }
}
