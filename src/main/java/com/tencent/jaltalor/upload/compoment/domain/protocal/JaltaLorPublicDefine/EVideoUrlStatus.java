/*
 * Int codes that tag each playback address of a recording. Code 0 is the unedited original, codes
 * 6 to 9 cover edited, replacing and normal addresses, and 1 to 5 are not defined.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVideoUrlStatus implements Serializable
{
	public final static int  _EM_VIDEO_URL_STATUS_ORIGINAL = 0;		//原始录像的回放地址，不包含运营或用户编辑
	public final static int  _EM_VIDEO_URL_STATUS_CUSTOM = 6;  		//用户编辑视频的回放地址，可能存在多个(当前只有一个)
	public final static int  _EM_VIDEO_URL_STATUS_OPERATION = 7;		//运营编辑视频的回放地址，可能存在多个(当前只有一个)
	public final static int  _EM_VIDEO_URL_STATUS_REPLACE = 8;		//替换原始录像的回放地址，可能存在多个(当前只有一个)
	public final static int  _EM_VIDEO_URL_STATUS_NORAML = 9;  		//正常状态的回放地址，可能存在多个，上下手顺序有意义
}
