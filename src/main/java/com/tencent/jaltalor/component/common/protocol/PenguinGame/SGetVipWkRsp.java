/*
 * Response struct decoded by JCE. It has six int flags and states on tags 0 to 5, two optional
 * TextInfo blocks on tags 6 and 7, and a text version on tag 8. writeTo and readFrom pair each
 * field with the same tag, so changing a tag breaks exchange with the other side. The two static
 * TextInfo instances serve readFrom as templates for the nested structs.
 */
package com.tencent.jaltalor.component.common.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVipWkRsp extends JceStruct {

    /**
     * 是否是vip用户
     */
    public int iOpenVip = 0;
    /**
     * 是否是svip用户
     */
    public int iOpenSvip = 0;
    /**
     * 是否是wk用户
     */
    public int iOpenWkvip = 0;
    public int iWkState1 = 0;
    public int iWkState2 = 0;
    /**
     * 是白名单
     */
    public int iWhiteList = 0;

    /**
     * 开通文案
     */
    public TextInfo openText = null;

    /**
     * Second text block, carried on tag 7. It may be null, and then writeTo leaves it out.
     */
    public TextInfo updateText = null;

    /**
     * 文案版本
     */
    public int iTextVer = 0;

    public SGetVipWkRsp() {
    }

    public SGetVipWkRsp(int iOpenVip, int iOpenSvip, int iOpenWkvip, int iWkState1, int iWkState2, int iWhiteList,
                        TextInfo openText, TextInfo updateText, int iTextVer) {
        this.iOpenVip = iOpenVip;
        this.iOpenSvip = iOpenSvip;
        this.iOpenWkvip = iOpenWkvip;
        this.iWkState1 = iWkState1;
        this.iWkState2 = iWkState2;
        this.iWhiteList = iWhiteList;
        this.openText = openText;
        this.updateText = updateText;
        this.iTextVer = iTextVer;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iOpenVip, 0);
        jceOutputStream.write(this.iOpenSvip, 1);
        jceOutputStream.write(this.iOpenWkvip, 2);
        jceOutputStream.write(this.iWkState1, 3);
        jceOutputStream.write(this.iWkState2, 4);
        jceOutputStream.write(this.iWhiteList, 5);
        // Nested structs are written only when set, so a null openText or updateText drops its tag
        // from the stream. Every int field is always written, even when it is 0.
        if (null != this.openText) {
            jceOutputStream.write(this.openText, 6);
        }
        if (null != this.updateText) {
            jceOutputStream.write(this.updateText, 7);
        }
        jceOutputStream.write(this.iTextVer, 8);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value as the fallback. A missing tag therefore
        // keeps the value already held, such as the 0 from construction.
        this.iOpenVip = jceInputStream.read(this.iOpenVip, 0, false);
        this.iOpenSvip = jceInputStream.read(this.iOpenSvip, 1, false);
        this.iOpenWkvip = jceInputStream.read(this.iOpenWkvip, 2, false);
        this.iWkState1 = jceInputStream.read(this.iWkState1, 3, false);
        this.iWkState2 = jceInputStream.read(this.iWkState2, 4, false);
        this.iWhiteList = jceInputStream.read(this.iWhiteList, 5, false);
        // The static cache instances tell the decoder which struct type to build for tags 6 and 7.
        // Being static, they are shared by all instances of this class.
        this.openText = (TextInfo) jceInputStream.read(cache_openText, 6, false);
        this.updateText = (TextInfo) jceInputStream.read(cache_updateText, 7, false);
        this.iTextVer = jceInputStream.read(this.iTextVer, 8, false);
    }



    static TextInfo cache_openText = new TextInfo();

    static TextInfo cache_updateText = new TextInfo();
}
