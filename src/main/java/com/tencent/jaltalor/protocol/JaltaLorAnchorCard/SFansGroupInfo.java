/*
 * Message describing a group by id, name, logo and index at JCE tags 0 to 3. The id and index are
 * always written, while a null name or logo is left out.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGroupInfo extends JceStruct {
   public long group_id = 0;
   public String group_name = "";
   public String logo = "";
   public int index = 0;

   public SFansGroupInfo() {
   }

   public SFansGroupInfo(long group_id, String group_name, String logo, int index) {
      this.group_id = group_id;
      this.group_name = group_name;
      this.logo = logo;
      this.index = index;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.group_id, 0);
      if (null != this.group_name) {
         _os.write(this.group_name, 1);
      }

      if (null != this.logo) {
         _os.write(this.logo, 2);
      }

      _os.write(this.index, 3);
   }

   public void readFrom(JceInputStream _is) {
      // Fields are read in the same tag order they are written. A missing tag 0 or 3 leaves the
      // current primitive value in place.
      this.group_id = _is.read(this.group_id, 0, false);
      this.group_name = _is.readString(1, false);
      this.logo = _is.readString(2, false);
      this.index = _is.read(this.index, 3, false);
   }
}
