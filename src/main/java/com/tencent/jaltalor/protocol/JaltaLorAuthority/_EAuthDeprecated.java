/*
 * Declares six int constants, 3001 to 3006, in a Serializable class that holds no instance state.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import java.io.Serializable;

public final class _EAuthDeprecated implements Serializable {

	public static final int _PGG_AUTH_WAITUAN_SHOW_LIST = 3001;
	public static final int _PGG_AUTH_WAITUAN_ENTER_ROOM = 3002;
	public static final int _PGG_AUTH_WAITUAN_DISABLE_PROGRAM = 3003;
	public static final int _PGG_AUTH_WAITUAN_WARN_ANCHOR = 3004;
	public static final int _PGG_AUTH_WAITUAN_MODIFY_APPID = 3005;
	public static final int _PGG_AUTH_SDK_ANCHOR = 3006;
}
