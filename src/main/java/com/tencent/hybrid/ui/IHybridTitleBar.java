package com.tencent.hybrid.ui;

/**
 * The title bar of a hybrid page, as IHybridAdjunctUIBuilder makes it.
 */
public interface IHybridTitleBar {
}
