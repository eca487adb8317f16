// Stand-in for the maker's JCE package (com.qq.taf.jce), written from its callers: the base of every
// generated protocol struct, which writes and reads its own fields by tag.
package com.qq.taf.jce;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class JceStruct implements Serializable {

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    /** The struct's fields written with a new stream. */
    public byte[] toByteArray() {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        return os.toByteArray();
    }

    /** Prints every public instance field; generated structs may override it. */
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        for (Field f : getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                try {
                    ds.display(f.get(this), f.getName());
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        for (Field f : getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                try {
                    ds.displaySimple(f.get(this), true);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
