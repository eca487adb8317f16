/*
 * Asks for one page of anchors: page_size at JCE tag 0, page_no at tag 1 and the tag string at tag
 * 2. The two integers are always written; the string is written only when it is not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorListReq extends JceStruct {
   public int page_size;

   public int page_no;

   public String tag;

   public SGetAnchorListReq() {
      this.page_size = 0;
      this.page_no = 0;
      this.tag = "";
   }

   public SGetAnchorListReq(int page_size, int page_no, String tag) {
      this.page_size = 0;
      this.page_no = 0;
      this.tag = "";
      this.page_size = page_size;
      this.page_no = page_no;
      this.tag = tag;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.page_size, 0);
      _os.write(this.page_no, 1);
      if(null != this.tag) {
         _os.write(this.tag, 2);
      }

   }

   /**
    * Absent integer tags keep the current values, which are 0 for an instance from the no-argument
    * constructor.
    */
   public void readFrom(JceInputStream _is) {
      this.page_size = _is.read(this.page_size, 0, false);
      this.page_no = _is.read(this.page_no, 1, false);
      this.tag = _is.readString(2, false);
   }
}
