/*
 * Pairs a tab label with a list of match items and serializes both as a JCE struct under tags 0
 * and 1. Either one is skipped when null, and readFrom reads both as optional tags.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftMatch extends JceStruct {
   /**
    * A new instance starts with this non-empty label, which writeTo sends under tag 0 unless the
    * label is set to null.
    */
   public String tab_name = "赛事";
   public ArrayList<SGiftMatchItem> gift_match_list = null;
   static ArrayList<SGiftMatchItem> cache_gift_match_list;

   public SGiftMatch() {
   }

   public SGiftMatch(String tab_name, ArrayList<SGiftMatchItem> gift_match_list) {
      this.tab_name = tab_name;
      this.gift_match_list = gift_match_list;
   }

   public void writeTo(JceOutputStream out) {
      if(this.tab_name != null) {
         out.write(this.tab_name, 0);
      }

      if(this.gift_match_list != null) {
         out.write(this.gift_match_list, 1);
      }

   }

   public void readFrom(JceInputStream in) {
      this.tab_name = in.readString(0, false);
      this.gift_match_list = (ArrayList)in.read(cache_gift_match_list, 1, false);
   }

   static {
      // The single SGiftMatchItem in this template list tells the reader to decode tag 1 as a list
      // of that struct type.
      cache_gift_match_list = new ArrayList<>();
      SGiftMatchItem item = new SGiftMatchItem();
      cache_gift_match_list.add(item);
   }
}
