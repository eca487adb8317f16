/*
 * Nested JCE struct describing a popup: its text, redirect and continue labels, a redirect URL, an
 * image URL and an interval, on tags 0 to 5. SGetVipWkRsp embeds it as its open and update text
 * blocks, and keeps static instances as templates for decoding. writeTo and readFrom use the same
 * tag order, so both sides must agree on it.
 */
package com.tencent.jaltalor.component.common.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TextInfo extends JceStruct {

    public String sPopupText = "";

    public String sRedirectText = "";
    public String sContinueText = "";
    public String sRedirectUrl = "";
    public String sPopupImgUrl = "";
    /**
     * Sent as a plain int on tag 5 and always written, even when it is 0.
     */
    public int iPopupInterval = 0;

    public TextInfo() {
    }

    public TextInfo(String sPopupText, String sRedirectText, String sContinueText, String sRedirectUrl,
                    String sPopupImgUrl, int iPopupInterval) {
        this.sPopupText = sPopupText;
        this.sRedirectText = sRedirectText;
        this.sContinueText = sContinueText;
        this.sRedirectUrl = sRedirectUrl;
        this.sPopupImgUrl = sPopupImgUrl;
        this.iPopupInterval = iPopupInterval;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each of the five strings is skipped when null. A TextInfo built with null arguments
        // therefore writes only the strings that were set, plus the interval.
        if (null != this.sPopupText) {
            jceOutputStream.write(this.sPopupText, 0);
        }
        if (null != this.sRedirectText) {
            jceOutputStream.write(this.sRedirectText, 1);
        }
        if (null != this.sContinueText) {
            jceOutputStream.write(this.sContinueText, 2);
        }
        if (null != this.sRedirectUrl) {
            jceOutputStream.write(this.sRedirectUrl, 3);
        }
        if (null != this.sPopupImgUrl) {
            jceOutputStream.write(this.sPopupImgUrl, 4);
        }
        jceOutputStream.write(this.iPopupInterval, 5);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sPopupText = jceInputStream.readString(0, false);
        this.sRedirectText = jceInputStream.readString(1, false);
        this.sContinueText = jceInputStream.readString(2, false);
        this.sRedirectUrl = jceInputStream.readString(3, false);
        this.sPopupImgUrl = jceInputStream.readString(4, false);
        // The interval is the only field read with a fallback, so it keeps its current value if
        // tag 5 is missing.
        this.iPopupInterval = jceInputStream.read(this.iPopupInterval, 5, false);
    }
}
