/*
 * Describes a live-room prize pack effect as JCE tags 0 to 4: an effect id, a list of
 * SPackPrizeItem rewards, an animation type, an animation delay and a source string. writeTo and
 * readFrom use the same tag for each field. The prize list is decoded with the help of a static
 * one-element template list whose element is a blank SPackPrizeItem.
 */
package com.tencent.jaltalor.protocol.JaltalorDCEventInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDCLiveRoomPrizeExt extends JceStruct {

    /** 礼包特效ID*/
    public int effect_id = 0;

    /** 礼包奖励列表*/
    public ArrayList<SPackPrizeItem> prize_list = null;

    /** 动画效果(0:默认 1:特殊 (特殊类型需要特殊展示))*/
    public int animation_type = 0;

    /** 动画持续时间*/
    public int animation_delay = 0;

    /** SVGAurl*/
    public String src = "";

    public SDCLiveRoomPrizeExt() {

    }

    public SDCLiveRoomPrizeExt(int effect_id, ArrayList<SPackPrizeItem> prize_list, int animation_type, int animation_delay, String src) {
        this.effect_id = effect_id;
        this.prize_list = prize_list;
        this.animation_type = animation_type;
        this.animation_delay = animation_delay;
        this.src = src;
    }

    /**
     * The three ints are always written. The list and src are left out when null, but an empty
     * non-null list is still written under tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.effect_id, 0);
        if (null != this.prize_list) {
            _os.write(this.prize_list, 1);
        }
        _os.write(this.animation_type, 2);
        _os.write(this.animation_delay, 3);
        if (null != this.src) {
            _os.write(this.src, 4);
        }
    }

    /**
     * Holds one blank item only so that the reader can learn the element type of the list.
     */
    static ArrayList<SPackPrizeItem> cache_prize_list = new ArrayList<SPackPrizeItem>();
    static {
        SPackPrizeItem tmp = new SPackPrizeItem();
        cache_prize_list.add(tmp);
    }

    public void readFrom(JceInputStream _is) {
        this.effect_id = _is.read(this.effect_id, 0, false);
        // The result is cast back to the list type; the template list itself is never stored in
        // the field.
        this.prize_list = (ArrayList<SPackPrizeItem>) _is.read(cache_prize_list, 1, false);
        this.animation_type = _is.read(this.animation_type, 2, false);
        this.animation_delay = _is.read(this.animation_delay, 3, false);
        this.src = _is.readString(4, false);
    }
}
