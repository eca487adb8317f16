/*
 * Holds a clip reference: a vid plus start and end offsets into the source video, encoded as JCE
 * tags 0 to 2, with readFrom mirroring writeTo.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

public final class SWmVideoEditItem extends com.qq.taf.jce.JceStruct {
    public String vid = "";
    //相对于源视频的起始偏移
    public long start_time_offset = 0;
    //相对于源视频的结束偏移
    public long end_time_offset = 0;

    public SWmVideoEditItem() {
    }

    public SWmVideoEditItem(String vid, long start_time_offset, long end_time_offset) {
        this.vid = vid;
        this.start_time_offset = start_time_offset;
        this.end_time_offset = end_time_offset;
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // A null vid omits tag 0, while both offsets are always written, so a decoder can get the
        // times without the id.
        if (null != vid) {
            _os.write(vid, 0);
        }
        _os.write(start_time_offset, 1);
        _os.write(end_time_offset, 2);
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        vid = _is.readString(0, false);
        start_time_offset = _is.read(start_time_offset, 1, false);
        end_time_offset = _is.read(end_time_offset, 2, false);
    }

}
