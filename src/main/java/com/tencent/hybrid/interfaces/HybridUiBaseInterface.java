package com.tencent.hybrid.interfaces;

/**
 * The common type of the UI interfaces a hybrid page's host offers (HybridUiUtils finds the one
 * it needs by type).
 */
public interface HybridUiBaseInterface {
}
