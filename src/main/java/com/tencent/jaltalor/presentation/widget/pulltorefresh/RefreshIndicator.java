package com.tencent.jaltalor.presentation.widget.pulltorefresh;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull indicator of a refresh header: the header follows the finger with the frame's resistance.
 */
public class RefreshIndicator extends PtrIndicator {
}
