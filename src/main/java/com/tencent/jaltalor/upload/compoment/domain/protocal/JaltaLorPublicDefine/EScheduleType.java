/*
 * Int codes that tell a normal schedule (0) from a test one (1). Because 0 is the int default, an
 * unset field reads as normal.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

//赛程类型
public final class EScheduleType implements Serializable
{
	public final static int _EM_SCHEDULE_TYPE_NORMAL = 0;   //普通赛事	
	public final static int _EM_SCHEDULE_TYPE_TEST = 1;		//测试赛事
}
