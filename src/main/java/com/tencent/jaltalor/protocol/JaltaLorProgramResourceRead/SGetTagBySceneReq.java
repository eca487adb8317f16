/*
 * Request struct that puts an anchor_id long at tag 0, a scene int at tag 1 and an optional
 * SSceneLocationInfo at tag 2 on the JCE tagged stream. readFrom and writeTo use the same tag
 * numbers in the same ascending order, so what one writes the other reads back.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagBySceneReq extends JceStruct
{
    public SGetTagBySceneReq()
    {
    }

    public SGetTagBySceneReq(long anchor_id, int scene, SSceneLocationInfo location)
    {
        this.anchor_id = anchor_id;
        this.scene = scene;
        this.location = location;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.anchor_id = inputStream.read(this.anchor_id, 0, false);
        this.scene = inputStream.read(this.scene, 1, false);
        this.location = ((SSceneLocationInfo)inputStream.read(cache_location, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.anchor_id, 0);
        // Both primitives are always written, but a null location is skipped, which leaves tag 2
        // absent from the output.
        outputStream.write(this.scene, 1);
        if (this.location != null)
            outputStream.write(this.location, 2);
    }

    public long anchor_id = 0L;
    public SSceneLocationInfo location = null;
    public int scene = 0;

    /**
     * Static prototype shared by all instances; it only tells the reader which struct type tag 2
     * holds.
     */
    static SSceneLocationInfo cache_location = new SSceneLocationInfo();
}
