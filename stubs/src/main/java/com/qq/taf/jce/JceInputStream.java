// Stand-in for the maker's JCE package (com.qq.taf.jce), written from its callers: reads the tagged
// values that JceOutputStream writes (the wire format is described there). A read looks for its tag
// among the fields of the struct being read, in any order, and skips the others; a missing tag gives
// the default (null for a sample of a struct, list, map or array), or throws when it is required.
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the public JCE reader, which only moves forward and so needs fields in ascending tag
 * order, each read here rescans from the start of the current struct, so reading n fields can take
 * up to n passes over it.
 */
public class JceInputStream {
    private final byte[] buf;
    private int pos;
    /** Where the fields of the struct being read start. */
    private int start;
    private Charset charset = Charset.forName("UTF-8");

    public JceInputStream(byte[] buf) {
        this.buf = buf;
    }

    public void setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
    }

    public boolean read(boolean v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (Boolean) o;
    }

    public byte read(byte v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (Byte) o;
    }

    public short read(short v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (Short) o;
    }

    public int read(int v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (Integer) o;
    }

    public long read(long v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (Long) o;
    }

    public float read(float v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (Float) o;
    }

    public double read(double v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (Double) o;
    }

    public String read(String v, int tag, boolean required) {
        Object o = find(v, tag, required);
        return o == null ? v : (String) o;
    }

    public String readString(int tag, boolean required) {
        return (String) find("", tag, required);
    }

    public byte[] read(byte[] sample, int tag, boolean required) {
        return (byte[]) find(sample, tag, required);
    }

    public JceStruct read(JceStruct sample, int tag, boolean required) {
        return (JceStruct) find(sample, tag, required);
    }

    /**
     * Reads a value of the sample's type: a boxed number, String, array, List (the first element is
     * the element sample), Map (the first entry gives the key and value samples) or struct; a null
     * sample reads the value as written.
     */
    public Object read(Object sample, int tag, boolean required) {
        return find(sample, tag, required);
    }

    private Object find(Object sample, int tag, boolean required) {
        pos = start;
        while (pos < buf.length) {
            int h = buf[pos++] & 0xFF;
            int type = h & 15;
            int t = h >>> 4 == 15 ? buf[pos++] & 0xFF : h >>> 4;
            if (type == JceOutputStream.END) {
                break;
            }
            if (t == tag) {
                return value(sample, type);
            }
            value(null, type);
        }
        if (required) {
            throw new IllegalStateException("required tag " + tag + " is missing");
        }
        return null;
    }

    private long varint() {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf[pos++];
            v |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return v;
            }
        }
    }

    /**
     * Floats and doubles are rebuilt from little-endian bytes, whereas the public JCE format
     * stores them big-endian.
     */
    private long fixed(int n) {
        long v = 0;
        for (int i = 0; i < n; i++) {
            v |= (long) (buf[pos++] & 0xFF) << 8 * i;
        }
        return v;
    }

    private Object element(Object sample, int expectTag) {
        int h = buf[pos++] & 0xFF;
        if (h >>> 4 != expectTag) {
            throw new IllegalStateException("bad element head " + h);
        }
        return value(sample, h & 15);
    }

    private Object value(Object sample, int type) {
        switch (type) {
            case JceOutputStream.INT: {
                // Integers arrive as a single zigzag varint, not in the public format's big-endian
                // 1-, 2-, 4- or 8-byte forms; for example, the byte 0x03 gives u = 3, then 3 >>> 1
                // = 1 and -(3 & 1) = -1, so 1 ^ -1 = -2.
                long u = varint();
                return number(u >>> 1 ^ -(u & 1), sample);
            }
            case JceOutputStream.FLOAT:
                return number(Float.intBitsToFloat((int) fixed(4)), sample);
            case JceOutputStream.DOUBLE:
                return number(Double.longBitsToDouble(fixed(8)), sample);
            case JceOutputStream.STRING:
            case JceOutputStream.BYTES: {
                int n = (int) varint();
                pos += n;
                return type == JceOutputStream.STRING ? new String(buf, pos - n, n, charset)
                        : java.util.Arrays.copyOfRange(buf, pos - n, pos);
            }
            case JceOutputStream.LIST: {
                int n = (int) varint();
                Object item = null;
                Object array = null;
                if (sample != null && sample.getClass().isArray()) {
                    Class<?> c = sample.getClass().getComponentType();
                    array = Array.newInstance(c, n);
                    item = Array.get(Array.getLength(sample) > 0 ? sample : Array.newInstance(c, 1), 0);
                    if (item == null && JceStruct.class.isAssignableFrom(c)) {
                        item = create(c);
                    }
                } else if (sample instanceof List && !((List<?>) sample).isEmpty()) {
                    item = ((List<?>) sample).get(0);
                }
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    Object o = element(item, 0);
                    if (array != null) {
                        Array.set(array, i, o);
                    } else {
                        list.add(o);
                    }
                }
                return array != null ? array : list;
            }
            case JceOutputStream.MAP: {
                int n = (int) varint();
                Map.Entry<?, ?> first = sample instanceof Map && !((Map<?, ?>) sample).isEmpty()
                        ? ((Map<?, ?>) sample).entrySet().iterator().next() : null;
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    Object k = element(first == null ? null : first.getKey(), 0);
                    map.put(k, element(first == null ? null : first.getValue(), 1));
                }
                return map;
            }
            case JceOutputStream.STRUCT: {
                JceStruct s = sample instanceof JceStruct ? (JceStruct) create(sample.getClass()) : null;
                int outer = start;
                start = pos;
                if (s != null) {
                    s.readFrom(this);
                }
                find(null, -1, false);
                start = outer;
                return s;
            }
            default:
                throw new IllegalStateException("bad type " + type);
        }
    }

    private static Object number(Object n, Object sample) {
        Number v = (Number) n;
        if (sample instanceof Boolean) {
            return v.longValue() != 0;
        } else if (sample instanceof Byte) {
            return v.byteValue();
        } else if (sample instanceof Short) {
            return v.shortValue();
        } else if (sample instanceof Integer) {
            return v.intValue();
        } else if (sample instanceof Long) {
            return v.longValue();
        } else if (sample instanceof Float) {
            return v.floatValue();
        } else if (sample instanceof Double) {
            return v.doubleValue();
        }
        return n;
    }

    private static Object create(Class<?> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
