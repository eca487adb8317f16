/*
 * Carries a user's basic profile (a long uid, an int of biz types, a nickname, an icon URL and an
 * int vod count), serialised with JCE under tags 0 to 4. The three numbers are always written, and
 * on read they keep their current values when their tags are absent. The two strings are written
 * only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserBasicInfo extends JceStruct {
   public int biz_types = 0;
   public String icon_url = "";
   public String nick_name = "";
   public long uid = 0L;
   public int vod_count = 0;


   public SUserBasicInfo() {
   }

   public SUserBasicInfo(long uid, int biz_types, String nick_name, String icon_url, int vod_count) {
      this.uid = uid;
      this.biz_types = biz_types;
      this.nick_name = nick_name;
      this.icon_url = icon_url;
      this.vod_count = vod_count;
   }

   public void readFrom(JceInputStream jceinputstream) {
      this.uid = jceinputstream.read(this.uid, 0, false);
      this.biz_types = jceinputstream.read(this.biz_types, 1, false);
      this.nick_name = jceinputstream.readString(2, false);
      this.icon_url = jceinputstream.readString(3, false);
      this.vod_count = jceinputstream.read(this.vod_count, 4, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      jceoutputstream.write(this.uid, 0);
      jceoutputstream.write(this.biz_types, 1);
      if(this.nick_name != null) {
         jceoutputstream.write(this.nick_name, 2);
      }

      if(this.icon_url != null) {
         jceoutputstream.write(this.icon_url, 3);
      }

      // vod_count is written last, under tag 4, after the optional strings, which matches its
      // position in readFrom.
      jceoutputstream.write(this.vod_count, 4);
   }
}
