/*
 * Seven string fields at tags 0 to 6, each defaulting to "" and each written only when non-null.
 * Every field is read back by tag with isRequire false. This type appears as the url_affix field
 * of several page responses.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUrlAffix extends JceStruct {
   /**
    * All seven fields are independent strings with no checks of format or content in this class.
    */
   public String h264_prefix = "";
   public String h265_prefix = "";
   public String play_url_token = "";
   public String anchor_face_prefix = "";
   public String screenshot_prefix = "";
   public String ams_upload_prefix = "";
   public String teg_upload_prefix = "";

   public SUrlAffix() {
   }

   public SUrlAffix(String h264_prefix, String h265_prefix, String play_url_token, String anchor_face_prefix, String screenshot_prefix, String ams_upload_prefix, String teg_upload_prefix) {
      this.h264_prefix = h264_prefix;
      this.h265_prefix = h265_prefix;
      this.play_url_token = play_url_token;
      this.anchor_face_prefix = anchor_face_prefix;
      this.screenshot_prefix = screenshot_prefix;
      this.ams_upload_prefix = ams_upload_prefix;
      this.teg_upload_prefix = teg_upload_prefix;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      // A field set to null is dropped from the encoding, while "" still produces a tag on the
      // wire.
      if(this.h264_prefix != null) {
         stream.write(this.h264_prefix, 0);
      }

      if(this.h265_prefix != null) {
         stream.write(this.h265_prefix, 1);
      }

      if(this.play_url_token != null) {
         stream.write(this.play_url_token, 2);
      }

      if(this.anchor_face_prefix != null) {
         stream.write(this.anchor_face_prefix, 3);
      }

      if(this.screenshot_prefix != null) {
         stream.write(this.screenshot_prefix, 4);
      }

      if(this.ams_upload_prefix != null) {
         stream.write(this.ams_upload_prefix, 5);
      }

      if(this.teg_upload_prefix != null) {
         stream.write(this.teg_upload_prefix, 6);
      }

   }

   @Override
   public void readFrom(JceInputStream stream) {
      // Tags are read in the same 0 to 6 order that writeTo uses, so changing a tag on one side
      // only would swap fields on decode.
      this.h264_prefix = stream.readString(0, false);
      this.h265_prefix = stream.readString(1, false);
      this.play_url_token = stream.readString(2, false);
      this.anchor_face_prefix = stream.readString(3, false);
      this.screenshot_prefix = stream.readString(4, false);
      this.ams_upload_prefix = stream.readString(5, false);
      this.teg_upload_prefix = stream.readString(6, false);
   }
}
