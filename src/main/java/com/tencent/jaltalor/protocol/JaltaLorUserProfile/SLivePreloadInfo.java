/*
 * JCE struct for live preload data: a video attribute struct at tag 0, two URL strings at tags 1
 * and 2, player type and provider ints at tags 3 and 4, and a P2P flag at tag 5. The object and
 * string fields are written only when they are non-null, while the three primitives are always
 * written. readFrom reads the same six tags back in order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;

public final class SLivePreloadInfo extends JceStruct {
    /**
     * Static template shared by all instances and handed to the reader so that it knows which
     * struct type to decode at tag 0.
     */
    static SVideoAttribute cache_v_attr = new SVideoAttribute();
    public int player_type = 0;
    public String play_url = "";
    public int provider = 0;
    public String h265_url = "";
    public boolean use_p2p = false;
    /**
     * This field starts as null, so a default instance leaves tag 0 out when it is written.
     */
    public SVideoAttribute v_attr = null;

    public SLivePreloadInfo() {
    }

    public SLivePreloadInfo(SVideoAttribute v_attr, String play_url, String h265_url, int player_type, int provider, boolean use_p2p) {
        this.v_attr = v_attr;
        this.play_url = play_url;
        this.h265_url = h265_url;
        this.player_type = player_type;
        this.provider = provider;
        this.use_p2p = use_p2p;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.v_attr != null) {
            jceOutputStream.write(this.v_attr, 0);
        }
        if (this.play_url != null) {
            jceOutputStream.write(this.play_url, 1);
        }
        if (this.h265_url != null) {
            jceOutputStream.write(this.h265_url, 2);
        }
        jceOutputStream.write(this.player_type, 3);
        jceOutputStream.write(this.provider, 4);
        // The boolean is written at tag 5 even when it is false.
        jceOutputStream.write(this.use_p2p, 5);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.v_attr = (SVideoAttribute) jceInputStream.read(cache_v_attr, 0, false);
        this.play_url = jceInputStream.readString(1, false);
        this.h265_url = jceInputStream.readString(2, false);
        this.player_type = jceInputStream.read(this.player_type, 3, false);
        this.provider = jceInputStream.read(this.provider, 4, false);
        this.use_p2p = jceInputStream.read(this.use_p2p, 5, false);
    }
}
