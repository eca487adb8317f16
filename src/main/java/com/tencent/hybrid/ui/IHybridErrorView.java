package com.tencent.hybrid.ui;

/**
 * The error (state) view of a hybrid page, as IHybridAdjunctUIBuilder makes it.
 */
public interface IHybridErrorView {
}
