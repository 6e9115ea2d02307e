package com.solribex.mall.base;

/**
 * The fields every backend reply carries: code (200 for success), msg, and, where the reply has
 * them, data and the total row count.
 */
public class BaseEntity {
    public int code;
    public String msg;
    public Object data;
    public int total;
}
