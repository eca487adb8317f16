// Stand-in for the maker's JCE package (com.qq.taf.jce), written from its callers: writes tagged
// values. Own wire format: each value starts with a head byte (type in the low 4 bits, tag in the
// high 4 bits, or 15 there and the tag in the next byte), then the value:
// INT zigzag varint (boolean, byte, short, int, long), FLOAT 4 bytes, DOUBLE 8 bytes,
// STRING/BYTES varint length and bytes, LIST varint count and elements at tag 0 (collections and
// arrays), MAP varint count and pairs (key at tag 0, value at tag 1), STRUCT fields then an END head.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {
    static final int INT = 0, FLOAT = 1, DOUBLE = 2, STRING = 3, BYTES = 4, LIST = 5, MAP = 6, STRUCT = 7, END = 8;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Charset charset = Charset.forName("UTF-8");

    public void setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    void head(int type, int tag) {
        if (tag < 15) {
            out.write(tag << 4 | type);
        } else {
            out.write(0xF0 | type);
            out.write(tag);
        }
    }

    private void varint(long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) {
            out.write((int) (v & 0x7F) | 0x80);
        }
        out.write((int) v);
    }

    private void bytes(int tag, int type, byte[] b) {
        head(type, tag);
        varint(b.length);
        out.write(b, 0, b.length);
    }

    public void write(boolean v, int tag) {
        write(v ? 1L : 0L, tag);
    }

    public void write(byte v, int tag) {
        write((long) v, tag);
    }

    public void write(short v, int tag) {
        write((long) v, tag);
    }

    public void write(int v, int tag) {
        write((long) v, tag);
    }

    public void write(long v, int tag) {
        head(INT, tag);
        varint(v << 1 ^ v >> 63);
    }

    public void write(float v, int tag) {
        head(FLOAT, tag);
        int bits = Float.floatToIntBits(v);
        for (int i = 0; i < 32; i += 8) {
            out.write(bits >>> i);
        }
    }

    public void write(double v, int tag) {
        head(DOUBLE, tag);
        long bits = Double.doubleToLongBits(v);
        for (int i = 0; i < 64; i += 8) {
            out.write((int) (bits >>> i));
        }
    }

    /** Any other value: boxed numbers, String, byte[], other arrays, collections, maps, structs; null is left out. */
    public void write(Object v, int tag) {
        if (v == null) {
            return;
        }
        if (v instanceof Boolean) {
            write((boolean) (Boolean) v, tag);
        } else if (v instanceof Float) {
            write((float) (Float) v, tag);
        } else if (v instanceof Double) {
            write((double) (Double) v, tag);
        } else if (v instanceof Number) {
            write(((Number) v).longValue(), tag);
        } else if (v instanceof Character) {
            write((long) (Character) v, tag);
        } else if (v instanceof String) {
            bytes(tag, STRING, ((String) v).getBytes(charset));
        } else if (v instanceof byte[]) {
            bytes(tag, BYTES, (byte[]) v);
        } else if (v instanceof JceStruct) {
            head(STRUCT, tag);
            ((JceStruct) v).writeTo(this);
            head(END, 0);
        } else if (v instanceof Map) {
            head(MAP, tag);
            varint(((Map<?, ?>) v).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(e.getKey(), 0);
                write(e.getValue(), 1);
            }
        } else {
            Object[] items = v instanceof Collection ? ((Collection<?>) v).toArray() : null;
            int n = items != null ? items.length : Array.getLength(v);
            head(LIST, tag);
            varint(n);
            for (int i = 0; i < n; i++) {
                write(items != null ? items[i] : Array.get(v, i), 0);
            }
        }
    }
}
