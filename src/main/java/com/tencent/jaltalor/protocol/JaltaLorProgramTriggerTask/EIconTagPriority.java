/*
 * Named int constants for icon tag priorities, held in a Serializable class with no instance
 * state.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import java.io.Serializable;

public final class EIconTagPriority
        implements Serializable
{
    public static final int _EM_ICON_TAG_PRIORITY_ABG = 10000200;
    public static final int _EM_ICON_TAG_PRIORITY_CMS_OPERATION = 20005000;
    public static final int _EM_ICON_TAG_PRIORITY_GUESS = 10000100;
    public static final int _EM_ICON_TAG_PRIORITY_LOTTERY = 10000300;
    /**
     * Zero is the only value here outside the eight-digit range of the others.
     */
    public static final int _EM_ICON_TAG_PRIORITY_NONE = 0;
    public static final int _RM_ICON_TAG_PRIORITY_GOD_BLESS = 10000400;
}
