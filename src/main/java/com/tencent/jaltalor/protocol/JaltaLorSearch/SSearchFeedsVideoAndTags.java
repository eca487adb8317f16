/*
 * Bundles a video feed search response (tag 0) and a tag search response (tag 1) into one JCE
 * message, encoding each nested struct only when it is set.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchFeedsVideoAndTags
  extends JceStruct
{
  /**
   * These are templates for stream.read: one is initialised in the static block and one inline, so
   * both exist before any readFrom call.
   */
  static SSearchFeedsVideoRsp cache_feeds_video_rsp;
  static SSearchTagsRsp cache_tag_rsp = new SSearchTagsRsp();
  public SSearchFeedsVideoRsp feeds_video_rsp = null;
  public SSearchTagsRsp tag_rsp = null;
  
  static
  {
    cache_feeds_video_rsp = new SSearchFeedsVideoRsp();
  }
  
  public SSearchFeedsVideoAndTags() {}
  
  public SSearchFeedsVideoAndTags(SSearchFeedsVideoRsp feeds_video_rsp, SSearchTagsRsp tag_rsp)
  {
    this.feeds_video_rsp = feeds_video_rsp;
    this.tag_rsp = tag_rsp;
  }
  
  public final void readFrom(JceInputStream stream)
  {
    this.feeds_video_rsp = ((SSearchFeedsVideoRsp)stream.read(cache_feeds_video_rsp, 0, false));
    this.tag_rsp = ((SSearchTagsRsp)stream.read(cache_tag_rsp, 1, false));
  }
  
  /**
   * Either part may be null, and a null part is simply not written; readFrom treats both tags as
   * optional to match.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.feeds_video_rsp != null) {
      stream.write(this.feeds_video_rsp, 0);
    }
    if (this.tag_rsp != null) {
      stream.write(this.tag_rsp, 1);
    }
  }
}
