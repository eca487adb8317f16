/*
 * Request for top live streams, with a count, an appid string and a scene value at JCE tags 0, 1
 * and 2. appid is skipped on write when null, while both ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求top直播
 */

public final class SGetTopkLiveReq extends JceStruct {

    /**
     * Starts at 4, and scene starts at 0; each keeps its value when its tag is missing on read.
     */
    public int count = 4;
    public String appid = "";
    public int scene = 0;

    public SGetTopkLiveReq() {
    }

    public SGetTopkLiveReq(int count, String appid, int scene) {
        this.count = count;
        this.appid = appid;
        this.scene = scene;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(count, 0);
        if (null != appid) {
            _os.write(appid, 1);
        }

        _os.write(scene, 2);
    }

    static int cache_scene;
    @Override
    public void readFrom(JceInputStream _is) {
        count = _is.read(count,0,false);
        appid = _is.readString(1,false);
        scene = _is.read(scene,2,false);
    }
}
