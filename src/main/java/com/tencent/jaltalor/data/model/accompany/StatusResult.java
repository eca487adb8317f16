package com.tencent.jaltalor.data.model.accompany;

/**
 * A skill switch answer of the accompany service: status 1 when it took effect.
 */
public class StatusResult {
    public int status;

    public int getStatus() {
        return status;
    }
}
