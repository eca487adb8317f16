/*
 * JCE response struct for one page of a follow list: the item list at tag 0, an end flag and a
 * total at tags 1 and 2, and a context string at tag 3. writeTo skips the list and the context
 * when they are null. readFrom decodes the list using the static cache list as its element
 * template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorUserProfile.SFollowNotLiveAnchorItem;

import java.util.ArrayList;

public final class SGetUserFollowListNotLiveV2Rsp extends JceStruct {
    /**
     * This list is shared by all instances, and the single element added below tells the reader
     * which struct type to build for each entry.
     */
    static ArrayList<SFollowNotLiveAnchorItem> cache_anchor_list = new ArrayList();
    public ArrayList<SFollowNotLiveAnchorItem> anchor_list = null;
    public int is_end = 0;
    public int total = 0;
    public String context = "";

    static {
        cache_anchor_list.add(new SFollowNotLiveAnchorItem());
    }

    public SGetUserFollowListNotLiveV2Rsp() {
    }

    public SGetUserFollowListNotLiveV2Rsp(ArrayList<SFollowNotLiveAnchorItem> anchor_list, int is_end, int total, String context) {
        this.anchor_list = anchor_list;
        this.is_end = is_end;
        this.total = total;
        this.context = context;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.anchor_list != null) {
            jceOutputStream.write(this.anchor_list, 0);
        }
        // The end flag and the total are primitives, so they are written even when they are 0.
        jceOutputStream.write(this.is_end, 1);
        jceOutputStream.write(this.total, 2);
        if (this.context != null) {
            jceOutputStream.write(this.context, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Decoding a list needs the cache's element as a template, so the shared static list is
        // passed here rather than anchor_list.
        this.anchor_list = (ArrayList) jceInputStream.read(cache_anchor_list, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
        this.total = jceInputStream.read(this.total, 2, false);
        this.context = jceInputStream.readString(3, false);
    }
}
