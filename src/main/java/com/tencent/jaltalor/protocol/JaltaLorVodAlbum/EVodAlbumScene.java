/*
 * Int constants for the scene an album is requested from: 0 is the live room, 1 the on-demand main
 * page, 2 the QGC page. They are plain ints, not a Java enum.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import java.io.Serializable;

public final class EVodAlbumScene implements Serializable {

	/**
	 * 直播间场景
	 */
	public static final int _E_VOD_ALBUM_SCENE_LIVE_ROOM = 0;

	/**
	 * 点播主界面场景
	 */
	public static final int _E_VOD_ALBUM_SCENE_VOD_PAGE = 1;

	/**
	 * QGC页面场景
	 */
	public static final int _E_VOD_ALBUM_SCENE_QGC_PAGE = 2;

}
