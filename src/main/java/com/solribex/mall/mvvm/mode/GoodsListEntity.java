/*
 * Response holder for a goods list: code, msg, total, and DataBean entries.
 */
package com.solribex.mall.mvvm.mode;

import java.util.List;

public class GoodsListEntity {

    /**
     * code : 200
     * msg : 商品列表
     * total : 11
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 24
         * cgId : 0
         * name : 字节16
         * price : 12.0
         * state : 1
         * number : 2
         * ifVirtually : 0
         */

        public String id;
        public int cgId;
        public String name;
        /**
         * A double here, unlike the String price of the single-record response, so the sample 12.0
         * maps directly.
         */
        public double price;
        public String url;
        public String state;
        public int number;
        public int ifVirtually;
        /**
         * Starts at 1 on each new entry; it is not among the sample keys.
         */
        public int exc_count = 1;
    }
}
