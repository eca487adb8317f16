/*
 * Carries no renew data; its single empty-string field is the whole payload.
 */
package com.tencent.jaltalor.data.model.guardian;

public class GuardianRenewResult {

    public String empty = "";

}
