/*
 * Int codes for stream orientation. Code 0 is the int default and means undefined, while 1 and 2
 * are landscape and portrait.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamScreenType implements Serializable
{
	public final static int _EM_STREAM_SCREEN_TYPE_DEFAULT = 0;		//未定义	
	public final static int _EM_STREAM_SCREEN_TYPE_HORIZONTAL = 1;	//横屏	
	public final static int _EM_STREAM_SCREEN_TYPE_VECTICAL = 2;	//竖屏
}
