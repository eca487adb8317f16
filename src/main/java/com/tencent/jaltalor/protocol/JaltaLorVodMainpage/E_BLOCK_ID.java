/*
 * Defines five named integer codes, 1 through 5, as public static final constants. The class has
 * no fields or methods beyond these.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import java.io.Serializable;

public final class E_BLOCK_ID implements Serializable
{
	public static final int _E_BLOCK_ID_VOD_DETAIL = 1;
	public static final int _E_BLOCK_ID_TOPIC = 2;
	public static final int _E_BLOCK_ID_ENTRANCE = 3;
	public static final int _E_BLOCK_ID_ANCHOR_FOLLOW = 4;
	public static final int _E_BLOCK_ID_SERIES_LIST = 5;

}
