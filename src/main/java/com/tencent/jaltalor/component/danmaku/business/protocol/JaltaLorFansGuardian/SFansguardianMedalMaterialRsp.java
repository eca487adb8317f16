/*
 * Reply holding a list of SFansguardianMedalMaterialItem at tag 0 and a long last_update_ts at tag
 * 1. readFrom decodes the list using a shared one-element template, and writeTo emits the list
 * only when it is non-null.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFansguardianMedalMaterialRsp
  extends JceStruct
{
  static ArrayList<SFansguardianMedalMaterialItem> cache_material_list;
  public long last_update_ts = 0;
  public ArrayList<SFansguardianMedalMaterialItem> material_list = null;
  
  static
  {
    // The single empty item lets the decoder learn the list's element type; it is not part of any
    // decoded reply.
    cache_material_list = new ArrayList();
    cache_material_list.add(new SFansguardianMedalMaterialItem());
  }
  
  public SFansguardianMedalMaterialRsp() {}
  
  public SFansguardianMedalMaterialRsp(ArrayList<SFansguardianMedalMaterialItem> material_list, long last_update_ts)
  {
    this.material_list = material_list;
    this.last_update_ts = last_update_ts;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The list comes back from the stream; cache_material_list only supplies the element type for
    // decoding.
    this.material_list = ((ArrayList)stream.read(cache_material_list, 0, false));
    this.last_update_ts = stream.read(this.last_update_ts, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.material_list != null) {
      stream.write(this.material_list, 0);
    }
    stream.write(this.last_update_ts, 1);
  }
}
