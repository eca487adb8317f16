/*
 * Carries a model-configuration request as a Jce struct with eleven tagged fields: strings such as
 * section and brand, ints such as version and width, and an optional string map. readFrom fills
 * the fields from a JceInputStream and writeTo emits them to a JceOutputStream. Both use the same
 * tag numbers, 0 to 10, so the two methods must stay in step with each other and with the peer's
 * layout. The struct is also nested as tag 4 of SLiveApplyReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetModelConfReq extends JceStruct
{
  /**
   * Shared by all instances and only handed to the reader as the template for tag 10; it is never
   * stored in a request.
   */
  static Map<String, String> cache_extra_info = new HashMap();
  public String brand = "";
  public int density = 0;
  /**
   * Stays null unless set, and writeTo then leaves tag 10 out entirely.
   */
  public Map<String, String> extra_info = null;
  public String fingerprint = "";
  public String hardware = "";
  public int height = 0;
  public String model = "";
  public String osversion = "";
  public String section = "";
  public int version = 0;
  public int width = 0;

  // Sample entry tells the Jce reader the map's key and value types
  static
  {
    cache_extra_info.put("", "");
  }

  public SGetModelConfReq()
  {
  }

  public SGetModelConfReq(String section, int version, String brand, String model, String osversion, String fingerprint, int density, int width, int height, String hardware, Map<String, String> extra_info)
  {
    this.section = section;
    this.version = version;
    this.brand = brand;
    this.model = model;
    this.osversion = osversion;
    this.fingerprint = fingerprint;
    this.density = density;
    this.width = width;
    this.height = height;
    this.hardware = hardware;
    this.extra_info = extra_info;
  }

  public void readFrom(JceInputStream stream)
  {
    // Tags are read in ascending order because the Jce reader moves forward through the stream to
    // find each tag.
    this.section = stream.readString(0, false);
    // The current value is passed as the default, so a stream without tag 1 keeps it; on a fresh
    // instance version stays 0.
    this.version = stream.read(this.version, 1, false);
    this.brand = stream.readString(2, false);
    this.model = stream.readString(3, false);
    this.osversion = stream.readString(4, false);
    this.fingerprint = stream.readString(5, false);
    this.density = stream.read(this.density, 6, false);
    this.width = stream.read(this.width, 7, false);
    this.height = stream.read(this.height, 8, false);
    this.hardware = stream.readString(9, false);
    // The cast is unchecked: the map's entry types come from the template, not from this field's
    // declaration.
    this.extra_info = ((Map)stream.read(cache_extra_info, 10, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    // Null strings are skipped, so their tag is absent on the wire and the reader falls back to
    // its default, while the int fields are always written.
    if (this.section != null)
      stream.write(this.section, 0);
    stream.write(this.version, 1);
    if (this.brand != null)
      stream.write(this.brand, 2);
    if (this.model != null)
      stream.write(this.model, 3);
    if (this.osversion != null)
      stream.write(this.osversion, 4);
    if (this.fingerprint != null)
      stream.write(this.fingerprint, 5);
    stream.write(this.density, 6);
    stream.write(this.width, 7);
    stream.write(this.height, 8);
    if (this.hardware != null)
      stream.write(this.hardware, 9);
    if (this.extra_info != null)
      stream.write(this.extra_info, 10);
  }
}
