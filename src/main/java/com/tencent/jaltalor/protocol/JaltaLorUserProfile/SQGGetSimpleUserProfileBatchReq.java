/*
 * Request message listing the user ids whose simple profiles are wanted, encoded as one list of
 * longs under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetSimpleUserProfileBatchReq
  extends JceStruct
{
  /**
   * Template list holding one Long 0, so readFrom decodes tag 0 as a list of Long values.
   */
  static ArrayList<Long> cache_uid_list = new ArrayList();
  public ArrayList<Long> uid_list = null;
  
  static
  {
    Long defaultUid = Long.valueOf(0L);
    cache_uid_list.add(defaultUid);
  }
  
  public SQGGetSimpleUserProfileBatchReq() {}
  
  public SQGGetSimpleUserProfileBatchReq(ArrayList<Long> uidList)
  {
    this.uid_list = uidList;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.uid_list = ((ArrayList)inputStream.read(cache_uid_list, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null uid_list produces an encoding with no tags at all.
    if (this.uid_list != null) {
      outputStream.write(this.uid_list, 0);
    }
  }
}
