/*
 * Holds a video-tab reply, one list of SGameVideoMod at tag 0, and converts it to and from the JCE
 * tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 游戏-视频之tab接口返回
 * </pre>
 *
 */
public final class SGetGameVideoTabRsp extends JceStruct {
    /**
     * One-element template, built once at class load, that readFrom uses to decode the mod_list
     * elements.
     */
    static ArrayList<SGameVideoMod> cache_mod_list;
    public ArrayList<SGameVideoMod> mod_list = null;

    public SGetGameVideoTabRsp() {
    }

    public SGetGameVideoTabRsp(ArrayList<SGameVideoMod> mod_list) {
        this.mod_list = mod_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null mod_list writes nothing, so a reader finds tag 0 absent.
        if (this.mod_list != null) {
            jceOutputStream.write(this.mod_list, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mod_list = (ArrayList) jceInputStream.read(cache_mod_list, 0, false);
    }

    static {
        cache_mod_list = new ArrayList<>();
        cache_mod_list.add(new SGameVideoMod());
    }
}
