/*
 * Response holder that keeps the int counters yue, fenhong, complete, take and cease at the top
 * level, beside a nested UserBean, rather than under data.
 */
package com.solribex.mall.mvvm.mode;

public class UserInfoEntity {
    /**
     * code : 200
     * msg : 操作成功
     * yue : 0
     * fenhong : 0
     * complete : 0
     * take : 0
     * cease : 0
     */

    public int code;
    public String msg;
    public int yue;
    public int fenhong;
    public UserBean user;
    public int complete;
    public int take;
    public int cease;

    public static class UserBean {
        /**
         * userId : 15
         * deptId : 103
         * userName :
         * invitationId : 15
         * invitationName :
         * invitationCode : 15
         * inviterId :
         */

        public int userId;
        public int deptId;
        public String userName;
        public String nickName;
        public String phonenumber;
        public String invitationId;
        public String invitationAvatar;
        public String invitationName;
        public String avatar;
        public String invitationCode;
        /**
         * A String, so an empty value as in the sample stays empty text rather than becoming a
         * number.
         */
        public String inviterId;
    }
}
