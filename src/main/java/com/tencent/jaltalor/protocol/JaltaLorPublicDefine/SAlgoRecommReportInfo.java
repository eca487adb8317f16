/*
 * Holds five report values as a JCE struct and moves them to and from a tagged stream. The tags
 * run 0 to 4 in the order strategy, source, algo id, resource id, info, and the constructor's
 * arguments follow that same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAlgoRecommReportInfo
  extends JceStruct
{
  public String algo_info = "";
  public long algo_id = 1L;
  public int algo_source = 1;
  public long resource_id = 0L;
  public long strategy_id = 3L;
  
  public SAlgoRecommReportInfo() {}
  
  public SAlgoRecommReportInfo(long strategyId, int algoSource, long algoId, long resourceId, String algoInfo)
  {
    this.strategy_id = strategyId;
    this.algo_source = algoSource;
    this.algo_id = algoId;
    this.resource_id = resourceId;
    this.algo_info = algoInfo;
  }
  
  /**
   * Each numeric read passes the current value as its fallback, so a tag that is absent keeps the
   * field's default (for example, strategy_id stays 3). The string read takes no fallback value.
   */
  public void readFrom(JceInputStream inputStream)
  {
    this.strategy_id = inputStream.read(this.strategy_id, 0, false);
    this.algo_source = inputStream.read(this.algo_source, 1, false);
    this.algo_id = inputStream.read(this.algo_id, 2, false);
    this.resource_id = inputStream.read(this.resource_id, 3, false);
    this.algo_info = inputStream.readString(4, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.strategy_id, 0);
    outputStream.write(this.algo_source, 1);
    outputStream.write(this.algo_id, 2);
    outputStream.write(this.resource_id, 3);
    if (this.algo_info != null) {
      outputStream.write(this.algo_info, 4);
    }
  }
}
