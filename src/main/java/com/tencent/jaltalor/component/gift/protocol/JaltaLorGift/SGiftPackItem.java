/*
 * Serializes a pack entry as a JCE struct on tags 0 to 4: an id, a name, a balance, a list of
 * SExpireItem entries and a tag text. Strings and the list are written only when non-null, and
 * every tag is read as optional.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftPackItem extends JceStruct {
   public int id = 0;
   public String name = "";
   /**
    * Defaults to -1 rather than 0. Because readFrom passes the current value as its fallback, a
    * fresh instance read from input that lacks tag 2 keeps -1.
    */
   public long balance = -1L;
   public ArrayList<SExpireItem> expire_info = null;
   public String tag_content = "";
   static ArrayList<SExpireItem> cache_expire_info = new ArrayList<>();

   public SGiftPackItem() {
   }

   public SGiftPackItem(int id, String name, long balance, ArrayList<SExpireItem> expire_info, String tag_content) {
      this.id = id;
      this.name = name;
      this.balance = balance;
      this.expire_info = expire_info;
      this.tag_content = tag_content;
   }

   public void writeTo(JceOutputStream out) {
      out.write(this.id, 0);
      if(this.name != null) {
         out.write(this.name, 1);
      }

      out.write(this.balance, 2);
      if(this.expire_info != null) {
         out.write(this.expire_info, 3);
      }

      if(this.tag_content != null) {
         out.write(this.tag_content, 4);
      }

   }

   public void readFrom(JceInputStream in) {
      this.id = in.read(this.id, 0, false);
      this.name = in.readString(1, false);
      this.balance = in.read(this.balance, 2, false);
      this.expire_info = (ArrayList)in.read(cache_expire_info, 3, false);
      this.tag_content = in.readString(4, false);
   }

   static {
      // The one SExpireItem added here is the element-type template that lets the reader decode
      // tag 3 as a list of that struct.
      cache_expire_info.add(new SExpireItem());
   }
}
