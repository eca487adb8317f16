/*
 * Int codes for hardware (1) or software (2) coding. No 0 is defined, so an unset field matches
 * neither.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamDecodeMode implements Serializable
{
	public final static int _EM_STREAM_HARD_CODE = 1; //硬编码
	public final static int _EM_STREAM_SOFT_CODE = 2;	//软编码
}
