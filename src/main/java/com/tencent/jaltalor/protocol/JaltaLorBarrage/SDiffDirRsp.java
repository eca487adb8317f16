/*
 * Returns two maps as JCE fields: long keys to int values under tag 0, and string keys to long
 * values under tag 1. Either map is skipped on write when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SDiffDirRsp extends JceStruct {
    /**
     * These sample maps are each seeded with one entry in the static block, which fixes the key
     * and value types the reader decodes.
     */
    static Map<Long, Integer> cache_dir_diff_info = new HashMap<>();
    static Map<String, Long> cache_file_list = new HashMap<>();
    public Map<Long, Integer> dir_diff_info = null;
    public Map<String, Long> file_list = null;

    public SDiffDirRsp() {
    }

    public SDiffDirRsp(Map<Long, Integer> dir_diff_info, Map<String, Long> file_list) {
        this.dir_diff_info = dir_diff_info;
        this.file_list = file_list;
    }

    static {
        // The seed entries supply the Long/Integer and String/Long types that readFrom passes to
        // the reader.
        cache_dir_diff_info.put(Long.valueOf(0L), Integer.valueOf(0));
        cache_file_list.put("", Long.valueOf(0L));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.dir_diff_info != null) {
            jceOutputStream.write(this.dir_diff_info, 0);
        }
        if (this.file_list != null) {
            jceOutputStream.write(this.file_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.dir_diff_info = (Map) jceInputStream.read(cache_dir_diff_info, 0, false);
        this.file_list = (Map) jceInputStream.read(cache_file_list, 1, false);
    }
}
