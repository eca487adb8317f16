/*
 * Supplies whether images should be resized and the ratio to resize them by.
 */
package com.tencent.hybrid.interfaces;

public interface IFrescoSetting {
    boolean needResize();
    float getResizeOptionRatio();
}
