/*
 * Holds an anchor's extra cover data as a JCE struct: a string map, a temporary cover struct and
 * an int switch, read and written under tags 0, 1 and 2. readFrom and writeTo must keep the same
 * tag for each field. The static caches serve as type samples that the JCE stream needs for
 * decoding.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SAnchorExtCoverInfo extends JceStruct {
    /**
     * Shared prototypes passed to JceInputStream.read so that it knows which type to build;
     * readFrom does not keep them as field values.
     */
    static STmpCoverInfo cache_tmp_cover;
    static Map<String, String> cache_appid_covers = new HashMap();
    public Map<String, String> appid_covers = null;
    public STmpCoverInfo tmp_cover = null;
    /**
     * Passed as the default in readFrom, so when tag 2 is absent the value stays 1.
     */
    public int global_appid_cover_switch = 1;

    static {
        // The entry of empty strings gives the reader a sample key and value, so it decodes the
        // map as String to String.
        cache_appid_covers.put("", "");
        cache_tmp_cover = new STmpCoverInfo();
    }

    public SAnchorExtCoverInfo() {
    }

    public SAnchorExtCoverInfo(Map<String, String> appid_covers, STmpCoverInfo tmp_cover, int global_appid_cover_switch) {
        this.appid_covers = appid_covers;
        this.tmp_cover = tmp_cover;
        this.global_appid_cover_switch = global_appid_cover_switch;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The false argument marks each tag as optional, so a missing tag raises no error.
        this.appid_covers = (Map) jceInputStream.read(cache_appid_covers, 0, false);
        this.tmp_cover = (STmpCoverInfo) jceInputStream.read(cache_tmp_cover, 1, false);
        this.global_appid_cover_switch = jceInputStream.read(this.global_appid_cover_switch, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> map = this.appid_covers;
        // Null fields are skipped, so their tags are left out of the output, which the optional
        // reads can handle.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        STmpCoverInfo sTmpCoverInfo = this.tmp_cover;
        if (sTmpCoverInfo != null) {
            jceOutputStream.write(sTmpCoverInfo, 1);
        }
        // The int is always written, since a primitive cannot be null.
        jceOutputStream.write(this.global_appid_cover_switch, 2);
    }
}
