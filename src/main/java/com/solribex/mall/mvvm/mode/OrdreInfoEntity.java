/*
 * Response holder for one order: code and msg plus a DataBean that mixes numeric fields (price as
 * double, addId, number and priceId as int) with string fields.
 */
package com.solribex.mall.mvvm.mode;

public class OrdreInfoEntity {

    /**
     * code : 200
     * msg : 订单详情
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 42
         * username : 测试用户
         * addId : 1111
         * price : 0.1
         * number : 1
         * name : 测试订单
         * ifVirtually : 0
         * priceId : 0
         * state : 0
         * time : 2023-02-22 14:45:52
         * updateTime : 2023-02-22 14:45:52
         * cite : null
         * ddBatchno : 86208687112120304099
         * batch :
         * createTime : 2023-02-21
         */

        public String id;
        public String username;
        public String phone;
        public int addId;
        /**
         * A double, so the sample 0.1 arrives as a number, unlike the String price of the order
         * list.
         */
        public double price;
        public int number;
        public String name;
        public String url;
        /**
         * A String here, while the goods responses hold ifVirtually as an int.
         */
        public String ifVirtually;
        public int priceId;
        public String state;
        public String time;
        public String updateTime;
        /**
         * May be null, as the sample shows.
         */
        public String cite;
        /**
         * Kept as a String because the 20-digit sample value would not fit in a long.
         */
        public String ddBatchno;
        public String batch;
        public String createTime;
    }
}
