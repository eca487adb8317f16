/*
 * Message pairing a name at JCE tag 0 with a list of SCompletionDetail entries at tag 1. writeTo
 * omits either field when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompletion extends JceStruct {
   /**
    * Shared prototype list whose single element is added in the static block. That element tells
    * the JCE reader which element type to decode for tag 1.
    */
   static ArrayList<SCompletionDetail> cache_vec_detail = new ArrayList<>();
   public String name = "";
   public ArrayList<SCompletionDetail> vec_detail = null;

   public SCompletion() {
   }

   public SCompletion(String name, ArrayList<SCompletionDetail> vec_detail) {
      this.name = name;
      this.vec_detail = vec_detail;
   }

   public void writeTo(JceOutputStream _os) {
      if (null != this.name) {
         _os.write(this.name, 0);
      }

      if (null != this.vec_detail) {
         _os.write(this.vec_detail, 1);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.name = _is.readString(0, false);
      this.vec_detail = (ArrayList)_is.read(cache_vec_detail, 1, false);
   }

   static {
      cache_vec_detail.add(new SCompletionDetail());
   }
}
