/*
 * Reply holding a ver long at JCE tag 0 and a list of barrage medal items at tag 1;
 * SBarrageMedalListCache nests this struct as its own tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 弹幕获取勋章列表
 */
public final class SGetBarrageMedalListRsp extends JceStruct {
    /**
     * The single sample item is the prototype the decoder uses to build each list entry, and it is
     * static and shared.
     */
    static ArrayList<SBarrageMedalItem> cache_medals = new ArrayList();
    public ArrayList<SBarrageMedalItem> medals;
    public long ver;

    public SGetBarrageMedalListRsp() {
        this.ver = 0;
        this.medals = null;
    }

    public SGetBarrageMedalListRsp(long ver, ArrayList<SBarrageMedalItem> medals) {
        this.ver = 0;
        this.medals = null;
        this.ver = ver;
        this.medals = medals;
    }

    static {
        cache_medals.add(new SBarrageMedalItem());
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ver, 0);
        // A null medals list is omitted, so tag 1 is absent.
        if (this.medals != null) {
            _os.write(this.medals, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.ver = _is.read(this.ver, 0, false);
        this.medals = (ArrayList) _is.read(cache_medals, 1, false);
    }
}
