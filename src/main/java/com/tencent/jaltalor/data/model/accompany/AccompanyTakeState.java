package com.tencent.jaltalor.data.model.accompany;

/**
 * Whether the signed-in anchor may take orders; a forbidden anchor may not.
 */
public class AccompanyTakeState {
    public boolean forbidden;
    public String message;
    public boolean taking;

    public AccompanyTakeState(boolean forbidden, String message, boolean taking) {
        this.forbidden = forbidden;
        this.message = message;
        this.taking = taking;
    }

    public boolean isForbidden() {
        return forbidden;
    }
}
