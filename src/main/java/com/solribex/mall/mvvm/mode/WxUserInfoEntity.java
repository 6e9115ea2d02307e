/*
 * Profile holder with one public field per response key; sex is the only numeric field.
 */
package com.solribex.mall.mvvm.mode;

public class WxUserInfoEntity {
    /**
     * 用户的唯一标识
     */
    public String openid;
    /**
     * 用户昵称
     */
    public String nickname;
    /**
     * 用户头像
     */
    public String headimgurl;
    /**
     * 用户性别
     */
    public int sex;
    /**
     * 用户个人资料填写的省份
     */
    public String province;
    /**
     * 普通用户个人资料填写的城市
     */
    public String city;
    /**
     * 国家
     */
    public String country;
    /**
     * 语言
     */
    public String language;
    /**
     * 用户统一标识。针对一个微信开放平台帐号下的应用，同一用户的 unionid 是唯一的
     */
    public String unionid;
}
