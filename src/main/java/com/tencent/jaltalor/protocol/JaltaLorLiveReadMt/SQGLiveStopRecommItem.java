/*
 * Holds one recommendation entry as a JCE struct: a nested pid info struct at tag 0 and six
 * numbers at tags 1 through 6. writeTo and readFrom use the same tag for each field, so a value
 * written by one side decodes into the same field on the other. pid_info is the only field that
 * can be left out of the stream; the counters and timestamps are always written, even when zero.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoRsp;

public final class SQGLiveStopRecommItem
  extends JceStruct
{
  /**
   * Static template shared by every instance; readFrom hands it to the stream so the stream knows
   * which struct type to decode at tag 0.
   */
  static SGetPidInfoRsp cache_pid_info = new SGetPidInfoRsp();
  public int fans_count = 0;
  public long face_update_ts = 0L;
  public int live_count = 0;
  public int max_face_size = 0;
  public SGetPidInfoRsp pid_info = null;
  public int status = 0;
  public int video_count = 0;
  
  public SQGLiveStopRecommItem() {}
  
  public SQGLiveStopRecommItem(SGetPidInfoRsp pidInfo, int fansCount, int videoCount, int liveCount, int statusValue, long faceUpdateTs, int maxFaceSize)
  {
    pid_info = pidInfo;
    fans_count = fansCount;
    video_count = videoCount;
    live_count = liveCount;
    status = statusValue;
    face_update_ts = faceUpdateTs;
    max_face_size = maxFaceSize;
  }
  
  public void readFrom(JceInputStream stream)
  {
    pid_info = ((SGetPidInfoRsp)stream.read(cache_pid_info, 0, false));
    // Each primitive read passes the field's current value as the fallback, so a missing tag keeps
    // the default or constructor value.
    fans_count = stream.read(fans_count, 1, false);
    video_count = stream.read(video_count, 2, false);
    live_count = stream.read(live_count, 3, false);
    status = stream.read(status, 4, false);
    face_update_ts = stream.read(face_update_ts, 5, false);
    max_face_size = stream.read(max_face_size, 6, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null nested struct is skipped, so tag 0 is simply absent from the output.
    if (pid_info != null) {
      stream.write(pid_info, 0);
    }
    stream.write(fans_count, 1);
    stream.write(video_count, 2);
    stream.write(live_count, 3);
    stream.write(status, 4);
    stream.write(face_update_ts, 5);
    stream.write(max_face_size, 6);
  }
}
