/*
 * Field names follow the OAuth 2.0 token response; expires_in counts seconds.
 */
package com.solribex.mall.mvvm.mode;

/**
 * access_token 密钥
 */
public class WxTokenEntity {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
