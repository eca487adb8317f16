/*
 * Groups the SLiveStreamInfo entries of one provider: an int provider at JCE tag 0 and a stream
 * list at tag 1, with the list skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 播放直播流信息集合
 */

public final class SProviderLiveStreamInfo extends JceStruct {

    public int provider = 0;

    public ArrayList<SLiveStreamInfo> stream_info = null;

    public SProviderLiveStreamInfo() {
    }

    public SProviderLiveStreamInfo(int provider, ArrayList<SLiveStreamInfo> stream_info) {
        this.provider = provider;
        this.stream_info = stream_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(provider, 0);
        if (null != stream_info) {
            _os.write(stream_info, 1);
        }
    }

    /**
     * Template list whose single SLiveStreamInfo placeholder tells the stream to decode tag 1 as a
     * list of stream descriptors.
     */
    static ArrayList<SLiveStreamInfo> cache_stream_info = new ArrayList<>();
    static {
        SLiveStreamInfo tmp = new SLiveStreamInfo();
        cache_stream_info.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        provider = _is.read(provider,0,false);
        stream_info = (ArrayList<SLiveStreamInfo>) _is.read(cache_stream_info,1,false);
    }
}
