/*
 * Holds the localized btn_download_game string, looked up through BaseApplication when the
 * interface is first loaded.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead.cnst;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

/**
 * <p>Title: ANDROID_DOWNLOAD_DESC</p>
 */
public interface ANDROID_DOWNLOAD_DESC {

  String value = BaseApplication.getString(R.string.btn_download_game);
}
