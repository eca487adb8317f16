package com.tencent.jaltalor.presentation.widget.tag.data;

/**
 * Define that line is a section line.
 */
public class SectionLine {
}
