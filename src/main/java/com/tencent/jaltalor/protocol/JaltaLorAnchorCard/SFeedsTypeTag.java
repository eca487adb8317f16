/*
 * Message pairing an integer type code at JCE tag 0 with a display name at tag 1. The code is
 * always written and a null name is omitted, so the encoding then holds tag 0 alone.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFeedsTypeTag extends JceStruct {
   public int feeds_type = 0;
   public String name = "";

   public SFeedsTypeTag() {
   }

   public SFeedsTypeTag(int feeds_type, String name) {
      this.feeds_type = feeds_type;
      this.name = name;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.feeds_type, 0);
      if (null != this.name) {
         _os.write(this.name, 1);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.feeds_type = _is.read(this.feeds_type, 0, false);
      this.name = _is.readString(1, false);
   }
}
