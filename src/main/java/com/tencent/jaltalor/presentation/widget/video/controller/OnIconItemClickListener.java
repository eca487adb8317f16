/*
 * Callback for a click on an icon item, reporting its position and view.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.view.View;

public interface OnIconItemClickListener {

    void onIconItemClick(int position, View view);

}
