/*
 * Response holder whose data groups five int counters; the sample shows price 3 next to pricesum
 * 6.
 */
package com.solribex.mall.mvvm.mode;

public class TaskEntity {
    /**
     * code : 200
     * msg : 成功
     * data : {"price":3,"shipin":1,"qiandao":1,"pricesum":6,"shipinsum":5}
     */

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean {
        public int price;
        public int shipin;
        public int qiandao;
        public int pricesum;
        public int shipinsum;
    }
}
