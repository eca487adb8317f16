/*
 * Holds one live tag, with tag_id at tag 0, tag_name at tag 1 and a long rank_id at tag 2, and
 * converts it to and from the JCE tagged format. It is the element type of SGetLiveTagRsp.tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 直播标签数据定义
 * </pre>
 *
 */
public final class SLiveTagData extends JceStruct {
    public int tag_id = 0;
    public String tag_name = "";
    public long rank_id = 0;

    public SLiveTagData() {
    }

    public SLiveTagData(int tag_id, String tag_name, long rank_id) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
        this.rank_id = rank_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tag_id, 0);
        // A null tag_name is skipped, leaving tag 1 absent.
        if (this.tag_name != null) {
            jceOutputStream.write(this.tag_name, 1);
        }
        jceOutputStream.write(this.rank_id, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.tag_id = jceInputStream.read(this.tag_id, 0, false);
        this.tag_name = jceInputStream.readString(1, false);
        // rank_id keeps its current value when tag 2 is absent.
        this.rank_id = jceInputStream.read(this.rank_id, 2, false);
    }
}
