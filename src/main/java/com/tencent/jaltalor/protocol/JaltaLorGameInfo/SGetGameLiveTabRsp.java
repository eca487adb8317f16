/*
 * Holds a live-tab reply, one list of SGameLiveMod at tag 0, and converts it to and from the JCE
 * tagged format. readFrom decodes the list using the static one-element cache_live_mod_list, built
 * once at class load, as the template for its element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 游戏-直播之tab接口返回
 * </pre>
 *
 */
public final class SGetGameLiveTabRsp extends JceStruct {
    static ArrayList<SGameLiveMod> cache_live_mod_list;
    public ArrayList<SGameLiveMod> live_mod_list = null;

    public SGetGameLiveTabRsp() {
    }

    public SGetGameLiveTabRsp(ArrayList<SGameLiveMod> live_mod_list) {
        this.live_mod_list = live_mod_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, leaving tag 0 absent.
        if (this.live_mod_list != null) {
            jceOutputStream.write(this.live_mod_list, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.live_mod_list = (ArrayList) jceInputStream.read(cache_live_mod_list, 0, false);
    }

    static {
        cache_live_mod_list = new ArrayList<>();
        cache_live_mod_list.add(new SGameLiveMod());
    }
}
