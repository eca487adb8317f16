/*
 * Marker type that exposes only the inherited no-op lifecycle hooks.
 */
package com.tencent.jaltalor.component.gift.module

interface IGiftHelperToast : IBaseGiftModule
