/*
 * Holds the localized btn_open_h5_game string, looked up through BaseApplication when the
 * interface first loads.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead.cnst;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

/**
 * <p>Title: IOS_DOWNLOAD_DESC</p>
 */
public interface IOS_DOWNLOAD_DESC {

  String value = BaseApplication.getString(R.string.btn_open_h5_game);
}
