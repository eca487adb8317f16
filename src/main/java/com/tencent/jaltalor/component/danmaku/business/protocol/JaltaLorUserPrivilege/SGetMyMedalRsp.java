/*
 * Wraps a list of base medal records as JCE tag 0. writeTo leaves the tag out when the list is
 * null, and readFrom decodes it using the static one-entry list as a type sample.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMyMedalRsp extends JceStruct {
    static ArrayList<SMedalBaseInfo> cache_my_medals = new ArrayList<>();
    public ArrayList<SMedalBaseInfo> my_medals = null;

    public SGetMyMedalRsp() {
    }

    public SGetMyMedalRsp(ArrayList<SMedalBaseInfo> my_medals) {
        this.my_medals = my_medals;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.my_medals != null) {
            _os.write(this.my_medals, 0);
        }
    }

    static {
        cache_my_medals.add(new SMedalBaseInfo());
    }

    /**
     * The result is cast to a raw ArrayList because the stream returns the decoded list without a
     * type.
     */
    public void readFrom(JceInputStream _is) {
        this.my_medals = (ArrayList) _is.read(cache_my_medals, 0, false);
    }
}
