/*
 * Response holder whose data wraps a double total and a list of ListBean rows.
 */
package com.solribex.mall.mvvm.mode;

import java.util.List;

public class InviteListEntity {

    /**
     * code : 200
     * msg : 数据查询成功
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * total : 1.0
         */

        public double total;
        public List<ListBean> list;

        /**
         * Each row pairs a user's nickName, avatar and int userid with a double sum, such as 11.0
         * in the sample.
         */
        public static class ListBean {
            /**
             * userid : 31
             * sum : 11.0
             */

            public String nickName;
            public String avatar;
            public int userid;
            public double sum;
        }
    }
}
