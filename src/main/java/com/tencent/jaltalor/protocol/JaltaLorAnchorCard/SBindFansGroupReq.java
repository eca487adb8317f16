/*
 * Request message carrying a group id, group name, previous group id and an index under JCE tags 0
 * to 3. writeTo and readFrom must use the same tag number for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindFansGroupReq extends JceStruct {
   public long group_id = 0;
   public String group_name = "";
   public long old_group_id = 0;
   public int index = 0;

   public SBindFansGroupReq() {
   }

   public SBindFansGroupReq(long group_id, String group_name, long old_group_id, int index) {
      this.group_id = group_id;
      this.group_name = group_name;
      this.old_group_id = old_group_id;
      this.index = index;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.group_id, 0);
      // A null name is skipped, which leaves tag 1 out of the output. The id, old id and index are
      // primitives and are always written.
      if (null != this.group_name) {
         _os.write(this.group_name, 1);
      }

      _os.write(this.old_group_id, 2);
      _os.write(this.index, 3);
   }

   public void readFrom(JceInputStream _is) {
      // Every read is optional. Each primitive passes its current value as the fallback used when
      // its tag is missing.
      this.group_id = _is.read(this.group_id, 0, false);
      this.group_name = _is.readString(1, false);
      this.old_group_id = _is.read(this.old_group_id, 2, false);
      this.index = _is.read(this.index, 3, false);
   }
}
