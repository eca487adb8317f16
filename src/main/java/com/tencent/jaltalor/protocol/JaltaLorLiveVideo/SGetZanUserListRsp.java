/*
 * Carries a list of SZanUserInfo, an is_end flag and a totalcnt count as a JCE struct under tags 0
 * to 2. The list is written only when non-null and is decoded through the static template, whose
 * single SZanUserInfo element gives the reader the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetZanUserListRsp extends JceStruct {
    static ArrayList<SZanUserInfo> cache_user_list = new ArrayList();
    /**
     * Starts false here, unlike the video-list responses where is_end starts true, so a fresh
     * instance decodes a missing tag 1 as false.
     */
    public boolean is_end = false;
    public int totalcnt = 0;
    public ArrayList<SZanUserInfo> user_list = null;

    static {
        SZanUserInfo info = new SZanUserInfo();
        cache_user_list.add(info);
    }

    public SGetZanUserListRsp() {
    }

    public SGetZanUserListRsp(ArrayList<SZanUserInfo> user_list, boolean is_end, int totalcnt) {
        this.user_list = user_list;
        this.is_end = is_end;
        this.totalcnt = totalcnt;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.user_list != null) {
            jceOutputStream.write(this.user_list, 0);
        }
        jceOutputStream.write(this.is_end, 1);
        jceOutputStream.write(this.totalcnt, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.user_list = (ArrayList) jceInputStream.read(cache_user_list, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
        this.totalcnt = jceInputStream.read(this.totalcnt, 2, false);
    }
}
