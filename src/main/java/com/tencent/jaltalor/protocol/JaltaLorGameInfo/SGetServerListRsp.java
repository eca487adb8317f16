/*
 * Holds a server-list reply, a list of SServerInfoItem at tag 0, and converts it to and from the
 * JCE tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 游戏-获取服务器列表接口返回
 * </pre>
 *
 */
public final class SGetServerListRsp extends JceStruct {
    /**
     * One-element template, built in the static block, that readFrom passes so the list decodes
     * into SServerInfoItem elements.
     */
    static ArrayList<SServerInfoItem> cache_data;
    public ArrayList<SServerInfoItem> data = null;

    public SGetServerListRsp() {
    }

    public SGetServerListRsp(ArrayList<SServerInfoItem> data) {
        this.data = data;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null data list is skipped, leaving tag 0 absent.
        if (this.data != null) {
            jceOutputStream.write(this.data, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.data = (ArrayList) jceInputStream.read(cache_data, 0, false);
    }

    static {
        cache_data = new ArrayList<>();
        cache_data.add(new SServerInfoItem());
    }
}
