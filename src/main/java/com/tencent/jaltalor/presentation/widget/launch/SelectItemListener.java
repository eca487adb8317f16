/*
 * Callback reporting that an item was selected or deselected, with its new state.
 */
package com.tencent.jaltalor.presentation.widget.launch;

import org.jetbrains.annotations.NotNull;

public interface SelectItemListener<T> {

    void selectUnSelectItem(@NotNull T object, boolean isSelected);
}
