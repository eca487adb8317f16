package com.tencent.jaltalor.presentation.widget.setting;

/** One row of the setting list: the title it shows and the key its click is dispatched on. */
public class SettingItem {

    public final String title;
    public final String key;

    public SettingItem(String title, String key) {
        this.title = title;
        this.key = key;
    }
}
