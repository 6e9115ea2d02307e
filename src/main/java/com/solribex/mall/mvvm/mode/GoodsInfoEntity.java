/*
 * Response holder for one goods record: code and msg plus a single DataBean.
 */
package com.solribex.mall.mvvm.mode;

public class GoodsInfoEntity {

    /**
     * code : 200
     * msg : 商品详情
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 10
         * cgId : 0
         * name : 测试3
         * price : 0.1
         * state : 1
         * number : 0
         * ifVirtually : 0
         * collect : 0
         */

        public String id;
        public int cgId;
        public String name;
        /**
         * Text here even though the sample value is 0.1; the list response holds price as a
         * double.
         */
        public String price;
        public String url;
        public String carousel;
        public String state;
        public int number;
        public int ifVirtually;
        public int collect;
        /**
         * Starts at 1 on every new DataBean and is not among the sample keys.
         */
        public int exc_count = 1;
    }
}
