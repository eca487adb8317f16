/*
 * Message with a group id at JCE tag 0 and an optional group name at tag 1. It uses the same tag
 * layout and types as SBindFansGroupV2Req, so either encoding decodes into the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGroupInfoV2 extends JceStruct implements Cloneable {
   public long group_id = 0;
   public String group_name = "";

   public SFansGroupInfoV2() {
   }

   public SFansGroupInfoV2(long group_id, String group_name) {
      this.group_id = group_id;
      this.group_name = group_name;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.group_id, 0);
      // A null name is not written.
      if (null != this.group_name) {
         _os.write(this.group_name, 1);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.group_id = _is.read(this.group_id, 0, false);
      this.group_name = _is.readString(1, false);
   }
}
