/*
 * Describes one list item with an image URL, a schema string, an anchor id and a nested
 * SLiveJumpInfo, serialized under JCE tags 0 to 3. The two list responses in this package decode
 * their items as this type.
 */
package com.tencent.jaltalor.protocol.JaltaLorDaka;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SDakaItem extends JceStruct {

    public String img_url = "";
    public String schema = "";
    public long anchor_id = 0;
    public SLiveJumpInfo jump_info = null;

    public SDakaItem() {
    }

    public SDakaItem(String img_url, String schema, long anchor_id, SLiveJumpInfo jump_info) {
        this.img_url = img_url;
        this.schema = schema;
        this.anchor_id = anchor_id;
        this.jump_info = jump_info;
    }

    public void writeTo(JceOutputStream _os) {
        // A null string at tag 0 or 1, or a null jump_info at tag 3, is left out of the stream
        // rather than written.
        if (null != img_url) {
            _os.write(img_url, 0);
        }
        if (null != schema) {
            _os.write(schema, 1);
        }
        _os.write(anchor_id, 2);
        if (null != jump_info) {
            _os.write(jump_info, 3);
        }
    }

    /**
     * Static prototype passed to read so that tag 3 is decoded as an SLiveJumpInfo; one instance
     * serves every readFrom call.
     */
    static SLiveJumpInfo cache_jump_info = new SLiveJumpInfo();

    public void readFrom(JceInputStream _is) {
        img_url = _is.readString(0, false);
        schema = _is.readString(1, false);
        anchor_id = _is.read(anchor_id, 2, false);
        jump_info = (SLiveJumpInfo) _is.read(cache_jump_info, 3, false);
    }
}
