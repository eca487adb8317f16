/*
 * Message summarizing a gang at JCE tags 0 to 5: level, name, leader flag, flag name, jump link
 * and id. The three ints are always written, and each of the three strings is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGangSimpleInfo extends JceStruct {
   public int gang_level = 0;
   public String gang_name = "";
   /**
    * The leader flag is kept as an int and written at tag 2 whatever its value.
    */
   public int is_leader = 0;
   public String flag_name = "";
   public String jump_url = "";
   public int gang_id = 0;

   public SGangSimpleInfo() {
   }

   public SGangSimpleInfo(int gang_level, String gang_name, int is_leader, String flag_name, String jump_url, int gang_id) {
      this.gang_level = gang_level;
      this.gang_name = gang_name;
      this.is_leader = is_leader;
      this.flag_name = flag_name;
      this.jump_url = jump_url;
      this.gang_id = gang_id;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.gang_level, 0);
      if (null != this.gang_name) {
         _os.write(this.gang_name, 1);
      }

      _os.write(this.is_leader, 2);
      if (null != this.flag_name) {
         _os.write(this.flag_name, 3);
      }

      if (null != this.jump_url) {
         _os.write(this.jump_url, 4);
      }

      _os.write(this.gang_id, 5);
   }

   public void readFrom(JceInputStream _is) {
      // Reads follow tag order 0 to 5 and are all optional. A missing int tag keeps the value
      // already in the object, such as 0 from a new instance.
      this.gang_level = _is.read(this.gang_level, 0, false);
      this.gang_name = _is.readString(1, false);
      this.is_leader = _is.read(this.is_leader, 2, false);
      this.flag_name = _is.readString(3, false);
      this.jump_url = _is.readString(4, false);
      this.gang_id = _is.read(this.gang_id, 5, false);
   }
}
