/*
 * Response holder for an address list: total is a separate count next to the data list, and each
 * DataBean has the same string fields as the single-address response.
 */
package com.solribex.mall.mvvm.mode;

import java.util.List;

public class AddressListEntity {

    /**
     * code : 200
     * msg : 选择地址列表
     * total : 4
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 3
         * state : 1
         */

        public String id;
        public String name;
        public String phone;
        public String state;
        public String cite;
    }
}
