/*
 * Request struct holding a series_id, a series_name and an op at tags 0, 1 and 2, written and read
 * through JCE in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateSeriesIsoInfoReq extends JceStruct {
   public long series_id = 0L;
   public String series_name = "";
   public String op = "";

   public SUpdateSeriesIsoInfoReq() {
   }

   public SUpdateSeriesIsoInfoReq(long series_id, String series_name, String op) {
      this.series_id = series_id;
      this.series_name = series_name;
      this.op = op;
   }

   /**
    * The long id is always written and either string is skipped when null. For example, a null
    * series_name with op set yields only tags 0 and 2.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.series_id, 0);
      if(this.series_name != null) {
         _os.write(this.series_name, 1);
      }

      if(this.op != null) {
         _os.write(this.op, 2);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.series_id = _is.read(this.series_id, 0, false);
      this.series_name = _is.readString(1, false);
      this.op = _is.readString(2, false);
   }
}
