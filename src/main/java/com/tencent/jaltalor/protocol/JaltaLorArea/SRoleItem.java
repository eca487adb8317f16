/*
 * A role record with an int partition, two strings and a string-to-string map, encoded under JCE
 * tags 0 to 3. writeTo always writes partition but skips null strings or a null map; readFrom
 * decodes the map using a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SRoleItem extends JceStruct {
    /**
     * Its one empty key and value mark the map's key and value types for the decoder; it is shared
     * by all instances.
     */
    static Map<String, String> cache_ext = new HashMap();
    public Map<String, String> ext = null;
    public int partition = 0;
    public String role_id = "";
    public String role_name = "";

    static {
        cache_ext.put("", "");
    }

    public SRoleItem() {
    }

    public SRoleItem(int partition, String role_id, String role_name, Map<String, String> ext) {
        this.partition = partition;
        this.role_id = role_id;
        this.role_name = role_name;
        this.ext = ext;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.partition, 0);
        if (this.role_id != null) {
            stream.write(this.role_id, 1);
        }
        if (this.role_name != null) {
            stream.write(this.role_name, 2);
        }
        if (this.ext != null) {
            stream.write(this.ext, 3);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.partition = stream.read(this.partition, 0, false);
        this.role_id = stream.readString(1, false);
        this.role_name = stream.readString(2, false);
        this.ext = (Map) stream.read(cache_ext, 3, false);
    }
}
