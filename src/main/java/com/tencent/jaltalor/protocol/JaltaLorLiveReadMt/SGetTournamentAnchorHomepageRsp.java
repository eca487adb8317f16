/*
 * Response that carries a list of STournamentAnchorItem entries under JCE tag 0. writeTo leaves
 * the tag out when the list is null, and readFrom decodes it using the static one-element sample
 * list as the element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTournamentAnchorHomepageRsp extends JceStruct {
  /**
   * One-item sample list, shared by every instance. readFrom passes it to the stream only so the
   * decoder knows which element type to build.
   */
  static ArrayList<STournamentAnchorItem> cache_anchor_list;

  static {
    cache_anchor_list = new ArrayList<STournamentAnchorItem>();
    STournamentAnchorItem item = new STournamentAnchorItem();
    cache_anchor_list.add(item);
  }

  public ArrayList<STournamentAnchorItem> anchor_list=null;

  public SGetTournamentAnchorHomepageRsp() {

  }

  public SGetTournamentAnchorHomepageRsp(ArrayList<STournamentAnchorItem> anchor_list) {
    this.anchor_list=anchor_list;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.anchor_list) {
      _os.write(this.anchor_list, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.anchor_list = (ArrayList<STournamentAnchorItem>)_is.read(cache_anchor_list, 0, false);
  }
}
