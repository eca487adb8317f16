/*
 * Response message for a compete query: a total compete count at tag 0, a list of
 * SQGUserCompeteItem entries at tag 1 and an online compete count at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetUserCompeteRsp
  extends JceStruct
{
  /**
   * Holds a single empty SQGUserCompeteItem from the static block. readFrom passes this list as
   * the template that types the decoded tag 1 elements.
   */
  static ArrayList<SQGUserCompeteItem> cache_compete_list = new ArrayList();
  public long compete_count = 0L;
  public ArrayList<SQGUserCompeteItem> compete_list = null;
  public long online_compete_count = 0L;
  
  static
  {
    SQGUserCompeteItem competeItem = new SQGUserCompeteItem();
    cache_compete_list.add(competeItem);
  }
  
  public SQGGetUserCompeteRsp() {}
  
  public SQGGetUserCompeteRsp(long competeCount, ArrayList<SQGUserCompeteItem> competeList, long onlineCompeteCount)
  {
    this.compete_count = competeCount;
    this.compete_list = competeList;
    this.online_compete_count = onlineCompeteCount;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.compete_count = inputStream.read(this.compete_count, 0, false);
    this.compete_list = ((ArrayList)inputStream.read(cache_compete_list, 1, false));
    // Tag 2 is unused by both methods, so online_compete_count is read and written at tag 3. The
    // two sides must keep that number in step.
    this.online_compete_count = inputStream.read(this.online_compete_count, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.compete_count, 0);
    // A null compete_list skips tag 1 only; the counts around it are still written.
    if (this.compete_list != null) {
      outputStream.write(this.compete_list, 1);
    }
    outputStream.write(this.online_compete_count, 3);
  }
}
