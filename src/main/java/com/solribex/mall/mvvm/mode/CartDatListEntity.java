/*
 * Response holder for a list of entries: code, msg, total, and one DataBean per entry.
 */
package com.solribex.mall.mvvm.mode;

import java.util.List;

public class CartDatListEntity {


    /**
     * code : 200
     * msg : 商品列表
     * total : 4
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 15
         * name : 字节1
         * price : 1231
         * number : 0
         * userId : 31
         * priceId : 0
         * addId : 0
         * ids : 15
         */

        public String id;
        public String name;
        /**
         * Kept as text, so any sum over entries needs parsing first.
         */
        public String price;
        public String url;
        public int number;
        public int userId;
        public int priceId;
        public String addId;
        public String ids;
        /**
         * The only field with an initializer: it starts true on every new DataBean and is not
         * among the sample keys above.
         */
        public boolean isCheck = true;
    }
}
