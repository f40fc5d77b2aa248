package com.ellevan.ponovel.bean;

import java.io.Serializable;

/**
 * Serializable holder for two integer flags, mobile and review.
 */
public class Control implements Serializable {
    public int mobile;
    public int review;
}
