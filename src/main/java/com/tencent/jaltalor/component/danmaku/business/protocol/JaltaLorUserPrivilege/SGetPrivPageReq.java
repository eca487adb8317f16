/*
 * Paged request for a user's level and privilege data: uid at tag 0, priv_flag at tag 1 and an
 * optional list of levels at tag 2. writeTo always emits the two numbers and skips the list when
 * null. readFrom decodes the list through the static one-element prototype.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 分页拉取用户等级、权益信息
 */
public final class SGetPrivPageReq extends JceStruct {
    static ArrayList<Integer> cache_level_list = new ArrayList<Integer>();

    static {
        // The placeholder 0 gives the decoder the Integer element type for level_list.
        cache_level_list.add(0);
    }

    public long uid = 0L;  //uid

    public int priv_flag = 0;   //是否需要查用户等级权益信息 0:不查,1查

    public ArrayList<Integer> level_list = null;   //等级列表,为空时拉取所有等级

    public SGetPrivPageReq() {
    }

    public SGetPrivPageReq(long uid, int priv_flag, ArrayList<Integer> level_list) {
        this.uid = uid;
        this.priv_flag = priv_flag;
        this.level_list = level_list;
    }

    public void writeTo(JceOutputStream os) {
        os.write(uid, 0);
        os.write(priv_flag, 1);
        // A null level_list writes nothing for tag 2, so the receiver sees that tag as absent.
        if (null != level_list) {
            os.write(level_list, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        this.uid = is.read(uid, 0, false);
        this.priv_flag = is.read(priv_flag, 1, false);
        this.level_list = (ArrayList<Integer>) is.read(cache_level_list, 2, false);
    }
}
