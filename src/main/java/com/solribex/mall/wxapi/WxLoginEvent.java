/*
 * Holds a code string given at construction and returns it unchanged from getData.
 */
package com.solribex.mall.wxapi;

public class WxLoginEvent {

    private String code;

    public WxLoginEvent(String wxCode) {
        this.code = wxCode;
    }

    public String getData() {
        return code;
    }
}
