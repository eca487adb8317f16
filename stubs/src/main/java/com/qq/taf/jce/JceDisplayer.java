// Stand-in for the maker's JCE package (com.qq.taf.jce), written from its callers: prints struct
// fields into a StringBuilder, one "name: value" line each (display) or '|'-separated (displaySimple).
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer display(Object v, String name) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
        if (v instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) v).display(sb, level + 1);
            close('}');
        } else if (v instanceof Map) {
            sb.append(((Map<?, ?>) v).size()).append(" {\n");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                new JceDisplayer(sb, level + 1).display(e.getKey(), null).display(e.getValue(), null);
            }
            close('}');
        } else if (v instanceof Collection || v != null && v.getClass().isArray() && !(v instanceof byte[])) {
            Object[] items = v instanceof Collection ? ((Collection<?>) v).toArray() : box(v);
            sb.append(items.length).append(" [\n");
            for (Object o : items) {
                new JceDisplayer(sb, level + 1).display(o, null);
            }
            close(']');
        } else {
            simple(v);
            sb.append('\n');
        }
        return this;
    }

    public JceDisplayer displaySimple(Object v, boolean more) {
        if (v instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) v).displaySimple(sb, level + 1);
            sb.append('}');
        } else if (v instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                displaySimple(e.getKey(), false);
                sb.append('=');
                displaySimple(e.getValue(), true);
            }
            sb.append('}');
        } else if (v instanceof Collection || v != null && v.getClass().isArray() && !(v instanceof byte[])) {
            sb.append('[');
            for (Object o : v instanceof Collection ? ((Collection<?>) v).toArray() : box(v)) {
                displaySimple(o, true);
            }
            sb.append(']');
        } else {
            simple(v);
        }
        if (more) {
            sb.append('|');
        }
        return this;
    }

    private void simple(Object v) {
        if (v instanceof byte[]) {
            for (byte b : (byte[]) v) {
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
        } else {
            sb.append(v);
        }
    }

    private void close(char c) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        sb.append(c).append('\n');
    }

    private static Object[] box(Object array) {
        Object[] out = new Object[Array.getLength(array)];
        for (int i = 0; i < out.length; i++) {
            out[i] = Array.get(array, i);
        }
        return out;
    }
}
