/*
 * Carries a single integer reward amount and has no logic.
 */
package com.ellevan.ponovel.bean;

public class RewardBean {
    public int reward_amount;
}
