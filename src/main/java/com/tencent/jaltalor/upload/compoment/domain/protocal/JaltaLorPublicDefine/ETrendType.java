/*
 * Int codes for a trend direction: flat at 0, up at 1, down at 2.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

//涨跌类型
public final class ETrendType implements Serializable
{
	public final static int _EM_TREND_TYPE_BALANCE = 0;   //平盘	
	public final static int _EM_TREND_TYPE_UP = 1;  //上涨	
	public final static int _EM_TREND_TYPE_DOWN = 2;	//下跌	
}
