package velnevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.InflaterInputStream;

/** Decodes the JCE bytes of a pushed command into a struct. */
final class MessageDecoder {
    private MessageDecoder() {
    }

    /** The struct filled from data (zlib-compressed when compressed is true), or null when it can't be read. */
    static JceStruct decode(byte[] data, JceStruct struct, boolean compressed) {
        if (data == null || struct == null) {
            return null;
        }
        try {
            if (compressed) {
                try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    data = out.toByteArray();
                }
            }
            JceInputStream is = new JceInputStream(data);
            is.setServerEncoding("UTF-8");
            struct.readFrom(is);
            return struct;
        } catch (Throwable t) {
            return null;
        }
    }
}
