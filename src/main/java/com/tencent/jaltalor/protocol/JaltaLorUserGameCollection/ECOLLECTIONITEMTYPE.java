/*
 * Integer constants 0 to 3 that name the kinds of collection item: game, race, URL and voice chat.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import java.io.Serializable;

public final class ECOLLECTIONITEMTYPE implements Serializable {
	public static final int _EM_COLLECTION_ITEM_TYPE_GAME = 0;
	public static final int _EM_COLLECTION_ITEM_TYPE_RACE = 1;
	public static final int _EM_COLLECTION_ITEM_TYPE_URL = 2;
	public static final int _EM_COLLECTION_ITEM_TYPE_VOICE_CHAT = 3;
}
