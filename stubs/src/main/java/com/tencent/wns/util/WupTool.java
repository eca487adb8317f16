// Stand-in for the WNS SDK's WupTool: a JCE struct to bytes and back (UTF-8 strings).
package com.tencent.wns.util;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WupTool {
    private WupTool() {
    }

    public static byte[] encodeWup(JceStruct struct) {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding("UTF-8");
        struct.writeTo(out);
        return out.toByteArray();
    }

    /** The decoded struct, or null when data is null or does not decode as cls. */
    public static <T extends JceStruct> T decodeWup(Class<T> cls, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            T struct = cls.getDeclaredConstructor().newInstance();
            JceInputStream in = new JceInputStream(data);
            in.setServerEncoding("UTF-8");
            struct.readFrom(in);
            return struct;
        } catch (Exception e) {
            return null;
        }
    }
}
