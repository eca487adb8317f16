/*
 * Int codes naming where a race comes from, with 0 as unknown. EVideoType has matching race
 * variants at 5 and 6.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

//赛事的名称-起源
public final class ERaceType implements Serializable
{
	public final static int _EM_RACE_TYPE_UNKNOW = 0;  //未知
	public final static int _EM_RACE_TYPE_QGC = 1;	//QGC
	//常规赛
	public final static int _EM_RACE_TYPE_REGULAR = 2;	//常规赛
}
