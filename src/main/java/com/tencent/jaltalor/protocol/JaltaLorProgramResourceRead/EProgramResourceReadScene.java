/*
 * Three int scene constants (0, 100, 200) in a holder class; nothing here restricts any field to
 * these values.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import java.io.Serializable;

public final class EProgramResourceReadScene implements Serializable
{
	public static final int _EM_PROGRAM_RESOURCE_READ_SCENE_DEFAULT = 0;

	public static final int _EM_PROGRAM_RESOURCE_READ_SCENE_HOME_PAGE = 100;

	public static final int _EM_PROGRAM_RESOURCE_READ_SCENE_SEC_TAG = 200;

}
