/*
 * Integer codes 1 through 5 for the page an order menu request comes from, with 0 and 6 on either
 * side of them.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import java.io.Serializable;

public final class EPGGOrderPageSourceType implements Serializable {
	/**
	 * Zero matches the 0 default of page_source in SOrderGetMenuListReq and SPageBannedUserReq.
	 */
	public static final int _E_ORDER_MENU_PAGE_SOURCE_BEGIN = 0;
	public static final int _E_ORDER_MENU_PAGE_SOURCE_FEEDS = 1;
	public static final int _E_ORDER_MENU_PAGE_SOURCE_COMMET = 2;
	public static final int _E_ORDER_MENU_PAGE_SOURCE_QUANZI = 3;
	public static final int _E_ORDER_MENU_PAGE_SOURCE_LIVE_REPLAY = 4;
	public static final int _E_ORDER_MENU_PAGE_SOURCE_VEDIO = 5;
	public static final int _E_ORDER_MENU_PAGE_SOURCE_END = 6;
}
