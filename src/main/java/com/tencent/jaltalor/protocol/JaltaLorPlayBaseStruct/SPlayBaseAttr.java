/*
 * Holds a play's base attributes as a JCE struct. Tags 0 through 8 map one field each. readFrom
 * and writeTo must use the same tag for every field, or data written by one side will land in the
 * wrong field on the other. Writes go out in ascending tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SPlayBaseAttr
  extends JceStruct
{
  static int cache_hv_direction;
  static int cache_player_type;
  static int cache_provider;
  /**
   * This single-element list acts as a read template that tells the stream the element type of tag
   * 2; the static block below must add that element before any readFrom call.
   */
  static ArrayList<SStreamInfo> cache_stream_infos = new ArrayList();
  public String channel_id = "";
  public int hv_direction = 0;
  public int level_type = 0;
  public int play_type = 0;
  public int player_type = 0;
  public int provider = 0;
  public String source = "";
  public ArrayList<SStreamInfo> stream_infos = null;
  public String vid = "";
  
  static
  {
    cache_stream_infos.add(new SStreamInfo());
    cache_hv_direction = 0;
    cache_player_type = 0;
  }
  
  public SPlayBaseAttr() {}
  
  public SPlayBaseAttr(int play_type, int provider, ArrayList<SStreamInfo> stream_infos, String vid, String channel_id, int hv_direction, String source, int level_type, int player_type)
  {
    this.play_type = play_type;
    this.provider = provider;
    this.stream_infos = stream_infos;
    this.vid = vid;
    this.channel_id = channel_id;
    this.hv_direction = hv_direction;
    this.source = source;
    this.level_type = level_type;
    this.player_type = player_type;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // Each numeric read passes the field's current value as the default, so an absent optional tag
    // leaves that field as it was, for example 0 on a fresh instance.
    this.play_type = inputStream.read(this.play_type, 0, false);
    this.provider = inputStream.read(this.provider, 1, false);
    // The result is cast to a raw ArrayList, so the element type of the list depends only on the
    // template list.
    this.stream_infos = ((ArrayList)inputStream.read(cache_stream_infos, 2, false));
    this.vid = inputStream.readString(3, false);
    this.channel_id = inputStream.readString(4, false);
    this.hv_direction = inputStream.read(this.hv_direction, 5, false);
    this.source = inputStream.readString(6, false);
    this.level_type = inputStream.read(this.level_type, 7, false);
    this.player_type = inputStream.read(this.player_type, 8, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.play_type, 0);
    outputStream.write(this.provider, 1);
    // A null list or string is skipped and its tag is left out of the stream, while the int fields
    // are always written, even when they are 0.
    if (this.stream_infos != null) {
      outputStream.write(this.stream_infos, 2);
    }
    if (this.vid != null) {
      outputStream.write(this.vid, 3);
    }
    if (this.channel_id != null) {
      outputStream.write(this.channel_id, 4);
    }
    outputStream.write(this.hv_direction, 5);
    if (this.source != null) {
      outputStream.write(this.source, 6);
    }
    outputStream.write(this.level_type, 7);
    outputStream.write(this.player_type, 8);
  }
}
