/*
 * Paged query for accompany anchors of one skill: the skill id, page number and page size go under
 * tags 0 to 2 as ints that are always written, and the chosen filter buttons go under tag 3 as a
 * string list that is skipped when null. readFrom reads the same tags, each as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAccompanyAnchorListReq extends JceStruct {
    /**
     * Static template for the filter list; its single empty string marks the element type as
     * String for decoding, so it must keep one element.
     */
    static ArrayList<String> cache_chosen_btn_list = new ArrayList<String>();
    static {
        cache_chosen_btn_list.add("");
    }
    //技能id
    public int skill_id = 0;

    //页码
    public int page_num = 0;

    //每页数量
    public int page_size = 0;

    //用户选择的筛选btn列表
    public ArrayList<String> chosen_btn_list = null;

    public SGetAccompanyAnchorListReq() {
    }

    public SGetAccompanyAnchorListReq(int skill_id, int page_num, int page_size, ArrayList<String> chosen_btn_list) {
        this.skill_id = skill_id;
        this.page_num = page_num;
        this.page_size = page_size;
        this.chosen_btn_list = chosen_btn_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.skill_id, 0);
        _os.write(this.page_num, 1);
        _os.write(this.page_size, 2);
        if (null != this.chosen_btn_list) {
            _os.write(this.chosen_btn_list, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.skill_id = _is.read(this.skill_id, 0, false);
        this.page_num = _is.read(this.page_num, 1, false);
        this.page_size = _is.read(this.page_size, 2, false);
        this.chosen_btn_list = (ArrayList<String>) _is.read(cache_chosen_btn_list, 3, false);
    }
}
