/*
 * Holds the observable state of one pairing row or side on a match's play page, with no logic of
 * its own. Data binding rereads a field whenever it is set. Until the page sets them, strings are
 * null, counts and sizes 0, flags false, and visible true.
 */
package com.tencent.jaltalor.presentation.viewmodels.match;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One pairing of a match's play page: a side (match_play_vs_layout: name, pictures, score, colors,
 * win) or a row of the pairings list (match_play_vs_list_item_layout: the left and right players,
 * the score, the avatar size), shown while visible.
 */
public class MatchPlayVsItemViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> photoUrl = new ObservableField<>();
    public final ObservableField<String> score = new ObservableField<>();
    /**
     * Starts at 0 until the page sets a color, so a binding that reads it before then gets 0, not
     * null.
     */
    public final ObservableField<Integer> color = new ObservableField<>(0);
    /**
     * Starts at 0 rather than null, so reading it needs no null check.
     */
    public final ObservableField<Integer> count = new ObservableField<>(0);
    public final ObservableBoolean highlight = new ObservableBoolean();
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableBoolean win = new ObservableBoolean();

    public final ObservableField<String> leftName = new ObservableField<>();
    public final ObservableField<String> leftAvatarUrl = new ObservableField<>();
    public final ObservableBoolean leftWin = new ObservableBoolean();
    public final ObservableField<String> rightName = new ObservableField<>();
    public final ObservableField<String> rightAvatarUrl = new ObservableField<>();
    public final ObservableBoolean rightWin = new ObservableBoolean();
    public final ObservableBoolean showScore = new ObservableBoolean();
    /**
     * Width and height both start at 0; the page must set them before the avatar has a usable
     * size.
     */
    public final ObservableField<Integer> avatarWidth = new ObservableField<>(0);
    public final ObservableField<Integer> avatarHeight = new ObservableField<>(0);
    /**
     * The only flag that starts true, so a row shows until the page hides it.
     */
    public final ObservableField<Boolean> visible = new ObservableField<>(true);
}
