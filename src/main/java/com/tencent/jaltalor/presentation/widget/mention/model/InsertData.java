/*
 * Declares what an inserted item supplies: its color, text and format data.
 */
package com.tencent.jaltalor.presentation.widget.mention.model;

/**
 * 通过传递此接口的实例来指定插入内容
 */
public interface InsertData {
    int color();

    CharSequence charSequence();

    FormatRange.FormatData formatData();
}
