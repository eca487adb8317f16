/*
 * Carries a list of SFansGroupInfoV2 entries as a JCE struct. writeTo puts the list at tag 0 only
 * when it is non-null, and readFrom rebuilds it from tag 0 using the shared prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPlaceFansGroupReq
  extends JceStruct
{
  /**
   * Shared by every instance and filled by the static block with one empty SFansGroupInfoV2, which
   * tells the decoder what element type to build; changing it affects all decoding.
   */
  static ArrayList<SFansGroupInfoV2> cache_fans_group_list_v2 = new ArrayList();
  public ArrayList<SFansGroupInfoV2> fans_group_list_v2 = null;
  
  static
  {
    SFansGroupInfoV2 info = new SFansGroupInfoV2();
    cache_fans_group_list_v2.add(info);
  }
  
  public SPlaceFansGroupReq() {}
  
  public SPlaceFansGroupReq(ArrayList<SFansGroupInfoV2> fans_group_list_v2)
  {
    this.fans_group_list_v2 = fans_group_list_v2;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.fans_group_list_v2 = ((ArrayList)stream.read(cache_fans_group_list_v2, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.fans_group_list_v2 != null) {
      stream.write(this.fans_group_list_v2, 0);
    }
  }
}
