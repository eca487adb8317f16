/*
 * Config message holding a list of long ids at JCE tag 0. A null list is not written, and readFrom
 * decodes the list as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameCertifiedAnchorConfig extends JceStruct {
   static ArrayList<Long> cache_anchor_list = new ArrayList<>();
   public ArrayList<Long> anchor_list = null;

   public SGameCertifiedAnchorConfig() {
   }

   public SGameCertifiedAnchorConfig(ArrayList<Long> anchor_list) {
      this.anchor_list = anchor_list;
   }

   public void writeTo(JceOutputStream _os) {
      if (null != this.anchor_list) {
         _os.write(this.anchor_list, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.anchor_list = (ArrayList)_is.read(cache_anchor_list, 0, false);
   }

   static {
      // The single 0L element gives the reader a Long element type to decode tag 0 with.
      cache_anchor_list.add(0L);
   }
}
