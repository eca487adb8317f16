/*
 * Carries a list of SQGPCGameLiveConfigItem records as tag 0. readFrom decodes the list using the
 * static one-element template to learn the element type, and writeTo emits it only when it is
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPCGameLiveConfigRsp extends JceStruct
{
  /**
   * Shared across instances and only passed to the reader as a type template in readFrom.
   */
  static ArrayList<SQGPCGameLiveConfigItem> cache_config_list = new ArrayList();
  public ArrayList<SQGPCGameLiveConfigItem> config_list = null;

  // Sample element tells the Jce reader the list's element type
  static
  {
    SQGPCGameLiveConfigItem item = new SQGPCGameLiveConfigItem();
    cache_config_list.add(item);
  }

  public SGetPCGameLiveConfigRsp()
  {
  }

  public SGetPCGameLiveConfigRsp(ArrayList<SQGPCGameLiveConfigItem> config_list)
  {
    this.config_list = config_list;
  }

  public void readFrom(JceInputStream stream)
  {
    this.config_list = ((ArrayList)stream.read(cache_config_list, 0, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    // A null list writes nothing, so the reader sees tag 0 as missing; an empty but non-null list
    // is still written.
    if (this.config_list != null)
      stream.write(this.config_list, 0);
  }
}
