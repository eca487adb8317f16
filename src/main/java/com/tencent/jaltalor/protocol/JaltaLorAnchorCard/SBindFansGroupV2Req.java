/*
 * Request message holding a group id at JCE tag 0 and a group name at tag 1. Unlike the bind
 * request, it has no old group id or index.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindFansGroupV2Req extends JceStruct {
   public long group_id = 0;
   public String group_name = "";

   public SBindFansGroupV2Req() {
   }

   public SBindFansGroupV2Req(long group_id, String group_name) {
      this.group_id = group_id;
      this.group_name = group_name;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.group_id, 0);
      // A null name is omitted, which leaves only tag 0 in the output.
      if (null != this.group_name) {
         _os.write(this.group_name, 1);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.group_id = _is.read(this.group_id, 0, false);
      this.group_name = _is.readString(1, false);
   }
}
