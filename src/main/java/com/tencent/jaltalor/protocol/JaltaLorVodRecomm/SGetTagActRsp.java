/*
 * Holds three nested structs (app, activity and share info) written as JCE tags 0, 1 and 2, each
 * skipped when null. readFrom decodes each tag as optional, using the matching empty static
 * instance as the template for its type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagActRsp extends JceStruct {

    /**
     * Empty templates for readFrom; each is created once in the static block and shared by all
     * instances.
     */
    static STagAppInfo cache_app_info;

    static STagActInfo cache_act_info;

    static STagShareInfo cache_share_info;
    public STagAppInfo app_info = null;

    public STagActInfo act_info = null;

    public STagShareInfo share_info = null;

    public SGetTagActRsp() {
    }

    public SGetTagActRsp(STagAppInfo app_info, STagActInfo act_info, STagShareInfo share_info) {
        this.app_info = app_info;
        this.act_info = act_info;
        this.share_info = share_info;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.app_info != null) {
            jceoutputstream.write(this.app_info, 0);
        }
        if (this.act_info != null) {
            jceoutputstream.write(this.act_info, 1);
        }
        if (this.share_info != null) {
            jceoutputstream.write(this.share_info, 2);
        }
    }

    /**
     * The three reads are independent, so a reply may carry any subset of the structs.
     */
    public void readFrom(JceInputStream jceinputstream) {
        this.app_info = (STagAppInfo) jceinputstream.read(cache_app_info, 0, false);
        this.act_info = (STagActInfo) jceinputstream.read(cache_act_info, 1, false);
        this.share_info = (STagShareInfo) jceinputstream.read(cache_share_info, 2, false);
    }

    static {
        cache_app_info = new STagAppInfo();

        cache_act_info = new STagActInfo();

        cache_share_info = new STagShareInfo();

    }
}
