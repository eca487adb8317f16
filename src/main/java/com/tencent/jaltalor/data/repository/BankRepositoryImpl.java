/*
 * Keeps an in-memory copy of the user's diamond and gold balances in one shared instance, and
 * fetches wallet data from the bank service over WNS. Each request builds a ToServiceMsg from a
 * command string and a request packet tagged with the Android platform code. It then maps the
 * response into a model object. Responses that carry balances pass through the two setters, which
 * update the cached fields and post a BalanceChangeEvent on RxBus, so listeners learn of changes
 * from any of these calls. A balance of -1 means it is not loaded yet or was reset.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.wallet.DiamondRechargeList;
import com.tencent.jaltalor.data.model.wallet.GoldRechargeList;
import com.tencent.jaltalor.data.model.wallet.ReChargeInfo;
import com.tencent.jaltalor.data.model.wallet.RechargeGiftItem;
import com.tencent.jaltalor.data.model.wallet.RechargeGiftList;
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo;
import com.tencent.jaltalor.data.model.wallet.WalletDetailList;
import com.tencent.jaltalor.domain.repository.IBankRepository;
import com.tencent.jaltalor.helper.rxevent.BalanceChangeEvent;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankDiamondRechargeItem;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankExchangeReq;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankExchangeRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetBalanceReq;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetBalanceRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetRechargeGiftListReq;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetRechargeGiftListRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetWalletDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetWalletDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankRechargeGiftItem;

import io.reactivex.Observable;

import java.util.ArrayList;

public class BankRepositoryImpl implements IBankRepository {
  private final static String TAG = "BankRepositoryImpl";
  /**
   * Platform code put into every request packet built here.
   */
  private final static int ANDROID = 1;
  /**
   * Starts at -1, is set back to -1 by resetUserBank, and is replaced when a response arrives. The
   * field is neither volatile nor guarded, and it is written on whatever thread runs the map
   * callback.
   */
  private long mDiamondBalance = -1;
  private long mGoldBalance = -1;

  /**
   * Holder idiom: INSTANCE is created the first time getInstance touches this class, and the JVM's
   * class initialization makes sure it is created only once.
   */
  private static class SingletonHolder {
    private static final BankRepositoryImpl INSTANCE = new BankRepositoryImpl();
  }

  private BankRepositoryImpl() {
  }

  public static BankRepositoryImpl getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public long getDiamondBalance() {
    return mDiamondBalance;
  }

  public long getGoldBalance() {
    return mGoldBalance;
  }

  /**
   * The event is posted on every call, even when the value is unchanged or is the -1 reset value.
   */
  public void setDiamondBalance(long diamondBalance) {
    GLog.i(TAG, "setDiamondBalance=" + diamondBalance);
    mDiamondBalance = diamondBalance;
    // 如果内存中钻石数量变化，发送事件
    RxBus.getInstance().post(new BalanceChangeEvent(BalanceChangeEvent.EventType.TYPE_DIAMOND_CHANGE));
  }

  public void setGoldBalance(long goldBalance) {
    GLog.i(TAG, "setGoldBalance=" + goldBalance);
    mGoldBalance = goldBalance;
    // 如果内存中金币数量变化，发送事件
    RxBus.getInstance().post(new BalanceChangeEvent(BalanceChangeEvent.EventType.TYPE_GOLDEN_CHANGE));
  }

  /**
   * Sets both balances to -1, which posts two change events: diamond first, then gold.
   */
  public void resetUserBank() {
    GLog.i(TAG, "resetUserBank");
    setDiamondBalance(-1);
    setGoldBalance(-1);
  }

  @Override
  public Observable<WalletBalanceInfo> getBankBalance() {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_bank_mt_svr#get_balance").build();
    msg.setRequestPacket(new SBankGetBalanceReq(ANDROID));
    // Runs when the response arrives. It sets diamond before gold, so each response posts two
    // events in that order. The returned info takes money (gold) as its first argument and diamond
    // as its second.
    return WnsClient.getInstance().sendWnsRequest(msg, SBankGetBalanceRsp.class).map(resp -> {
      SBankGetBalanceRsp rsp = resp.getData();
      setDiamondBalance(rsp.diamond);
      setGoldBalance(rsp.money);
      GLog.i(TAG, "getBankBalance mDiamondBalance=" + mDiamondBalance + ",mGoldBalance=" + mGoldBalance);
      return new WalletBalanceInfo(rsp.money, rsp.diamond);
    });
  }

  @Override
  public Observable<WalletBalanceInfo> eBiExchange(int diamond) {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_bank_mt_svr#exchange").build();
    msg.setRequestPacket(new SBankExchangeReq(ANDROID, diamond));
    return WnsClient.getInstance().sendWnsRequest(msg, SBankExchangeRsp.class).map(resp -> {
      SBankExchangeRsp rsp = resp.getData();
      setDiamondBalance(rsp.diamond_balance);
      setGoldBalance(rsp.balance);
      GLog.i(TAG, "eBiExchange mDiamondBalance=" + mDiamondBalance + ",mGoldBalance=" + mGoldBalance);
      return new WalletBalanceInfo(rsp.balance, rsp.diamond_balance);
    });
  }

  @Override
  public Observable<WalletDetailList> getWalletDetailList() {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_bank_mt_svr#get_wallet_detail").build();
    msg.setRequestPacket(new SBankGetWalletDetailReq(ANDROID));
    return WnsClient.getInstance().sendWnsRequest(msg, SBankGetWalletDetailRsp.class).map(resp -> {
      // Both the wrapper and its data are checked. Anything thrown inside map reaches subscribers
      // as onError, not as an emitted item.
      Preconditions.checkNotNull(resp);
      SBankGetWalletDetailRsp rsp = resp.getData();
      Preconditions.checkNotNull(rsp);
      WalletDetailList list = new WalletDetailList();
      list.diamondRechargeList = new DiamondRechargeList();
      ArrayList<ReChargeInfo> diamondList = new ArrayList<ReChargeInfo>();
      // Wraps each diamond recharge item in a ReChargeInfo, in server order. diamond_info and
      // recharge_list are used without null checks.
      for (SBankDiamondRechargeItem item : rsp.diamond_info.recharge_list){
        diamondList.add(new ReChargeInfo(item));
      }
      list.diamondRechargeList.list = diamondList;
      list.diamondRechargeList.balance = rsp.diamond_info.balance;
      list.diamondRechargeList.desc = rsp.diamond_info.desc;
      // The detail response also refreshes the cache, so this call posts both change events as
      // well.
      setDiamondBalance(rsp.diamond_info.balance);
      setGoldBalance(rsp.money_info.balance);
      GLog.i(TAG, "getWalletDetailList mDiamondBalance=" + mDiamondBalance + ",mGoldBalance=" + mGoldBalance);
      // The gold side is built whole from money_info by the GoldRechargeList constructor.
      list.goldRechargeList = new GoldRechargeList(rsp.money_info);
      return list;
    });
  }

  @Override
  public Observable<RechargeGiftList> getRechargeGiftList() {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_bank_mt_svr#get_recharge_gift_list").build();
    msg.setRequestPacket(new SBankGetRechargeGiftListReq(ANDROID));
    return WnsClient.getInstance().sendWnsRequest(msg, SBankGetRechargeGiftListRsp.class).map(resp -> {
      Preconditions.checkNotNull(resp);
      SBankGetRechargeGiftListRsp rsp = resp.getData();
      Preconditions.checkNotNull(rsp);
      RechargeGiftList giftList = new RechargeGiftList();
      // first_recharge_gift is read without a null check, unlike recharge_gift_list below.
      giftList.hasFirstRecharge = rsp.first_recharge_gift.has_first_recharge;
      giftList.beforeRechargeImg = rsp.first_recharge_gift.before_image;
      giftList.afterRechargeImg = rsp.first_recharge_gift.after_image;
      giftList.rechargeGiftItems = new ArrayList<>();
      // If the list is null or empty, rechargeGiftItems stays an empty list rather than null. Only
      // banner and target_url are copied from each item.
      if (rsp.recharge_gift_list != null && rsp.recharge_gift_list.size() > 0) {
        for (SBankRechargeGiftItem srcItem : rsp.recharge_gift_list) {
          RechargeGiftItem dstItem = new RechargeGiftItem();
          dstItem.bannerUrl = srcItem.banner;
          dstItem.targetUrl = srcItem.target_url;
          giftList.rechargeGiftItems.add(dstItem);
        }
      }
      return giftList;
    });
  }
}
