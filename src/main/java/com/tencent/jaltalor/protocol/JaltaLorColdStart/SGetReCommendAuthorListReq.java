/*
 * Request for recommended authors across a list of game appids, sent as a string list at JCE tag 0
 * and omitted when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetReCommendAuthorListReq extends JceStruct {
    /**
     * The one empty string added in the static block makes this a string-typed template for
     * decoding tag 0.
     */
    static ArrayList<String> cache_appid_list = new ArrayList<>();
    public ArrayList<String> appid_list = null;

    public SGetReCommendAuthorListReq() {
    }

    public SGetReCommendAuthorListReq(ArrayList<String> appid_list) {
        this.appid_list = appid_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.appid_list != null) {
            _os.write(this.appid_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.appid_list = (ArrayList) _is.read(cache_appid_list, 0, false);
    }

    static {
        cache_appid_list.add("");
    }
}
