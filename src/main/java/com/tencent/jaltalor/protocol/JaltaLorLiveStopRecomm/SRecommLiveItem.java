/*
 * Live anchor item with a nested pid info struct at tag 0 and six numeric values at tags 1 to 6.
 * writeTo omits pid_info when it is null but always writes the numbers. readFrom reads all seven
 * tags as optional and uses the shared static cache_pid_info as the template for the nested
 * struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoRspV2;

public final class SRecommLiveItem
        extends JceStruct {

    static SGetPidInfoRspV2 cache_pid_info = new SGetPidInfoRspV2();
    public SGetPidInfoRspV2 pid_info = null;
    public int fans_count = 0;
    public int video_count = 0;
    public int live_count = 0;
    public int status = 0;
    /**
     * The only 64-bit field, written and read with the long overloads under tag 5.
     */
    public long face_update_ts = 0L;
    public int max_face_size = 0;

    public SRecommLiveItem() {
    }

    public SRecommLiveItem(SGetPidInfoRspV2 pid_info, int fans_count, int video_count, int live_count, int status, long face_update_ts, int max_face_size) {
        this.pid_info = pid_info;
        this.fans_count = fans_count;
        this.video_count = video_count;
        this.live_count = live_count;
        this.status = status;
        this.face_update_ts = face_update_ts;
        this.max_face_size = max_face_size;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.pid_info != null) {
            stream.write(this.pid_info, 0);
        }
        stream.write(this.fans_count, 1);
        stream.write(this.video_count, 2);
        stream.write(this.live_count, 3);
        stream.write(this.status, 4);
        stream.write(this.face_update_ts, 5);
        stream.write(this.max_face_size, 6);
    }

    public void readFrom(JceInputStream stream) {
        this.pid_info = ((SGetPidInfoRspV2) stream.read(cache_pid_info, 0, false));
        // Each numeric read passes the field's current value, so a missing tag leaves the
        // constructor or default value in place rather than zeroing it.
        this.fans_count = stream.read(this.fans_count, 1, false);
        this.video_count = stream.read(this.video_count, 2, false);
        this.live_count = stream.read(this.live_count, 3, false);
        this.status = stream.read(this.status, 4, false);
        this.face_update_ts = stream.read(this.face_update_ts, 5, false);
        this.max_face_size = stream.read(this.max_face_size, 6, false);
    }
}
