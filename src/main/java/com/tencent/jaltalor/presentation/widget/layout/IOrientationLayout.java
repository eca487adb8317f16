/*
 * Contract for layouts that accept a screen rotation listener.
 */
package com.tencent.jaltalor.presentation.widget.layout;

public interface IOrientationLayout {

    void setOnScreenRotateListener(ConfigurationChangeListener listener);

}
