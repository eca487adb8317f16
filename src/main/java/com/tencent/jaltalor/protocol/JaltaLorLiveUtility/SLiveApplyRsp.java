/*
 * Holds a live-apply reply with the same tags 0 to 5 as SLiveApplyForOfficialAnchorRsp, plus a
 * nested SGetModelConfRsp at tag 6 and a share_status int at tag 7. readFrom decodes all eight in
 * ascending tag order, taking the nested type from a shared static template. writeTo encodes them
 * under the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveApplyRsp extends JceStruct
{
  public int allot_duration = 0;
  /**
   * Its position among the instance fields does not matter: it is static, shared and used only as
   * the template for tag 6.
   */
  static SGetModelConfRsp cache_sdk_model_conf_rsp = new SGetModelConfRsp();
  public long expire_ts = 0L;
  public String pid = "";
  public String play_url = "";
  public String push_url = "";
  public String sid = "";
  public SGetModelConfRsp sdk_model_conf_rsp = null;
  public int share_status = 0;

  public SLiveApplyRsp()
  {
  }

  public SLiveApplyRsp(String pid, String sid, String push_url, String play_url, int allot_duration, long expire_ts, SGetModelConfRsp sdk_model_conf_rsp, int share_status)
  {
    this.pid = pid;
    this.sid = sid;
    this.push_url = push_url;
    this.play_url = play_url;
    this.allot_duration = allot_duration;
    this.expire_ts = expire_ts;
    this.sdk_model_conf_rsp = sdk_model_conf_rsp;
    this.share_status = share_status;
  }

  public void readFrom(JceInputStream stream)
  {
    this.pid = stream.readString(0, false);
    this.sid = stream.readString(1, false);
    this.push_url = stream.readString(2, false);
    this.play_url = stream.readString(3, false);
    this.allot_duration = stream.read(this.allot_duration, 4, false);
    this.expire_ts = stream.read(this.expire_ts, 5, false);
    this.sdk_model_conf_rsp = ((SGetModelConfRsp)stream.read(cache_sdk_model_conf_rsp, 6, false));
    // share_status is read after the nested struct because tag 7 follows tag 6; reading it first
    // would move the forward-only reader past tag 6.
    this.share_status = stream.read(this.share_status, 7, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.pid != null)
      stream.write(this.pid, 0);
    if (this.sid != null)
      stream.write(this.sid, 1);
    if (this.push_url != null)
      stream.write(this.push_url, 2);
    if (this.play_url != null)
      stream.write(this.play_url, 3);
    stream.write(this.allot_duration, 4);
    stream.write(this.expire_ts, 5);
    if (this.sdk_model_conf_rsp != null)
      stream.write(this.sdk_model_conf_rsp, 6);
    // Written even when a null nested struct leaves tag 6 out, in which case the reader meets tag
    // 7 directly.
    stream.write(this.share_status, 7);
  }
}
