/*
 * Returns a list of level-privilege records under JCE tag 0. writeTo skips the tag when the list
 * is null, and readFrom decodes it through the static list, whose single entry only tells the
 * stream what type each entry has.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetNewPrivListRsp extends JceStruct {
    static ArrayList<SLevelPrivInfo> cache_priv_info_list = new ArrayList<>();
    public ArrayList<SLevelPrivInfo> priv_info_list = null;

    public SGetNewPrivListRsp() {
    }

    public SGetNewPrivListRsp(ArrayList<SLevelPrivInfo> priv_info_list) {
        this.priv_info_list = priv_info_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.priv_info_list != null) {
            _os.write(this.priv_info_list, 0);
        }
    }

    static {
        // This block runs after the static field initializer above it, so the cache list already
        // exists.
        cache_priv_info_list.add(new SLevelPrivInfo());
    }

    public void readFrom(JceInputStream _is) {
        this.priv_info_list = (ArrayList) _is.read(cache_priv_info_list, 0, false);
    }
}
