/*
 * Single-method callback that receives one Object argument when a dismissal is reported.
 */
package com.tencent.jaltalor.presentation.widget.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
