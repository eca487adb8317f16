package com.tencent.jaltalor.presentation.widget.tag.data;

/**
 * Title row of one second-level section.
 */
public class Section {
    public String title;

    public Section(String title) {
        this.title = title;
    }
}
