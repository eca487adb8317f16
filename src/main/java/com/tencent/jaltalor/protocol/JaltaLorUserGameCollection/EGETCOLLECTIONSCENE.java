/*
 * Two integer constants, 0 and 1, for the collection scene and the live-frame scene.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import java.io.Serializable;

public final class EGETCOLLECTIONSCENE implements Serializable {
	public static final int _EM_SCENE_COLLECTION = 0;
	public static final int _EM_SCENE_LIVE_FRAME = 1;
}
