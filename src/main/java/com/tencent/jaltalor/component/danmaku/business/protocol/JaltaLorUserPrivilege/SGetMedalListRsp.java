/*
 * Carries a list of medal detail records as JCE tag 0: writeTo writes it only when it is not null,
 * and readFrom reads it back from the same tag. The static list is shared by all instances and
 * tells the decoder what type to build for each entry.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMedalListRsp extends JceStruct {
    static ArrayList<SUserMedalDetail> cache_medal_list = new ArrayList<>();
    public ArrayList<SUserMedalDetail> medal_list = null;

    public SGetMedalListRsp() {
    }

    public SGetMedalListRsp(ArrayList<SUserMedalDetail> medal_list) {
        this.medal_list = medal_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.medal_list != null) {
            _os.write(this.medal_list, 0);
        }
    }

    static {
        // The list gets one sample entry so the decoder can learn that the entries are
        // SUserMedalDetail records.
        cache_medal_list.add(new SUserMedalDetail());
    }

    public void readFrom(JceInputStream _is) {
        this.medal_list = (ArrayList) _is.read(cache_medal_list, 0, false);
    }
}
