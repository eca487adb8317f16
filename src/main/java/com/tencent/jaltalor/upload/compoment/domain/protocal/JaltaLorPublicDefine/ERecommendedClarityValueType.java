/*
 * Int codes for the clarity options on the live page, 1 to 3 from smooth to high. They line up
 * with the low, mid and high codes of EStreamLevelType.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

//直播页面清晰度设置项
public final class ERecommendedClarityValueType implements Serializable
{
	public final static int _EM_RECOMMENDED_CLARITY_VALUE_TYPE_LOW = 1;   //流畅
	public final static int _EM_RECOMMENDED_CLARITY_VALUE_TYPE_MID = 2;   //清晰
	public final static int _EM_RECOMMENDED_CLARITY_VALUE_TYPE_HIG = 3;   //高清
}
