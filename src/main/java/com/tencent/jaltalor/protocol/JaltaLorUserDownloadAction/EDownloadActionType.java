/*
 * Integer constants for download action types, numbered 1 to 4, for the start and finish of a
 * download and of an installation.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserDownloadAction;

import java.io.Serializable;

public final class EDownloadActionType implements Serializable {
	public static final int _EM_DOWNLOAD_START = 1;
	public static final int _EM_DOWNLOAD_FINISH = 2;
	public static final int _EM_INSTALLATION_START = 3;
	public static final int _EM_INSTALLATION_FINISH = 4;
}
