package com.tencent.jaltalor.data.model.league;

/**
 * A competition (a league's event) by its id.
 */
public class CompeteInfo {
    public int competeId;
}
