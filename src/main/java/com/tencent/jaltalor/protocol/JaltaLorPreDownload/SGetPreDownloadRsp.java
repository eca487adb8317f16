/*
 * A response listing pre-download game items at tag 0 along with an int load_gap at tag 1. Its
 * readFrom and writeTo keep those two tags aligned.
 */
package com.tencent.jaltalor.protocol.JaltaLorPreDownload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPreDownloadRsp
  extends JceStruct
{
  /**
   * This one-item list is a read template that tells the stream the element struct type for tag 0.
   */
  static ArrayList<SPreDownloadGameItem> cache_pre_download_list = new ArrayList();
  public int load_gap = 0;
  public ArrayList<SPreDownloadGameItem> pre_download_list = null;
  
  static
  {
    cache_pre_download_list.add(new SPreDownloadGameItem());
  }
  
  public SGetPreDownloadRsp() {}
  
  public SGetPreDownloadRsp(ArrayList<SPreDownloadGameItem> pre_download_list, int load_gap)
  {
    this.pre_download_list = pre_download_list;
    this.load_gap = load_gap;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // The decoded list is cast to a raw ArrayList whose element type comes only from the template
    // list filled in by the static block.
    this.pre_download_list = ((ArrayList)inputStream.read(cache_pre_download_list, 0, false));
    // If tag 1 is absent, load_gap keeps its current value.
    this.load_gap = inputStream.read(this.load_gap, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.pre_download_list != null) {
      outputStream.write(this.pre_download_list, 0);
    }
    // load_gap is always written, while a null list is left out.
    outputStream.write(this.load_gap, 1);
  }
}
