/*
 * Response holding the list of provider stream infos under JCE tag 0. writeTo omits the tag when
 * the list is null. readFrom decodes it as an optional field and uses the shared prototype list
 * for the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取所有流回包
 */
public final class SGetAllLiveStreamInfoRsp extends JceStruct {
    static ArrayList<SProviderLiveStreamInfo> cache_stream_list = new ArrayList<>();
    public ArrayList<SProviderLiveStreamInfo> stream_list = null;

    public SGetAllLiveStreamInfoRsp() {
    }

    public SGetAllLiveStreamInfoRsp(ArrayList<SProviderLiveStreamInfo> stream_list) {
        this.stream_list = stream_list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != stream_list) {
            jceOutputStream.write(stream_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stream_list = (ArrayList<SProviderLiveStreamInfo>) jceInputStream.read(cache_stream_list, 0, false);
    }

    static {
        // Seeds the template with one empty element, since an empty template would give the reader
        // no element type to decode.
        cache_stream_list.add(new SProviderLiveStreamInfo());
    }
}
