package com.tencent.jaltalor.data;

/**
 * 这里面的类不进行混淆
 */
public interface IProguardExcept {
}
