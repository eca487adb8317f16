/*
 * Int codes for whether a video can be used. Code 0, enabled, is also the int default.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

//视频状态
public final class EVideoStatus implements Serializable
{
	public final static int _EM_VIDEO_STATUS_ENABLED = 0;	//可用	
	public final static int _EM_VIDEO_STATUS_DISABLED = 1;	//禁用
}
