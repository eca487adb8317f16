/*
 * Response message mapping user ids to SQGSimpleUserProfile objects, encoded as one map under JCE
 * tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SQGGetSimpleUserProfileBatchRsp
  extends JceStruct
{
  /**
   * Template map with a single entry, key 0L and an empty profile, added in the static block.
   * readFrom passes it so the decoder knows both the key type and the value type.
   */
  static Map<Long, SQGSimpleUserProfile> cache_users = new HashMap();
  public Map<Long, SQGSimpleUserProfile> users = null;
  
  static
  {
    Long defaultUid = Long.valueOf(0L);
    SQGSimpleUserProfile defaultProfile = new SQGSimpleUserProfile();
    cache_users.put(defaultUid, defaultProfile);
  }
  
  public SQGGetSimpleUserProfileBatchRsp() {}
  
  public SQGGetSimpleUserProfileBatchRsp(Map<Long, SQGSimpleUserProfile> userMap)
  {
    this.users = userMap;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.users = ((Map)inputStream.read(cache_users, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null users map is not written, leaving tag 0 absent.
    if (this.users != null) {
      outputStream.write(this.users, 0);
    }
  }
}
