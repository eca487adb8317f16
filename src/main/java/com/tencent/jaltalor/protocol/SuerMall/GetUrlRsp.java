/*
 * Reply to GetUrlReq, holding a single list of UpdateInfo entries under JCE tag 0.
 * SCUpdateGetUrlRsp carries it at tag 3. A null list is not written, and readFrom decodes the tag
 * against a one-element template list.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetUrlRsp extends JceStruct {

    public ArrayList<UpdateInfo> update_list = null;

    public GetUrlRsp() {

    }

    public GetUrlRsp(ArrayList<UpdateInfo> update_list) {
        this.update_list = update_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.update_list) {
            _os.write(this.update_list, 0);
        }
    }

    static ArrayList<UpdateInfo> cache_update_list = new ArrayList<UpdateInfo>();
    static {
        UpdateInfo tmp = new UpdateInfo();
        cache_update_list.add(tmp);
    }

    public void readFrom(JceInputStream _is) {
        this.update_list = (ArrayList<UpdateInfo>) _is.read(cache_update_list, 0, false);
    }
}
