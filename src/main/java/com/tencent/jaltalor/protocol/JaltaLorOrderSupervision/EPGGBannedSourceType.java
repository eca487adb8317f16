/*
 * Integer codes 0 through 12 for the source of a ban. They are kept as compile-time int constants
 * on a final class rather than a Java enum, so each goes on the wire as a plain int.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import java.io.Serializable;

public final class EPGGBannedSourceType implements Serializable {
	/**
	 * Zero equals the default of an int field left unset, such as source_type in
	 * SBannedUserDetailInfo.
	 */
	public static final int _E_BANNED_SOURCE_UNKNOWN = 0;
	public static final int _E_BANNED_SOURCE_NOREASON = 1;
	public static final int _E_BANNED_SOURCE_DANMU = 2;
	public static final int _E_BANNED_SOURCE_PRIVMSG = 3;
	public static final int _E_BANNED_SOURCE_COMMENT = 4;
	public static final int _E_BANNED_SOURCE_FEEDS = 5;
	public static final int _E_BANNED_SOURCE_TOUTIAO = 6;
	public static final int _E_BANNED_SOURCE_WAITUAN_LIVE_ROOM = 7;
	public static final int _E_BANNED_SOURCE_WAITUAN_BANNED_ORDER = 8;
	public static final int _E_BANNED_SOURCE_WAITUAN_AUDIO_ORDER = 9;
	public static final int _E_BANNED_SOURCE_CMS_LIVING_ORDER = 10;
	public static final int _E_BANNED_SOURCE_CMS_AUDIO_ORDER = 11;
	public static final int _E_BANNED_SOURCE_MANUAL_AUDIT = 12;
}
