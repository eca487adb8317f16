/*
 * Names the livehouse scene type as the int constant 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import java.io.Serializable;

public final class SAuthoritySceneType implements Serializable {

	public static final int _EM_AUTHORITY_SCENE_TYPE_LIVEHOUSE = 1;
}
