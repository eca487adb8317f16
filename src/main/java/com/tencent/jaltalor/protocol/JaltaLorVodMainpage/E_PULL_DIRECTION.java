/*
 * Defines two named integer constants, 1 and 2, and nothing else.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import java.io.Serializable;

public final class E_PULL_DIRECTION implements Serializable
{
	public static final int _E_PULL_DIRECTION_PULL_UP = 1;
	public static final int _E_PULL_DIRECTION_PULL_DOWN = 2;

}
