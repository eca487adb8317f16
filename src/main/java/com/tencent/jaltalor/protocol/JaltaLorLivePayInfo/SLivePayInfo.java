/*
 * Top-level live pay data that nests the play side (SLivePayPlayInfo, tag 0) and the buy side
 * (SLivePayBuyInfo, tag 1), and is itself carried by SLivePayAction. Each nested struct is written
 * only when non-null. Each is read back through a static empty prototype, so decoding walks down
 * into the nested readFrom methods in turn.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 直播收费相关的数据
 */
public final class SLivePayInfo
        extends JceStruct {
    /**
     * Prototypes built once in the static block and used only as type templates for reading.
     */
    static SLivePayPlayInfo cache_play_info;
    static SLivePayBuyInfo cache_buy_info;
    public SLivePayPlayInfo play_info = null;
    public SLivePayBuyInfo buy_info = null;

    public SLivePayInfo() {
    }

    public SLivePayInfo(SLivePayPlayInfo play_info, SLivePayBuyInfo buy_info) {
        this.play_info = play_info;
        this.buy_info = buy_info;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.play_info != null) {
            jceOutputStream.write(this.play_info, 0);
        }
        if (this.buy_info != null) {
            jceOutputStream.write(this.buy_info, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.play_info = ((SLivePayPlayInfo) jceInputStream.read(cache_play_info, 0, false));
        this.buy_info = ((SLivePayBuyInfo) jceInputStream.read(cache_buy_info, 1, false));
    }

    static {
        cache_play_info = new SLivePayPlayInfo();
        cache_buy_info = new SLivePayBuyInfo();
    }
}
