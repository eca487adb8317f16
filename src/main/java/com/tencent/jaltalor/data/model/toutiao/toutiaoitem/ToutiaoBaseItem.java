/*
 * Sender and jump data embedded as base_item in the headline content types. It is filled by Gson
 * from JSON or from the protocol struct through getDataFromJceObj, and jump goes through
 * RoomJumpInfoDeserializer so a bad jump object becomes null.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.IProguardExcept;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SToutiaoBaseItem;

public class ToutiaoBaseItem implements IProguardExcept {
    public long uid;
    public String name;
    public String head;
    public String content;


    @JsonAdapter(RoomJumpInfoDeserializer.class)
    public RoomJumpInfo jump;

    /**
     * Fields are overwritten only for an SToutiaoBaseItem. Any other struct leaves the object
     * unchanged, and the same instance is returned either way, which lets callers chain it after
     * new.
     */
    public ToutiaoBaseItem getDataFromJceObj(@NonNull JceStruct jceStruct) {
        if (jceStruct instanceof SToutiaoBaseItem) {
            SToutiaoBaseItem base_item = (SToutiaoBaseItem) jceStruct;
            this.uid = base_item.uid;
            this.name = base_item.name;
            this.head = base_item.head;
            this.content = base_item.content;
            this.jump = RoomJumpInfo.CREATOR.parseJumpInfo(base_item.jump);
        }
        return this;
    }

    @Override
    public String toString() {
        return "ToutiaoBaseItem{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", head='" + head + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
