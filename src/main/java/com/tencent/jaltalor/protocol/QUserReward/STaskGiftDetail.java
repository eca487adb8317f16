/*
 * Gift entry for one game: an appid, a list of SGiftDescItem descriptions, a background image url
 * and a gift_type, under tags 0 to 3. Only gift_type is always written; the other three are
 * written only when non-null. It is the element type of SGetTaskDetailRsp.game_gift_list.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STaskGiftDetail extends JceStruct {

    /**
     * Sample list for tag 1; its single SGiftDescItem gives read the element type.
     */
    static ArrayList<SGiftDescItem> cache_detail_list = new ArrayList<>();

    static {
        cache_detail_list.add(new SGiftDescItem());
    }

    /**
     * 游戏APPID
     */
    public String appid = "";

    /**
     * 游戏礼包描述列表
     */
    public ArrayList<SGiftDescItem> detail_list = null;

    /**
     * 礼包背景图
     */
    public String bg_pic_url = "";

    /**
     * 游戏礼包获取方式，如直接获取、抽奖获取等
     */
    public int gift_type = 0;

    public STaskGiftDetail() {

    }

    public STaskGiftDetail(String appid, ArrayList<SGiftDescItem> detail_list, String bg_pic_url, int gift_type) {
        this.appid = appid;
        this.detail_list = detail_list;
        this.bg_pic_url = bg_pic_url;
        this.gift_type = gift_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        if (null != this.detail_list) {
            _os.write(this.detail_list, 1);
        }
        if (null != this.bg_pic_url) {
            _os.write(this.bg_pic_url, 2);
        }
        _os.write(this.gift_type, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        // The Object returned by read is cast back to the element list type without a check.
        this.detail_list = (ArrayList<SGiftDescItem>) _is.read(cache_detail_list, 1, false);
        this.bg_pic_url = _is.readString(2, false);
        this.gift_type = _is.read(this.gift_type, 3, false);
    }
}
