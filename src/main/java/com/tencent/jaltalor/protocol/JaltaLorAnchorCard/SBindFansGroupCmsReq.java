/*
 * JCE struct carrying a uid and a group id as longs under tags 0 and 1 and a group name under tag
 * 2, written and read with the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindFansGroupCmsReq extends JceStruct {
    public long uid = 0;
    public long group_id = 0;
    public String group_name = "";

    public SBindFansGroupCmsReq() {
    }

    public SBindFansGroupCmsReq(long uid, long group_id, String group_name) {
        this.uid = uid;
        this.group_id = group_id;
        this.group_name = group_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uid, 0);
        _os.write(group_id, 1);
        // Only group_name can be absent from the output, which happens when it is null; both ids
        // are always written.
        if (null != group_name) {
            _os.write(group_name, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, false);
        this.group_id = _is.read(group_id, 1, false);
        this.group_name = _is.readString(2, false);
    }
}
