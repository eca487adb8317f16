/*
 * Keeps a process-wide map of switches behind get(), where each setter writes under "name:type",
 * so setMode(1L), setMode("1") and setMode(true) keep three separate values.
 */
package velnevel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The switches that the cloud's pushed commands turn on and off.
 * Each setter keeps its value under its own name and type; a null removes it.
 */
public final class SwitchStore {
    private static final SwitchStore INSTANCE = new SwitchStore();
    /**
     * ConcurrentHashMap makes each single put or removal thread-safe but accepts no null, which
     * put handles by removing.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

    public static SwitchStore get() {
        return INSTANCE;
    }

    /**
     * Null removes the key; only the String overloads can pass null, since every other parameter
     * here is primitive.
     */
    private void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void setCount(boolean v) {
        put("count:boolean", v);
    }

    public void setCount(long v) {
        put("count:long", v);
    }

    public void setDelay(long v) {
        put("delay:long", v);
    }

    public void setDelay(String v) {
        put("delay:String", v);
    }

    public void setEnabled(boolean v) {
        put("enabled:boolean", v);
    }

    public void setEnabled(long v) {
        put("enabled:long", v);
    }

    public void setFlag(boolean v) {
        put("flag:boolean", v);
    }

    /**
     * Stored under "flag:long", apart from setFlag(boolean)'s "flag:boolean" and the keys of the
     * two-argument setFlag.
     */
    public void setFlag(long v) {
        put("flag:long", v);
    }

    public void setId(boolean v) {
        put("id:boolean", v);
    }

    public void setId(long v) {
        put("id:long", v);
    }

    public void setLimit(long v) {
        put("limit:long", v);
    }

    public void setLimit(boolean v) {
        put("limit:boolean", v);
    }

    public void setMode(long v) {
        put("mode:long", v);
    }

    public void setMode(String v) {
        put("mode:String", v);
    }

    public void setMode(boolean v) {
        put("mode:boolean", v);
    }

    public void setName(String v) {
        put("name:String", v);
    }

    public void setName(boolean v) {
        put("name:boolean", v);
    }

    public void setOn(boolean v) {
        put("on:boolean", v);
    }

    public void setOn(String v) {
        put("on:String", v);
    }

    public void setSize(boolean v) {
        put("size:boolean", v);
    }

    public void setSize(long v) {
        put("size:long", v);
    }

    public void setText(boolean v) {
        put("text:boolean", v);
    }

    public void setText(long v) {
        put("text:long", v);
    }

    public void setText(String v) {
        put("text:String", v);
    }

    public void setUrl(String v) {
        put("url:String", v);
    }

    /** Two switches of one command, set together. */
    public void setFlag(boolean first, boolean second) {
        // The two values get keys ending in :0 and :1 after the shared "flag:boolean,boolean"
        // prefix, so they clash neither with each other nor with setFlag(boolean).
        put("flag:boolean,boolean:0", first);
        // Each put is atomic alone but the pair is not, so another thread may briefly see the
        // first switch new and the second old.
        put("flag:boolean,boolean:1", second);
    }
}
