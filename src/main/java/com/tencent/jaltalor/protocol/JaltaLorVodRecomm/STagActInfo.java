/*
 * Holds an activity's name, two links, a brief, two counters and a status code, encoded as JCE
 * tags 0–6. The strings go at tags 0, 1, 2 and 5 and the ints at 3, 4 and 6, and both methods must
 * keep that mapping.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagActInfo extends JceStruct {
    public String act_name = "";
    public String jump_url = "";
    public String bg_url = "";
    public int content_num = 0;
    /**
     * Starts at -1, unlike the other int fields here, which start at 0.
     */
    public int act_status = -1;
    public String brief = "";
    public int watch_num = 0;

    public STagActInfo() {
    }

    public STagActInfo(String act_name, String jump_url, String bg_url, int content_num, int act_status, String brief, int watch_num) {
        this.act_name = act_name;
        this.jump_url = jump_url;
        this.bg_url = bg_url;
        this.content_num = content_num;
        this.act_status = act_status;
        this.brief = brief;
        this.watch_num = watch_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.act_name != null) {
            jceoutputstream.write(this.act_name, 0);
        }
        if (this.jump_url != null) {
            jceoutputstream.write(this.jump_url, 1);
        }
        if (this.bg_url != null) {
            jceoutputstream.write(this.bg_url, 2);
        }
        // The three int fields at tags 3, 4 and 6 are always written; only null strings are
        // skipped.
        jceoutputstream.write(this.content_num, 3);
        jceoutputstream.write(this.act_status, 4);
        if (this.brief != null) {
            jceoutputstream.write(this.brief, 5);
        }
        jceoutputstream.write(this.watch_num, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        this.act_name = jceinputstream.readString(0, false);
        this.jump_url = jceinputstream.readString(1, false);
        this.bg_url = jceinputstream.readString(2, false);
        this.content_num = jceinputstream.read(this.content_num, 3, false);
        // Passing the current act_status as the fallback keeps -1 on a fresh object when tag 4 is
        // absent.
        this.act_status = jceinputstream.read(this.act_status, 4, false);
        this.brief = jceinputstream.readString(5, false);
        this.watch_num = jceinputstream.read(this.watch_num, 6, false);
    }
}
