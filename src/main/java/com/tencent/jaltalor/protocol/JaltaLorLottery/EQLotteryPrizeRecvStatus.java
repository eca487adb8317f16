/*
 * Int codes for the prize receive status: 0 for the first state, then a block from 100 to 103,
 * with nothing between 1 and 99.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import java.io.Serializable;

public final class EQLotteryPrizeRecvStatus
  implements Serializable
{
  public static final int _E_QLPrizeRS_Apply = 101;
  public static final int _E_QLPrizeRS_Init = 0;
  public static final int _E_QLPrizeRS_Need_Recv = 100;
  public static final int _E_QLPrizeRS_Prize_Out = 102;
  public static final int _E_QLPrizeRS_Recv_Done = 103;
}
