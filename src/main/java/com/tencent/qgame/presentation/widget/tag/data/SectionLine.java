package com.tencent.qgame.presentation.widget.tag.data;

/**
 * Define that line is a section line.
 */
public class SectionLine {
}
