/*
 * Two int style constants, 0 and 100, in a class with no methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import java.io.Serializable;

public final class EUserTagStyleType implements Serializable
{
	public static final int _EM_USER_TAG_STYLE_TYPE_DEFAULT = 0;

	public static final int _EM_USER_TAG_STYLE_TYPE_LBS = 100;

}
