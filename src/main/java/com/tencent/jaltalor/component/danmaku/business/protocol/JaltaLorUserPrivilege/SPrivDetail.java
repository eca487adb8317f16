/*
 * One privilege detail: title, description and icon strings at JCE tags 0 to 2, a lock flag at tag
 * 3 and an optional SExtraInfo list at tag 4. Lists of these are the values of
 * SGetPrivPageRsp.priv_detail_list. Null strings and a null list are skipped on write, while the
 * flag is always written.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPrivDetail extends JceStruct {
    static ArrayList<SExtraInfo> cache_extra_list = new ArrayList<SExtraInfo>();

    static {
        // The placeholder SExtraInfo gives the decoder the element type for extra_list.
        cache_extra_list.add(new SExtraInfo());
    }

    public String title = "";   //标题

    public String priv_desc = "";   //描述

    public String pic_url = "";   //icon

    public int lock_flag = 0;   //解锁标志

    public ArrayList<SExtraInfo> extra_list = null;   //特殊权益信息

    public SPrivDetail() {
    }

    public SPrivDetail(String title, String priv_desc, String pic_url, int lock_flag, ArrayList<SExtraInfo> extra_list) {
        this.title = title;
        this.priv_desc = priv_desc;
        this.pic_url = pic_url;
        this.lock_flag = lock_flag;
        this.extra_list = extra_list;
    }

    public void writeTo(JceOutputStream os) {
        if (null != title) {
            os.write(title, 0);
        }
        if (null != priv_desc) {
            os.write(priv_desc, 1);
        }
        if (null != pic_url) {
            os.write(pic_url, 2);
        }
        os.write(lock_flag, 3);
        if (null != extra_list) {
            os.write(extra_list, 4);
        }
    }

    public void readFrom(JceInputStream is) {
        // String tags are read without a fallback argument, so their "" initial values are not
        // passed to the decoder; only lock_flag keeps its current value as default.
        this.title = is.readString(0, false);
        this.priv_desc = is.readString(1, false);
        this.pic_url = is.readString(2, false);
        this.lock_flag = is.read(lock_flag, 3, false);
        this.extra_list = (ArrayList<SExtraInfo>) is.read(cache_extra_list, 4, false);
    }
}
