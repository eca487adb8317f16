/*
 * Keeps a process-wide map of settings, reached through get(), where each overloaded setter writes
 * under a key made of its name and parameter type, such as "delay:long" or "delay:String", so
 * overloads of one name keep separate values.
 */
package velnevel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings that the cloud's pushed commands configure.
 * Each setter keeps its value under its own name and type; a null removes it.
 */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();
    /**
     * Concurrent so setters on different threads need no extra lock; it holds no nulls, hence the
     * removal in put.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

    public static ConfigStore get() {
        return INSTANCE;
    }

    /**
     * A null value removes the key instead of storing it; only the String and Long overloads can
     * pass null, since primitive arguments box to non-null values.
     */
    private void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /**
     * setCode(true), setCode(1) and setCode("1") land under three different keys.
     */
    public void setCode(boolean v) {
        put("code:boolean", v);
    }

    public void setCode(int v) {
        put("code:int", v);
    }

    public void setCode(String v) {
        put("code:String", v);
    }

    public void setCount(boolean v) {
        put("count:boolean", v);
    }

    public void setCount(int v) {
        put("count:int", v);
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

    public void setEnd(long v) {
        put("end:long", v);
    }

    public void setFlag(boolean v) {
        put("flag:boolean", v);
    }

    public void setHost(String v) {
        put("host:String", v);
    }

    public void setInterval(long v) {
        put("interval:long", v);
    }

    public void setLimit(long v) {
        put("limit:long", v);
    }

    public void setMode(long v) {
        put("mode:long", v);
    }

    public void setMode(String v) {
        put("mode:String", v);
    }

    public void setName(boolean v) {
        put("name:boolean", v);
    }

    public void setName(String v) {
        put("name:String", v);
    }

    public void setPeriod(long v) {
        put("period:long", v);
    }

    /**
     * Long rather than long, so setPort(null) clears "port:Long"; setSize and setTag work the same
     * way.
     */
    public void setPort(Long v) {
        put("port:Long", v);
    }

    public void setSize(Long v) {
        put("size:Long", v);
    }

    public void setStart(long v) {
        put("start:long", v);
    }

    public void setTag(Long v) {
        put("tag:Long", v);
    }

    public void setTimeout(long v) {
        put("timeout:long", v);
    }
}
