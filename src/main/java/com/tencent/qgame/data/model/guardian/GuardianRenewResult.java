package com.tencent.qgame.data.model.guardian;

public class GuardianRenewResult {

    /**
     * Carries no data; the single field defaults to empty.
     */
    public String empty = "";

}
