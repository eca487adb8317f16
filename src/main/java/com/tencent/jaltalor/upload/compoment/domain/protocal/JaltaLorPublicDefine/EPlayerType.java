/*
 * Int codes for the player type. Values 1, 2 and 4 match the codes with the same meaning in
 * EStreamProvider, and 3 is not defined here.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EPlayerType implements Serializable
{
	public final static int _EM_PLAYER_TYPE_DEFAULT = 0;	/*< 默认 */
	public final static int _EM_PLAYER_TYPE_TX_VIDEO = 1;	/*< 腾讯视频 */
	public final static int _EM_PLAYER_TYPE_TX_CLOUD = 2;	/*< 腾讯云 */
	public final static int _EM_PLAYER_TYPE_TX_QGGAME = 4;	/*< JaltaLor */
}
