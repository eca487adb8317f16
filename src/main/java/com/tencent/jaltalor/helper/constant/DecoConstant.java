/*
 * Defines one shared string constant that marks what is currently in effect.
 */
package com.tencent.jaltalor.helper.constant;

public class DecoConstant {
    /**
     * 当前生效标识
     */
    public static final String BUILDER = "builder";
}
