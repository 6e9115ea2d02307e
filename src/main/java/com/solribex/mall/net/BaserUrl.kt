/*
 * Keeps a mutable server base URL, exposed to Java as a static field.
 */
package com.solribex.mall.net

class BaserUrl {
    companion object{
        @JvmField
        var baseUrl = "https://203.0.113.10:8080/ruoyi/"
    }
}
