/*
 * Integer codes for order menu actions: 1 to 5 name the actions, and 0 and 6 sit on either side of
 * them.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import java.io.Serializable;

public final class EPGGOrderMenuId implements Serializable {
	/**
	 * A check of BEGIN < id < END, that is 0 < id < 6, admits exactly the five action codes.
	 */
	public static final int _E_ORDER_MENU_ID_BEGIN = 0;
	public static final int _E_ORDER_MENU_ID_REPLY = 1;
	public static final int _E_ORDER_MENU_ID_INFORM = 2;
	public static final int _E_ORDER_MENU_ID_DELETE = 3;
	public static final int _E_ORDER_MENU_ID_BANNED = 4;
	public static final int _E_ORDER_MENU_ID_BANNEDALL = 5;
	public static final int _E_ORDER_MENU_ID_END = 6;
}
