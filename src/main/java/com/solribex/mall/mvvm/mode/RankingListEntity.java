/*
 * Response holder for a ranking list with no total; each DataBean carries nickName, avatar, and
 * sum and usersum as strings.
 */
package com.solribex.mall.mvvm.mode;

import java.util.List;

public class RankingListEntity {
    public int code;
    public String msg;
    public List<DataBean> data;
    public static class DataBean {
        public String nickName;
        public String avatar;
        public String sum;
        public String usersum;
    }
}
