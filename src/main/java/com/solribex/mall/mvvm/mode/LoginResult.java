/*
 * Holds the four plain fields of a login response, with no behaviour.
 */
package com.solribex.mall.mvvm.mode;

public class LoginResult {
    /**
     * 状态码
     */
    public int code;
    /**
     * 消息提示
     */
    public String msg;
    /**
     * token用于标识用户身份
     */
    public String token;
    /**
     * 用户id ，openID
     */
    public String userid;
}
