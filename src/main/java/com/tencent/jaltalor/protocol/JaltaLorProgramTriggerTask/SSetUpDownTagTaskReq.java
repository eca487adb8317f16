/*
 * Request describing a timed tag task for one anchor: anchor id, program id, task type, start and
 * end times, app id and tag name at JCE tags 0 through 6. The four numeric fields are always
 * written, and the three strings only when non-null. Fields are declared in a different order from
 * their tags, so the tag numbers used in readFrom and writeTo, not the field layout, fix the wire
 * format.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetUpDownTagTaskReq extends JceStruct {
   /**
    * Holds "total_appid" only for the no-argument constructor; the seven-argument constructor
    * overwrites it with whatever is passed, including null.
    */
   public String appid = "total_appid";
   public long anchor_id = 0L;
   public long end_time = 0L;
   public String program_id = "";
   public long start_time = 0L;
   public int task_type = 0;
   public String tag_name = "";

   public SSetUpDownTagTaskReq() {
   }

   public SSetUpDownTagTaskReq(long anchor_id, String program_id, int task_type, long start_time, long end_time, String appid, String tag_name) {
      this.anchor_id = anchor_id;
      this.program_id = program_id;
      this.task_type = task_type;
      this.start_time = start_time;
      this.end_time = end_time;
      this.appid = appid;
      this.tag_name = tag_name;
   }

   public void readFrom(JceInputStream stream) {
      this.anchor_id = stream.read(this.anchor_id, 0, false);
      this.program_id = stream.readString(1, false);
      this.task_type = stream.read(this.task_type, 2, false);
      this.start_time = stream.read(this.start_time, 3, false);
      this.end_time = stream.read(this.end_time, 4, false);
      this.appid = stream.readString(5, false);
      this.tag_name = stream.readString(6, false);
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.anchor_id, 0);
      if(this.program_id != null) {
         stream.write(this.program_id, 1);
      }

      stream.write(this.task_type, 2);
      stream.write(this.start_time, 3);
      stream.write(this.end_time, 4);
      if(this.appid != null) {
         stream.write(this.appid, 5);
      }

      if(this.tag_name != null) {
         stream.write(this.tag_name, 6);
      }

   }
}
