/*
 * Describes a live room anchor as a JCE struct with four fields. A nested user profile sits at tag
 * 0, a fan count at tag 1, a nested privilege batch at tag 2 and a boolean at tag 3. The two
 * nested structs are optional on the wire: writeTo skips either one when it is null. readFrom
 * decodes each nested struct through its shared static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.jaltalor.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;

public final class SLiveAnchorInfo
  extends JceStruct
{
  /**
   * Templates shared across all instances; they tell the stream which struct type to build for
   * tags 2 and 0.
   */
  static SPrivBaseBatchInfo cache_anchor_priv = new SPrivBaseBatchInfo();
  static SPGGUserProfile cache_profile = new SPGGUserProfile();
  public SPrivBaseBatchInfo anchor_priv = null;
  public boolean block_effect_notify = false;
  public int fans_count = 0;
  public SPGGUserProfile profile = null;
  
  public SLiveAnchorInfo() {}
  
  public SLiveAnchorInfo(SPGGUserProfile userProfile, int fansCount, SPrivBaseBatchInfo anchorPriv, boolean blockEffectNotify)
  {
    profile = userProfile;
    fans_count = fansCount;
    anchor_priv = anchorPriv;
    block_effect_notify = blockEffectNotify;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The tags interleave the two struct reads with primitive reads, so keep this order, 0 to 3,
    // aligned with writeTo.
    profile = ((SPGGUserProfile)stream.read(cache_profile, 0, false));
    fans_count = stream.read(fans_count, 1, false);
    anchor_priv = ((SPrivBaseBatchInfo)stream.read(cache_anchor_priv, 2, false));
    block_effect_notify = stream.read(block_effect_notify, 3, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Null nested structs are left out, so their tags are absent; the int and the boolean are
    // always written.
    if (profile != null) {
      stream.write(profile, 0);
    }
    stream.write(fans_count, 1);
    if (anchor_priv != null) {
      stream.write(anchor_priv, 2);
    }
    stream.write(block_effect_notify, 3);
  }
}
