/*
 * Holds the app's request paths as compile-time string constants on a companion object, so callers
 * use them as Api.name without creating an instance. Every entry except the last two is a
 * server-relative path starting with a slash; those two are complete page addresses rather than
 * API paths. Entries containing %s are templates, and the placeholder has to be replaced with a
 * value before the path is requested.
 */
package com.solribex.mall.net

class Api {
    /**
     * Each const val is inlined into the code that uses it at compile time, so changing a value
     * means recompiling every caller.
     */
    companion object{

        /**获取gps数据
         * */
        const val submit_gps =  "/aikan/gps";

        /**登录
         * */
        const val login =  "/login";

        /**获取用户信息
         * */
        const val user_info =  "/getInfo";

        /**商品列表
         * */
        const val goods_list =  "/business/PriceInfo/list";

        /**商品分类列表
         * */
        const val goods_category =  "/business/category/list";

        /**商品详情
         * */
        const val goods_info =  "/business/PriceInfo/%s";

        /**商品加入购物车*/
        const val add_cart =  "/business/ShopCart";
        /**获取购物车列表*/
        const val cart_list =  "/business/ShopCart/list";
        /**删除购物车产品*/
        const val cart_delete =  "/business/ShopCart/%s";

        /**点击个人地址新增或者编辑
         * */
        const val add_edit_address =  "/business/address";
        /**查询个人地址列表
         * */
        const val address_list =  "/business/address/list";
        /**删除个人的地址信息
         * */
        const val address_info_del =  "/business/address/%s";

        /**收藏列表
         * */
        const val collect_list =  "/business/collect/list";

        /**添加收藏
         * */
        const val add_collect =  "/business/collect";

        /**取消商品收藏***/
        const val cancel_collect =  "/business/collect/%s";
        /**
         * Unlike cancel_collect it has no %s placeholder, so it is used as-is.
         */
        const val cancel_collect2 =  "/business/PriceInfo/delCollect";

        /*获取任务数据**/
        const val get_task =  "/business/IntegralInfo/day";

        /*获取积分排行榜**/
        const val integral_ranking =  "/business/IntegralInfo/sum";

        /*领取分红**/
        const val invite_earnings =  "/business/IntegralInfo/fenhong";

        /*用户绑定邀请人**/
        const val invite_binding =  "/system/user/upuser";


        /*获取连续签到天数**/
        const val sign_day_cout =  "/business/IntegralInfo/continuous";

        /*签到**/
        const val sign =  "/business/IntegralInfo";

        /*获取个人订单列表**/
        const val order_list =  "/business/OrderInfo/list";

        /*提交一个订单**/
        const val submit_order =  "/business/OrderInfo";

        /*获取订单详情**/
        const val order_info =  "/business/OrderInfo/%s";

        /*隐私协议**/
        const val private_agreement =  "http://www.shop.example/mall_yszc.html";
        /*用户协议**/
        const val user_privacy =  "http://www.shop.example/mall_user.html";
    }
}
