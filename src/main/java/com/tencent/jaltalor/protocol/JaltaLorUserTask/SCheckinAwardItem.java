/*
 * Describes one check-in award entry: a type code, description, request address, a number, a
 * toast, a list of SAwardInfo items and an AMS ID, mapped to JCE tags 0 to 6. The static prototype
 * list is filled once at class load and reused by every readFrom to decode tag 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCheckinAwardItem extends JceStruct {
    /**
     * The decoder takes a list's element type from the prototype's first element, which is why the
     * static block adds one SAwardInfo. An empty prototype would leave it no type to build.
     */
    static ArrayList<SAwardInfo> cache_award_list = new ArrayList<>();

    static {
        cache_award_list.add(new SAwardInfo());
    }

    public int type = 0;// 类型
    public String description = "";// 描述
    public String url = "";// 请求地址
    public int number = 0;
    public String toast = "";// 提示
    /**
     * Unlike the other fields it starts null, so a default instance omits tag 5 when written.
     */
    public ArrayList<SAwardInfo> award_list = null;// 奖励列表
    public int ams_id = 0;// AMS_ID

    public SCheckinAwardItem() {
    }

    public SCheckinAwardItem(int type, String description, String url, int number, String toast, ArrayList<SAwardInfo> award_list, int ams_id) {
        this.type = type;
        this.description = description;
        this.url = url;
        this.number = number;
        this.toast = toast;
        this.award_list = award_list;
        this.ams_id = ams_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        if (null != this.description) {
            _os.write(this.description, 1);
        }
        if (null != this.url) {
            _os.write(this.url, 2);
        }
        _os.write(this.number, 3);
        if (null != this.toast) {
            _os.write(this.toast, 4);
        }
        if (null != this.award_list) {
            _os.write(this.award_list, 5);
        }
        _os.write(this.ams_id, 6);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.description = _is.readString(1, false);
        this.url = _is.readString(2, false);
        this.number = _is.read(this.number, 3, false);
        this.toast = _is.readString(4, false);
        // The result replaces award_list. The unchecked cast relies on the prototype holding
        // SAwardInfo elements.
        this.award_list = (ArrayList<SAwardInfo>) _is.read(cache_award_list, 5, false);
        this.ams_id = _is.read(this.ams_id, 6, false);
    }

}
