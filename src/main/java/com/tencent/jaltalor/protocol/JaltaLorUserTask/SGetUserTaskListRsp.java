/*
 * Response carrying a list of task summaries plus three ints, delay_sec, total_group and
 * avail_group, under JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetUserTaskListRsp
  extends JceStruct
{
  /**
   * Template list with one SUserTaskSummaryItem, read only for its element type; it is static, so
   * every instance decodes through the same object.
   */
  static ArrayList<SUserTaskSummaryItem> cache_task_list = new ArrayList();
  public int avail_group = 0;
  public int delay_sec = 0;
  public int total_group = 0;
  public ArrayList<SUserTaskSummaryItem> task_list = null;
  
  static
  {
    cache_task_list.add(new SUserTaskSummaryItem());
  }
  
  public SGetUserTaskListRsp() {}
  
  public SGetUserTaskListRsp(ArrayList<SUserTaskSummaryItem> task_list, int delay_sec, int total_group, int avail_group)
  {
    this.task_list = task_list;
    this.delay_sec = delay_sec;
    this.total_group = total_group;
    this.avail_group = avail_group;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.task_list = ((ArrayList)input.read(cache_task_list, 0, false));
    this.delay_sec = input.read(this.delay_sec, 1, false);
    this.total_group = input.read(this.total_group, 2, false);
    this.avail_group = input.read(this.avail_group, 3, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // A null list is left out of the message, while the three ints at tags 1 to 3 are always
    // written, even when they are 0.
    if (this.task_list != null) {
      output.write(this.task_list, 0);
    }
    output.write(this.delay_sec, 1);
    output.write(this.total_group, 2);
    output.write(this.avail_group, 3);
  }
}
