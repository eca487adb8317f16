/*
 * Carries a query response of three ints, three strings, a long and an int, serialized with JCE
 * tags 0 through 7 in field order. writeTo and readFrom share the tag numbers, so changing one
 * side alone misaligns fields with the peer.
 */
package com.tencent.jaltalor.protocol.JaltaLorHotpatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchQueryRsp extends JceStruct
{
    static int cache_type = 0;
    public int id = 0;
    public int app_ver = 0;
    public int patch_id = 0;
    public String patch_name = "";
    public String url = "";
    public String md5 = "";
    public long patch_ts = 0;
    public int type = 0;

    public void writeTo(JceOutputStream jos) {
        jos.write(this.id, 0);
        jos.write(this.app_ver, 1);
        jos.write(this.patch_id, 2);
        
        // Each of the three strings is written only when non-null, which leaves its tag out of the
        // stream.
        if (this.patch_name != null) {
             jos.write(this.patch_name, 3);
        }

        if (this.url != null) {
             jos.write(this.url, 4);
        }

        if (this.md5 != null) {
             jos.write(this.md5, 5);
        }
        // Tags 6 and 7 come after the optional strings and are written on every call; patch_ts
        // goes through the long overload.
        jos.write(this.patch_ts, 6);
        jos.write(this.type, 7);
    }

    public void readFrom(JceInputStream jis) {
        this.id = jis.read(this.id, 0, false);
        this.app_ver = jis.read(this.app_ver, 1, false);
        this.patch_id = jis.read(this.patch_id, 2, false);
        this.patch_name = jis.readString(3, false);
        this.url = jis.readString(4, false);
        this.md5 = jis.readString(5, false);
        // Passing patch_ts as the default keeps its current value if tag 6 is absent.
        this.patch_ts = jis.read(this.patch_ts, 6, false);
        this.type = jis.read(this.type, 7, false);
    }

    public SHotpatchQueryRsp() {
    }

    public SHotpatchQueryRsp(int id, int app_ver, int patch_id, String patch_name, String url, String md5, long patch_ts, int type) {
        this.id = id;
        this.app_ver = app_ver;
        this.patch_id = patch_id;
        this.patch_name = patch_name;
        this.url = url;
        this.md5 = md5;
        this.patch_ts = patch_ts;
        this.type = type;
    }
}
