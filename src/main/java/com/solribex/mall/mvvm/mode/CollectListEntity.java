/*
 * Response holder for a list with code, msg, total and DataBean entries that carry id, userid,
 * name, price, url and priceId.
 */
package com.solribex.mall.mvvm.mode;

import java.util.List;

public class CollectListEntity {

    /**
     * code : 200
     * msg : 收藏列表
     * total : 8
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 8
         * userid : 31
         * name : 字节1
         * price : 1231
         * priceId : 0
         */

        public String id;
        public int userid;
        public String name;
        /**
         * A String here, so numeric use needs parsing.
         */
        public String price;
        public String url;
        public int priceId;
    }
}
