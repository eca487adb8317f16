/*
 * Holds a live-tag reply, a list of SLiveTagData at tag 0, and converts it to and from the JCE
 * tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 请求直播标签返回
 * </pre>
 *
 */
public final class SGetLiveTagRsp extends JceStruct {
    /**
     * One-element template list that tells readFrom to decode each element as SLiveTagData.
     */
    static ArrayList<SLiveTagData> cache_tags;
    public ArrayList<SLiveTagData> tags = null;

    public SGetLiveTagRsp() {
    }

    public SGetLiveTagRsp(ArrayList<SLiveTagData> tags) {
        this.tags = tags;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tags list is omitted, leaving tag 0 absent.
        if (this.tags != null) {
            jceOutputStream.write(this.tags, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.tags = (ArrayList) jceInputStream.read(cache_tags, 0, false);
    }

    static {
        cache_tags = new ArrayList<>();
        cache_tags.add(new SLiveTagData());
    }
}
