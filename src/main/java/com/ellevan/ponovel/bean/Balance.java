package com.ellevan.ponovel.bean;

/**
 * Holds two integer balances read from data: book_coin and coin_num.
 */
public class Balance {
    public int book_coin;
    public int coin_num;
}
