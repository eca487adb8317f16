package com.tencent.jaltalor.data.model.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's wallet: the diamond recharge offers.
 */
public class WalletDetail {
    public RechargeList diamondRechargeList = new RechargeList();

    public static class RechargeList {
        public List<RechargeItem> list = new ArrayList<>();
    }
}
