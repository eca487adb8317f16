/*
 * Describes one game entry offered for pre-download. Tags 0 to 11 hold the identity strings, the
 * Android download URL and package name, a start and end time pair, an auto-install int, a
 * channel, and version strings. readFrom and writeTo use the same tag for each field and go
 * through the tags in ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorPreDownload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPreDownloadGameItem
  extends JceStruct
{
  public String android_download_url = "";
  public String android_package_name = "";
  public String app_name = "";
  public String app_short_name = "";
  public String appid = "";
  public String channel = "";
  /**
   * Both times are raw longs; their unit and epoch are not fixed here, and the struct does not
   * check that the start comes before the end.
   */
  public long download_end_time = 0L;
  public long download_start_time = 0L;
  public String icon = "";
  /**
   * This is stored as an int rather than a boolean, so any value can pass through unchecked.
   */
  public int is_auto_install = 0;
  public String version_code = "";
  public String version_name = "";
  
  public SPreDownloadGameItem() {}
  
  public SPreDownloadGameItem(String appid, String app_name, String app_short_name, String icon, String android_download_url, String android_package_name, long download_start_time, long download_end_time, int is_auto_install, String channel, String version_name, String version_code)
  {
    this.appid = appid;
    this.app_name = app_name;
    this.app_short_name = app_short_name;
    this.icon = icon;
    this.android_download_url = android_download_url;
    this.android_package_name = android_package_name;
    this.download_start_time = download_start_time;
    this.download_end_time = download_end_time;
    this.is_auto_install = is_auto_install;
    this.channel = channel;
    this.version_name = version_name;
    this.version_code = version_code;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // Every read here is optional, so a payload that holds only some tags still decodes without
    // error.
    this.appid = inputStream.readString(0, false);
    this.app_name = inputStream.readString(1, false);
    this.app_short_name = inputStream.readString(2, false);
    this.icon = inputStream.readString(3, false);
    this.android_download_url = inputStream.readString(4, false);
    this.android_package_name = inputStream.readString(5, false);
    // The long reads pass the current field value as the default, so a missing tag 6 or 7 keeps 0
    // on a fresh instance.
    this.download_start_time = inputStream.read(this.download_start_time, 6, false);
    this.download_end_time = inputStream.read(this.download_end_time, 7, false);
    this.is_auto_install = inputStream.read(this.is_auto_install, 8, false);
    this.channel = inputStream.readString(9, false);
    this.version_name = inputStream.readString(10, false);
    this.version_code = inputStream.readString(11, false);
  }
  
  /**
   * Each null string is skipped and leaves a gap in the tags, while the two longs and the int are
   * always written.
   */
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.appid != null) {
      outputStream.write(this.appid, 0);
    }
    if (this.app_name != null) {
      outputStream.write(this.app_name, 1);
    }
    if (this.app_short_name != null) {
      outputStream.write(this.app_short_name, 2);
    }
    if (this.icon != null) {
      outputStream.write(this.icon, 3);
    }
    if (this.android_download_url != null) {
      outputStream.write(this.android_download_url, 4);
    }
    if (this.android_package_name != null) {
      outputStream.write(this.android_package_name, 5);
    }
    outputStream.write(this.download_start_time, 6);
    outputStream.write(this.download_end_time, 7);
    outputStream.write(this.is_auto_install, 8);
    if (this.channel != null) {
      outputStream.write(this.channel, 9);
    }
    if (this.version_name != null) {
      outputStream.write(this.version_name, 10);
    }
    if (this.version_code != null) {
      outputStream.write(this.version_code, 11);
    }
  }
}
