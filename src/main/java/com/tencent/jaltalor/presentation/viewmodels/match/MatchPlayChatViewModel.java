package com.tencent.jaltalor.presentation.viewmodels.match;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * The chat row of a match play item (match_play_chat_layout): its text, hint, action and the
 * flags that pick the own, left and right looks.
 */
public class MatchPlayChatViewModel {
    public ObservableField<Boolean> ownFlag = new ObservableField<>(false);
    public ObservableField<CharSequence> content = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();
    public ObservableField<View.OnClickListener> action = new ObservableField<>();
    public ObservableField<Boolean> leftFlag = new ObservableField<>(false);
    public ObservableField<Boolean> rightFlag = new ObservableField<>(false);
}
