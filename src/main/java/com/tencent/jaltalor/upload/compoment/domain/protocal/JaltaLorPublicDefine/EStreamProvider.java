/*
 * Int codes for who provides a stream. Codes 1, 2 and 4 each name a single provider, while 3 is a
 * wildcard used when pulling a list.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamProvider implements Serializable
{
	public final static int _EM_SPROVIDER_DEFAULT = 0;	/*< 默认 */	
	public final static int _EM_SPROVIDER_TX_VIDEO = 1; /*< 腾讯视频 */	
	public final static int _EM_SPROVIDER_TX_CLOUD = 2;	/*< 腾讯云 */
	public final static int _EM_SPROVIDER_TX_ALL = 3;/*< 不区分厂商,拉列表时配置,返回第一个有值的node */
	public final static int _EM_SPROVIDER_TX_QGGAME = 4;	/*< JaltaLor */
}
