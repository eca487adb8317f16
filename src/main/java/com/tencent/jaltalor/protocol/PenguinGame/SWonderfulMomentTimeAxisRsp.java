/*
 * Response describing a time axis: a show flag, the axis start and end, a list of SWonderfulMoment
 * entries and three long settings, each on its own JCE tag from 0 to 6. writeTo emits every field
 * in tag order, and readFrom reads them back in that same order. The list is decoded against a
 * static one-element template, which the static block fills when the class loads.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWonderfulMomentTimeAxisRsp
  extends JceStruct
{
  /**
   * Shared by every instance and passed to readFrom as a type sample. Its element must stay in
   * place, because the decoder takes the list's element type from it.
   */
  static ArrayList<SWonderfulMoment> cache_wonderful_moment_list = new ArrayList();
  public boolean is_show = true;
  public long axis_begin_ts = 0L;
  public long axis_end_ts = 0L;
  public ArrayList<SWonderfulMoment> wonderful_moment_list = null;
  public long interval = 0L;
  public long wonderful_moment_show_interval = 0L;
  public long time_shift_look_back_duration = 0L;
  
  public SWonderfulMomentTimeAxisRsp() {}
  
  public SWonderfulMomentTimeAxisRsp(boolean is_show, long axis_begin_ts, long axis_end_ts, ArrayList<SWonderfulMoment> wonderful_moment_list, long interval, long wonderful_moment_show_interval, long time_shift_look_back_duration)
  {
    this.is_show = is_show;
    this.axis_begin_ts = axis_begin_ts;
    this.axis_end_ts = axis_end_ts;
    this.wonderful_moment_list = wonderful_moment_list;
    this.interval = interval;
    this.wonderful_moment_show_interval = wonderful_moment_show_interval;
    this.time_shift_look_back_duration = time_shift_look_back_duration;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.is_show, 0);
    stream.write(this.axis_begin_ts, 1);
    stream.write(this.axis_end_ts, 2);
    stream.write(this.wonderful_moment_list, 3);
    stream.write(this.interval, 4);
    stream.write(this.wonderful_moment_show_interval, 5);
    stream.write(this.time_shift_look_back_duration, 6);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // A fresh object starts with is_show true, but tag 0 is required, so a successful read takes
    // the value from the stream.
    this.is_show = stream.read(this.is_show, 0, true);
    this.axis_begin_ts = stream.read(this.axis_begin_ts, 1, true);
    this.axis_end_ts = stream.read(this.axis_end_ts, 2, true);
    this.wonderful_moment_list = ((ArrayList)stream.read(cache_wonderful_moment_list, 3, true));
    this.interval = stream.read(this.interval, 4, true);
    // Tag 5 is the only optional field. If it is absent, the field keeps its current value, 0 on a
    // fresh object, while a missing tag among 0 to 4 or 6 makes the read fail.
    this.wonderful_moment_show_interval = stream.read(this.wonderful_moment_show_interval, 5, false);
    this.time_shift_look_back_duration = stream.read(this.time_shift_look_back_duration, 6, true);
  }
  
  // Sample element tells the reader the list's element type.
  static
  {
    // Static initializers run in textual order, so the field initializer has already created the
    // list before this element is added.
    SWonderfulMoment moment = new SWonderfulMoment();
    cache_wonderful_moment_list.add(moment);
  }
}
