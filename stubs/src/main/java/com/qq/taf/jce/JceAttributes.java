// Stand-in for the maker's JCE package (com.qq.taf.jce), written from its callers (the WNS coder and
// push receiver): named values, each kept in the JCE encoding at tag 0 with the set string encoding.
package com.qq.taf.jce;

import java.util.HashMap;

public class JceAttributes {
    protected String encoding = "UTF-8";
    protected HashMap<String, byte[]> values = new HashMap<>();

    public void setServerEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void put(String name, Object value) {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encoding);
        os.write(value, 0);
        values.put(name, os.toByteArray());
    }

    /** The value under name, read as the sample's type; null when the name is absent. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, T sample) {
        byte[] b = values.get(name);
        if (b == null) {
            return null;
        }
        return (T) stream(b).read(sample, 0, false);
    }

    /** The value under name as it was written (a struct reads as null: it needs a sample). */
    public Object get(String name) {
        return get(name, null);
    }

    public byte[] encode() {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encoding);
        os.write(values, 0);
        return os.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public void decode(byte[] data) {
        values = (HashMap<String, byte[]>) stream(data).read(values, 0, true);
    }

    protected JceInputStream stream(byte[] data) {
        JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(encoding);
        return is;
    }
}
