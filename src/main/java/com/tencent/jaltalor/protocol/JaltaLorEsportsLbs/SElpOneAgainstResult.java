/*
 * Wraps a single map from string keys to SElpIfcAgainstResultItem at JCE tag 0. readFrom hands the
 * static cache map to the stream only as a template and assigns the decoded map to against_result.
 * writeTo writes against_result itself, never the cache.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SElpOneAgainstResult extends JceStruct
{
  static Map<String, SElpIfcAgainstResultItem> cache_against_result;
  public Map<String, SElpIfcAgainstResultItem> against_result = null;

  // Sample entry telling the JCE reader the map's key and value types.
  static
  {
    cache_against_result = new HashMap<String, SElpIfcAgainstResultItem>();
    SElpIfcAgainstResultItem item = new SElpIfcAgainstResultItem();
    cache_against_result.put("", item);
  }

  public SElpOneAgainstResult()
  {
  }

  public SElpOneAgainstResult(Map<String, SElpIfcAgainstResultItem> against_result)
  {
    this.against_result = against_result;
  }

  public void readFrom(JceInputStream stream)
  {
    this.against_result = ((Map)stream.read(cache_against_result, 0, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    // against_result starts as null, so tag 0 is omitted until a map is set; an empty map is still
    // written.
    if (this.against_result != null)
      stream.write(this.against_result, 0);
  }
}
