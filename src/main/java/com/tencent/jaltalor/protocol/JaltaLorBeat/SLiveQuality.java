/*
 * JCE struct holding a stream format int at tag 0 and a buffer count at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorBeat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveQuality
  extends JceStruct
{
  static int cache_stream_format;
  public long buffer_count = 0L;
  public int stream_format = 0;
  
  public SLiveQuality() {}
  
  public SLiveQuality(int streamFormat, long bufferCount)
  {
    stream_format = streamFormat;
    buffer_count = bufferCount;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // Both tags are optional; passing the current field value as the default keeps that value when
    // a tag is missing.
    stream_format = inputStream.read(stream_format, 0, false);
    buffer_count = inputStream.read(buffer_count, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(stream_format, 0);
    // Both scalars are always written, zero included.
    outputStream.write(buffer_count, 1);
  }
}
