package com.tencent.jaltalor.component.supergiftplayer.attr.config;

/**
 * How a gift animation's attributes are merged into the played frames.
 */
public class AttrMergeConfig {
}
