/*
 * Describes a gift notice as a JCE struct with seven fields at tags 0 to 6: two ints, one long and
 * four strings. writeTo and readFrom walk the fields in the same order and must keep matching
 * tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorSendAiGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAiGiftNoticeInfo extends JceStruct {
   public int module_id = 0;
   public String material_id_list = "";
   public long anchor_id = 0L;
   public String play_id = "";
   public String grand_id = "";
   public String barrage = "";
   public int play_default = 0;

   public SAiGiftNoticeInfo() {
   }

   public SAiGiftNoticeInfo(int module_id, String material_id_list, long anchor_id, String play_id, String grand_id, String barrage, int play_default) {
      this.module_id = module_id;
      this.material_id_list = material_id_list;
      this.anchor_id = anchor_id;
      this.play_id = play_id;
      this.grand_id = grand_id;
      this.barrage = barrage;
      this.play_default = play_default;
   }

   /**
    * The int and long fields at tags 0, 2 and 6 are always written. Each of the four strings is
    * written only when non-null, so the encoded tag sequence can have gaps.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.module_id, 0);
      if(this.material_id_list != null) {
         _os.write(this.material_id_list, 1);
      }

      _os.write(this.anchor_id, 2);
      if(this.play_id != null) {
         _os.write(this.play_id, 3);
      }

      if(this.grand_id != null) {
         _os.write(this.grand_id, 4);
      }

      if(this.barrage != null) {
         _os.write(this.barrage, 5);
      }

      _os.write(this.play_default, 6);
   }

   public void readFrom(JceInputStream _is) {
      this.module_id = _is.read(this.module_id, 0, false);
      this.material_id_list = _is.readString(1, false);
      this.anchor_id = _is.read(this.anchor_id, 2, false);
      this.play_id = _is.readString(3, false);
      this.grand_id = _is.readString(4, false);
      this.barrage = _is.readString(5, false);
      // Read last at tag 6; the field keeps its current value if the tag is absent.
      this.play_default = _is.read(this.play_default, 6, false);
   }
}
