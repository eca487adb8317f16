/*
 * Three numeric report values encoded under tags 0 to 2, all written unconditionally and read back
 * in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAlgoReportInfo
  extends JceStruct
{
  /**
   * Defaults are nonzero: a no-arg instance holds strategy_id 3, algo_source 1 and algo_id 1.
   * readFrom passes these as fallbacks, so absent tags keep them, and writeTo sends them as they
   * are.
   */
  public int algo_source = 1;
  public long strategy_id = 3L;
  public long algo_id = 1L;
  
  public SAlgoReportInfo() {}
  
  /**
   * Arguments follow tag order, strategy_id first, though the fields are declared in a different
   * order.
   */
  public SAlgoReportInfo(long strategyId, int algoSource, long algoId)
  {
    this.strategy_id = strategyId;
    this.algo_source = algoSource;
    this.algo_id = algoId;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.strategy_id = input.read(this.strategy_id, 0, false);
    this.algo_source = input.read(this.algo_source, 1, false);
    this.algo_id = input.read(this.algo_id, 2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.strategy_id, 0);
    output.write(this.algo_source, 1);
    output.write(this.algo_id, 2);
  }
}
