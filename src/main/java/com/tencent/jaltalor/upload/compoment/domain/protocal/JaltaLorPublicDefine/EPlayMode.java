/*
 * Holds int codes for playback mode, 1 to 3. The class has no instances or state, so callers
 * compare raw ints against these constants.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EPlayMode implements Serializable
{
	// 自适应：当前网络环境支持低延时时，优先播放RTMP；当网络环境不支持低延时时，优先播放Aux源；该模式支持码率自适应。
	public final static int _EM_PLAY_MODE_AUTO = 1;
	// 加速播放：优先播放低延时源，该模式支持码率自适应。
	public final static int _EM_PLAY_MODE_SPEEDY = 2;
	// 流畅播放：优先播放高可靠源，该模式支持码率自适应。
	public final static int _EM_PLAY_MODE_SMOOTH = 3;
}
