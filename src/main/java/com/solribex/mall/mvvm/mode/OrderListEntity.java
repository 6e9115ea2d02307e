/*
 * Response holder for an order list: code, msg, total, and DataBean entries whose fields are all
 * strings.
 */
package com.solribex.mall.mvvm.mode;

import java.util.List;

public class OrderListEntity {
    /**
     * code : 200
     * msg : 我的订单列表
     * total : 34
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 54
         * name : 商品
         * price : 12
         * number : 1
         * priceId : 12
         * ddBatchno : 78456789111364748999
         * state : 1
         * batch : xx批次
         * createTime : 2023-02-24
         */

        public String id;
        public String name;
        public String price;
        public String url;
        /**
         * Count kept as a String, unlike the int number of the order detail response.
         */
        public String number;
        public String priceId;
        /**
         * Kept as a String, which keeps the 20-digit sample value exact; that value is larger than
         * the maximum long of about 9.2 × 10^18.
         */
        public String ddBatchno;
        public String state;
        public String batch;
        public String createTime;
    }
}
