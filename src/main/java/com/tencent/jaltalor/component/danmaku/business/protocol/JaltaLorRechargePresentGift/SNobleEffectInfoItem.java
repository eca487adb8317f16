/*
 * Groups five nested noble structs (basic, barrage, enter-room, open and name-card info) into one
 * item, stored as JCE tags 0 to 4. readFrom decodes each tag using a static template of the
 * expected type. writeTo writes each non-null part, so an item with only basic_info set encodes
 * tag 0 alone.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleEffectInfoItem
        extends JceStruct {
    /**
     * These static instances are shared by every item and serve as type templates passed to the
     * stream in readFrom.
     */
    static SNobleBasicInfo cache_basic_info = new SNobleBasicInfo();
    static SNobleBarrageInfo cache_barrage_info = new SNobleBarrageInfo();
    static SNobleEnterRoomInfo cache_enter_room_info = new SNobleEnterRoomInfo();
    static SNobleNameCardInfo cache_name_card_info = new SNobleNameCardInfo();
    static SNobleOpenInfo cache_open_info = new SNobleOpenInfo();
    public SNobleBasicInfo basic_info = null;
    public SNobleBarrageInfo barrage_info = null;
    public SNobleEnterRoomInfo enter_room_info = null;
    public SNobleNameCardInfo name_card_info = null;
    public SNobleOpenInfo open_info = null;

    public SNobleEffectInfoItem() {
    }

    /**
     * Parameter order follows tag order, with open_info (tag 3) before name_card_info (tag 4),
     * unlike the field declarations above.
     */
    public SNobleEffectInfoItem(SNobleBasicInfo basic_info, SNobleBarrageInfo barrage_info, SNobleEnterRoomInfo enter_room_info, SNobleOpenInfo open_info, SNobleNameCardInfo name_card_info) {
        this.basic_info = basic_info;
        this.barrage_info = barrage_info;
        this.enter_room_info = enter_room_info;
        this.open_info = open_info;
        this.name_card_info = name_card_info;
    }

    public void readFrom(JceInputStream _is) {
        this.basic_info = ((SNobleBasicInfo) _is.read(cache_basic_info, 0, false));
        this.barrage_info = ((SNobleBarrageInfo) _is.read(cache_barrage_info, 1, false));
        this.enter_room_info = ((SNobleEnterRoomInfo) _is.read(cache_enter_room_info, 2, false));
        this.open_info = ((SNobleOpenInfo) _is.read(cache_open_info, 3, false));
        this.name_card_info = ((SNobleNameCardInfo) _is.read(cache_name_card_info, 4, false));
    }

    public void writeTo(JceOutputStream _os) {
        if (this.basic_info != null) {
            _os.write(this.basic_info, 0);
        }
        if (this.barrage_info != null) {
            _os.write(this.barrage_info, 1);
        }
        if (this.enter_room_info != null) {
            _os.write(this.enter_room_info, 2);
        }
        if (this.open_info != null) {
            _os.write(this.open_info, 3);
        }
        if (this.name_card_info != null) {
            _os.write(this.name_card_info, 4);
        }
    }
}
