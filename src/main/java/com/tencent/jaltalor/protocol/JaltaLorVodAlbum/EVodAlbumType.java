/*
 * Int constants for album kinds. The basic kinds run from 0 to 4, while the public-tag kinds sit
 * apart at 1001 and 1002, so range checks must not assume the values are contiguous.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import java.io.Serializable;

public final class EVodAlbumType implements Serializable {

	public static final int _E_VOD_ALBUM_TYPE_NONE = 0;

	public static final int _E_VOD_ALBUM_TYPE_ALL = 1;

	public static final int _E_VOD_ALBUM_TYPE_LTV = 2;

	public static final int _E_VOD_ALBUM_TYPE_CUSTOMIZED = 3;

	public static final int _E_VOD_ALBUM_TYPE_WM = 4;

	/**
	 * 公开标签类型
	 */
	public static final int _E_VOD_ALBUM_TYPE_PUBLIC_TAG = 1001;

	/**
	 * 公开标签最新类型
	 */
	public static final int _E_VOD_ALBUM_TYPE_PUBLIC_TAG_RECENT = 1002;

}
