/*
 * Carries one search result module as a Jce struct with a module name, an integer type, raw bytes
 * and a JSON string under tags 0 to 3. The type is always written, the other three are skipped
 * when null, and every tag is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ResultItem
        extends JceStruct {
    static int cache_type;
    static byte[] cache_data;
    public String module_name = "";
    public int type = 0;
    /**
     * Null by default, so a fresh item sends no tag 2 unless bytes are assigned to it.
     */
    public byte[] data = null;
    public String json_data = "";

    // Prototype array so the Jce reader decodes field 2 as bytes.
    static {
        cache_data = new byte[1];
        cache_data[0] = 0;
    }

    public ResultItem() {
    }

    public ResultItem(String moduleName, int type, byte[] data, String jsonData) {
        this.module_name = moduleName;
        this.type = type;
        this.data = data;
        this.json_data = jsonData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.module_name != null) {
            jceOutputStream.write(this.module_name, 0);
        }
        jceOutputStream.write(this.type, 1);
        if (this.data != null) {
            jceOutputStream.write(this.data, 2);
        }
        if (this.json_data != null) {
            jceOutputStream.write(this.json_data, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.module_name = jceInputStream.readString(0, false);
        // The current type is the fallback, so a missing tag 1 leaves a fresh instance at 0.
        this.type = jceInputStream.read(this.type, 1, false);
        this.data = jceInputStream.read(cache_data, 2, false);
        this.json_data = jceInputStream.readString(3, false);
    }
}
