/*
 * Int codes for a video's exposure and click state. Code 0 is unknown, and 1 to 3 step from not
 * shown, to shown, to shown and clicked.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVideoEvent implements Serializable
{
	public final static int _EM_VIDEO_EVENT_UNKOWN = 0;		//未知	
	public final static int _EM_VIDEO_EVENT_UNWATCH = 1;		//未曝光	
	public final static int _EM_VIDEO_EVENT_WATCHED = 2;		//曝光未点击	
	public final static int _EM_VIDEO_EVENT_EXPOSED = 3;	//曝光已点击
}
