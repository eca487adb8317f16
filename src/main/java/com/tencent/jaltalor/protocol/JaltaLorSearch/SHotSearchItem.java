/*
 * Carries one hot-search entry over JCE. writeTo emits each field under a fixed numeric tag from 0
 * to 11, and readFrom reads the same tags back in the same order, so the two methods must change
 * together. Strings and nested structs that are null are left out of the output, while the four
 * int fields are always written. The nested algo_info and jump values are read through the static
 * cache_ instances, which act only as type templates for the reader.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

/**
 * 热搜项
 */
public final class SHotSearchItem extends JceStruct {

    /**
     * Handed to the reader as the template for tag 1; the value read from the stream is what goes
     * into algo_info.
     */
    static SAlgoReportInfo cache_algo_info = new SAlgoReportInfo();
    static int cache_tag = 0;

    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();

    public String title = "";
    public SAlgoReportInfo algo_info = null;
    public String icon_url = "";
    public int source_id = 0;
    /**
     * 0表示数字不显示特殊标签，1标签为新，2标签为爆，3标签为沸
     */
    public int tag = 0;
    /**
     * 表示跳转类型
     */
    public int item_type = 0;
    /**
     * 表示渠道号ID， 如王者荣耀的“gamechannel_1012000_11043_10002”
     */
    public String item_data = "";


    /**
     * 图标URL，当前仅用于直播城排热搜
     */
    public String item_icon = "";

    /**
     * 热搜词，当前仅用于直播城排热搜
     */
    public String search_key = "";

    /**
     * 标签，当前仅用于直播城排热搜
     */
    public String item_tag = "";


    /**
     * 主播是否在直播
     */
    public int is_live = 0;

    /**
     * 跳转信息，如果是直播则携带直播信息
     */
    public SLiveJumpInfo jump = null;

    public SHotSearchItem() {
    }

    /**
     * Assigns every argument as given, null included; a null string or struct here only means that
     * its tag is skipped when writeTo runs.
     */
    public SHotSearchItem(String title, SAlgoReportInfo algo_info, String icon_url, int source_id, int tag, int item_type, String item_data, String item_icon, String search_key, String item_tag, int is_live, SLiveJumpInfo jump) {
        this.title = title;
        this.algo_info = algo_info;
        this.icon_url = icon_url;
        this.source_id = source_id;
        this.tag = tag;
        this.item_type = item_type;
        this.item_data = item_data;
        this.item_icon = item_icon;
        this.search_key = search_key;
        this.item_tag = item_tag;
        this.is_live = is_live;
        this.jump = jump;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (title != null) {
            _os.write(title, 0);
        }
        if (algo_info != null) {
            _os.write(algo_info, 1);
        }
        if (icon_url != null) {
            _os.write(icon_url, 2);
        }
        // source_id, tag and item_type are primitives and go out even when 0, so this writer
        // always emits tags 3 to 5.
        _os.write(source_id, 3);
        _os.write(tag, 4);
        _os.write(item_type, 5);
        if (item_data != null) {
            _os.write(item_data, 6);
        }
        if (item_icon != null) {
            _os.write(item_icon, 7);
        }
        if (search_key != null) {
            _os.write(search_key, 8);
        }
        if (item_tag != null) {
            _os.write(item_tag, 9);
        }
        _os.write(is_live, 10);
        if (jump != null) {
            _os.write(jump, 11);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        title = _is.readString(0, false);
        algo_info = (SAlgoReportInfo) _is.read(cache_algo_info, 1, false);
        icon_url = _is.readString(2, false);
        // Passing the current value as the fallback keeps it when tag 3 is absent, so a fresh
        // object ends up with 0.
        source_id = _is.read(source_id, 3, false);
        tag = _is.read(tag, 4, false);
        item_type = _is.read(item_type, 5, false);
        item_data = _is.readString(6, false);
        item_icon = _is.readString(7, false);
        search_key = _is.readString(8, false);
        item_tag = _is.readString(9, false);
        is_live = _is.read(is_live, 10, false);
        jump = (SLiveJumpInfo) _is.read(cache_jump, 11, false);
    }
}
