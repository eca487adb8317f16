/*
 * A JCE struct holding one string list at tag 0: writeTo leaves the tag out when values is null,
 * and readFrom fills values from tag 0, read as optional.
 */
package velnevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/** The payload of a pushed cloud command: a list of string values (tag 0). */
public final class ConchParams extends JceStruct {
    static ArrayList<String> cache_values = new ArrayList<String>();

    static {
        // The single empty string gives read a sample of the list's element type.
        cache_values.add("");
    }

    public ArrayList<String> values = null;

    @Override
    public void writeTo(JceOutputStream os) {
        if (values != null) {
            os.write(values, 0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        values = (ArrayList<String>) is.read(cache_values, 0, false);
    }
}
