/*
 * Common type for every action a store's reducers receive.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

interface Action
