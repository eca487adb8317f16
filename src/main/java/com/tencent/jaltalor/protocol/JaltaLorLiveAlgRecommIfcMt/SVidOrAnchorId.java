/*
 * One item to look up: a vid string (tag 0), an anchor_id (tag 1), a pid string (tag 2), an int
 * fill_type (tag 3) and a map from string to string, ext (tag 4). The numbers are always written;
 * vid, pid and ext are each skipped when null. readFrom reads the same tags back in the same
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SVidOrAnchorId extends JceStruct {
  static int cache_fill_type;
  
  /**
   * A template map built in the static block with one String entry, so that stream.read knows the
   * key and value types of ext; all instances share it.
   */
  static Map<String, String> cache_ext;
  
  public String vid = "";
  
  public long anchor_id = 0L;
  
  public String pid = "";
  
  public int fill_type = 0;
  
  public Map<String, String> ext = null;
  
  static {
    cache_ext = new HashMap<String, String>();
    cache_ext.put("", "");
  }
  
  public SVidOrAnchorId() {}
  
  public SVidOrAnchorId(String vid, long anchor_id, String pid, int fill_type, Map<String, String> ext) {
    this.vid = vid;
    this.anchor_id = anchor_id;
    this.pid = pid;
    this.fill_type = fill_type;
    this.ext = ext;
  }
  
  public void writeTo(JceOutputStream stream) {
    if (this.vid != null)
      stream.write(this.vid, 0); 
    stream.write(this.anchor_id, 1);
    if (this.pid != null)
      stream.write(this.pid, 2); 
    stream.write(this.fill_type, 3);
    if (this.ext != null)
      stream.write(this.ext, 4); 
  }
  
  public void readFrom(JceInputStream stream) {
    this.vid = stream.readString(0, false);
    this.anchor_id = stream.read(this.anchor_id, 1, false);
    this.pid = stream.readString(2, false);
    this.fill_type = stream.read(this.fill_type, 3, false);
    // The cast is unchecked: the key and value types come only from the single entry in cache_ext.
    this.ext = (Map<String, String>)stream.read(cache_ext, 4, false);
  }
}
