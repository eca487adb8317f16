/*
 * Request struct for fetching the bottom tab icon list. Its one string field travels as JCE tag 0,
 * is skipped on write when null and is optional on read, so an empty body also decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorBottomTabIcon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBottomTabIconListReq extends JceStruct {

    public String empty;

    public SGetBottomTabIconListReq() {
        empty = "";
    }

    public SGetBottomTabIconListReq(String emptyValue) {
        empty = "";
        empty = emptyValue;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (empty != null) {
            outputStream.write(empty, 0);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        empty = inputStream.readString(0, false);
    }
}
