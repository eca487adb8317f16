/*
 * Returns the invite list as a JCE list under tag 0, and writeTo leaves the tag out when the list
 * is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMultiPKInviteListRsp extends JceStruct
        {

    //列表 邀请列表
    public  ArrayList<SMultiPKInviteItem> invite_list = null;

    public SGetMultiPKInviteListRsp () {
    }

    public SGetMultiPKInviteListRsp (
        ArrayList<SMultiPKInviteItem> invite_list     ) {

        this.invite_list = invite_list;

    }

    public void writeTo (JceOutputStream _os) {
        if(null != invite_list ) {
            _os.write (invite_list, 0);
        }
    }

    public void readFrom (JceInputStream _is) {

        invite_list = (ArrayList<SMultiPKInviteItem>) _is.read (cache_invite_list, 0, false);
    }

    static ArrayList<SMultiPKInviteItem> cache_invite_list;

    static {
        // The single blank SMultiPKInviteItem is the element-type sample for decoding, and the
        // list is shared across all instances and only handed to the stream as a template.
        cache_invite_list = new ArrayList<SMultiPKInviteItem>();
        cache_invite_list.add(new  SMultiPKInviteItem  ());
    }
}
