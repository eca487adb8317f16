package com.tencent.jaltalor.data.model.recharge;

import java.util.ArrayList;

/**
 * The recharge offers, of diamonds and of e-coins, each with a description.
 */
public class RechargeInfo {
    public Offers diamond = new Offers();
    public Offers ebi = new Offers();

    public static class Offers {
        public String description = "";
        public ArrayList<RechargeItem> items = new ArrayList<>();
    }
}
