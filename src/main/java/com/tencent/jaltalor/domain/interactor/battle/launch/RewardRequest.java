package com.tencent.jaltalor.domain.interactor.battle.launch;

/**
 * The reward allocation of a battle: amounts keyed by place, for a game, battle type, player
 * count and total reward.
 */
public class RewardRequest extends GetAwardAllocations {

  public RewardRequest(String gameId, int battleType, int personCount, long reward) {
    super(gameId, battleType, personCount, reward);
  }
}
