package com.tencent.jaltalor.presentation.viewmodels.match;

/**
 * The variable of match_individual_brief_location's binding; its layout binds no expression.
 */
public class MatchLocationViewModel {
}
