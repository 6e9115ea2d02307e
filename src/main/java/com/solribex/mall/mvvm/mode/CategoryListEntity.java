package com.solribex.mall.mvvm.mode;

import java.util.List;

public class CategoryListEntity {

    /**
     * code : 200
     * msg : 查询成功！
     * data : [{"id":2,"name":"测试分类2"},{"id":3,"name":"测试分类3"}]
     * total : 2
     */

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    /**
     * Unlike most entities here, id is an int, matching the numeric ids in the sample data.
     */
    public static class DataBean {
        /**
         * id : 2
         * name : 测试分类2
         */

        public int id;
        public String name;
    }
}
