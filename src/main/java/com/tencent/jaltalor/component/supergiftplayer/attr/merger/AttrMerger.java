package com.tencent.jaltalor.component.supergiftplayer.attr.merger;

import com.tencent.jaltalor.component.supergiftplayer.attr.config.AttrMergeConfig;

/**
 * Holds the merge configuration that the gift view was given.
 */
public class AttrMerger {
    private AttrMergeConfig config;

    public void setConfig(AttrMergeConfig config) {
        this.config = config;
    }
}
