/*
 * Wraps one SGiftItem together with an int role and a long popularity as a JCE struct on tags 0 to
 * 2. The nested gift is written only when non-null, while role and popularity are always written.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftMatchItem extends JceStruct {
   public SGiftItem gift_item = null;
   public int gift_role = 0;
   public long popularity = 0L;
   /**
    * Template instance only: passing it to read tells the reader to decode tag 0 as an SGiftItem.
    * It is shared by every SGiftMatchItem.
    */
   static SGiftItem cache_gift_item = new SGiftItem();

   public SGiftMatchItem() {
   }

   public SGiftMatchItem(SGiftItem gift_item, int gift_role, long popularity) {
      this.gift_item = gift_item;
      this.gift_role = gift_role;
      this.popularity = popularity;
   }

   public void writeTo(JceOutputStream out) {
      if(this.gift_item != null) {
         out.write(this.gift_item, 0);
      }

      out.write(this.gift_role, 1);
      out.write(this.popularity, 2);
   }

   public void readFrom(JceInputStream in) {
      this.gift_item = (SGiftItem)in.read(cache_gift_item, 0, false);
      this.gift_role = in.read(this.gift_role, 1, false);
      this.popularity = in.read(this.popularity, 2, false);
   }
}
