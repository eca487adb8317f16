package com.tencent.jaltalor.presentation.viewmodel;

/**
 * The variable of the settings page layout. The layout binds nothing of it yet, so it holds no
 * state.
 */
public class SettingViewModel {
}
