/*
 * Response that pairs with the gift-task list request: a list of task summaries, a list of app ids
 * and an end flag, carried under JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGcGiftTaskListRsp
  extends JceStruct
{
  static ArrayList<String> cache_appids;
  /**
   * Both caches hold one sample element, so readFrom knows the element types for tags 0 and 1.
   * They are static and shared by every instance, so changing their contents changes how all
   * instances decode.
   */
  static ArrayList<SUserTaskSummaryItem> cache_task_list = new ArrayList();
  public int is_end = 0;
  public ArrayList<String> appids = null;
  public ArrayList<SUserTaskSummaryItem> task_list = null;
  
  static
  {
    cache_task_list.add(new SUserTaskSummaryItem());
    cache_appids = new ArrayList();
    cache_appids.add("");
  }
  
  public SGetGcGiftTaskListRsp() {}
  
  public SGetGcGiftTaskListRsp(ArrayList<SUserTaskSummaryItem> task_list, ArrayList<String> appids, int is_end)
  {
    this.task_list = task_list;
    this.appids = appids;
    this.is_end = is_end;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.task_list = ((ArrayList)input.read(cache_task_list, 0, false));
    this.appids = ((ArrayList)input.read(cache_appids, 1, false));
    this.is_end = input.read(this.is_end, 2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.task_list != null) {
      output.write(this.task_list, 0);
    }
    if (this.appids != null) {
      output.write(this.appids, 1);
    }
    output.write(this.is_end, 2);
  }
}
