package com.tencent.jaltalor.component.wns.listener;

/**
 * The listener of WNS pushes that WnsManager keeps.
 */
public interface IWnsPush {
}
