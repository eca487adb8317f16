package com.tencent.hybrid.ui;

/**
 * The loading progress bar of a hybrid page, as IHybridAdjunctUIBuilder makes it.
 */
public interface IHybridProgressBar {
}
