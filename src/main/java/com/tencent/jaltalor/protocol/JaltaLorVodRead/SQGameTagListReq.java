/*
 * Carries two ints, business_tag_id at JCE tag 0 and parent_tag_id at tag 1, and always writes
 * both.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGameTagListReq extends JceStruct
{
    public int business_tag_id = 0;
    public int parent_tag_id = 0;

    public SQGameTagListReq()
    {
    }

    public SQGameTagListReq(int business_tag_id, int parent_tag_id)
    {
        this.business_tag_id = business_tag_id;
        this.parent_tag_id = parent_tag_id;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.business_tag_id, 0);
        _os.write(this.parent_tag_id, 1);
    }

    /**
     * Each read passes the current value as its default, so an absent tag leaves a freshly
     * constructed object's field at 0.
     */
    public void readFrom(JceInputStream _is)
    {
        this.business_tag_id = _is.read(this.business_tag_id, 0, false);
        this.parent_tag_id = _is.read(this.parent_tag_id, 1, false);
    }
}
