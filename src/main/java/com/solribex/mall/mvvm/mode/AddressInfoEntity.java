/*
 * Response holder for a single address: code and msg wrap one DataBean whose fields are all
 * strings, including the numeric-looking id and state.
 */
package com.solribex.mall.mvvm.mode;

public class AddressInfoEntity {

    /**
     * code : 200
     * msg : 选择地址详情
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 7
         * state : 1
         */

        public String id;
        public String name;
        public String phone;
        public String state;
        public String cite;
    }
}
