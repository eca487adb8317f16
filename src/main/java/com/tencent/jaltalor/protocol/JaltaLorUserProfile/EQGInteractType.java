/*
 * Integer codes for an interaction type filter, where 0 selects all and 1 and 2 select guess or
 * motorcade.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import java.io.Serializable;

public final class EQGInteractType implements Serializable {
    public static final int _EM_JALTALOR_INTERACT_TYPE_ALL = 0;
    public static final int _EM_JALTALOR_INTERACT_TYPE_GUESS = 1;
    public static final int _EM_JALTALOR_INTERACT_TYPE_MOTORCADE = 2;
}
