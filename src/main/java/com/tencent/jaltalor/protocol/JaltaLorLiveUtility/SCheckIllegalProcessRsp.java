/*
 * Result of a process check: action id, check gap, tip text, matched names and a status,
 * serialized with JCE as tags 0 to 4. The three ints are always written, even when zero, while the
 * string and the list are skipped when null. readFrom takes all five tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCheckIllegalProcessRsp extends JceStruct {
   /**
    * One empty string marks the element type for decoding the tag 3 list.
    */
   static ArrayList<String> cache_illegal_name = new ArrayList();
   public int action_id = 0;
   public int check_gap = 0;
   public int check_status = 0;
   public ArrayList<String> illegal_name = null;
   public String tips = "";

   static {
      cache_illegal_name.add("");
   }

   public SCheckIllegalProcessRsp() {
   }

   public SCheckIllegalProcessRsp(int action_id, int check_gap, String tips, ArrayList<String> illegal_name, int check_status) {
      this.action_id = action_id;
      this.check_gap = check_gap;
      this.tips = tips;
      this.illegal_name = illegal_name;
      this.check_status = check_status;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.action_id, 0);
      stream.write(this.check_gap, 1);
      if(this.tips != null) {
         stream.write(this.tips, 2);
      }

      if(this.illegal_name != null) {
         stream.write(this.illegal_name, 3);
      }

      // Written last so the tags go out in ascending order 0 to 4, the same order readFrom uses.
      stream.write(this.check_status, 4);
   }

   public void readFrom(JceInputStream stream) {
      this.action_id = stream.read(this.action_id, 0, false);
      this.check_gap = stream.read(this.check_gap, 1, false);
      this.tips = stream.readString(2, false);
      this.illegal_name = (ArrayList)stream.read(cache_illegal_name, 3, false);
      this.check_status = stream.read(this.check_status, 4, false);
   }
}
