package com.tencent.jaltalor.presentation.viewmodels.match;

/**
 * The variable of the sign-up page's layout (match_sign_fragment); the page's rows come from its
 * list's adapter, so the layout reads nothing from it.
 */
public class MatchSignViewModel {
}
