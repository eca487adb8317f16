/*
 * Three tag type constants, 100, 200 and 300, held in a Serializable class with no instance state.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import java.io.Serializable;

public final class ETagType
        implements Serializable
{
    public static final int _EM_TAG_TYPE_GAME = 100;
    public static final int _EM_TAG_TYPE_OPERATION = 200;
    public static final int _EM_TAG_TYPE_PLAY = 300;
}
