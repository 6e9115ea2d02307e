/*
 * Shows one goods item's detail page and drives its cart, exchange and favourite actions. initView
 * reads the item id from the intent extras and the stored user id, requestData asks the view model
 * for that item, and showData observes the view model's results to update the views. The loaded
 * item held in goodsInfo is shared state: onClick checks it and reads its data, and the favourite
 * observers flip its collect flag. When an item loads while a user id is stored, a task query
 * runs, and its result may schedule a delayed browsing reward.
 */
package com.solribex.mall.mvvm.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.solribex.mall.R
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityGoodsInfoBinding
import com.solribex.mall.dialog.SignDialog
import com.solribex.mall.mvvm.mode.GoodsInfoEntity
import com.solribex.mall.mvvm.vm.GoodsInfoActivityVM
import com.solribex.mall.utils.T
import com.xuexiang.xutil.data.SPUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoodsInfoActivity : BaseActivity<GoodsInfoActivityVM, ActivityGoodsInfoBinding>(), View.OnClickListener {
    /**
     * Stays null until the goodsInfo observer first fires, so every click branch checks it before
     * using the non-null assertions.
     */
    private var goodsInfo : GoodsInfoEntity ?=null
    var userId = ""
    var id=""
    override fun initView() {
        vb.titleLayout.titleTv.text="详情"
        vb.addCarBtn.setOnClickListener(this)
        vb.collectLayout.setOnClickListener(this)
        vb.collectIv.setOnClickListener(this)
        vb.collectTv.setOnClickListener(this)
        vb.exchangeBtn.setOnClickListener(this)
        id=intent.extras?.getString("id","")?:""
        // An empty string stands for no logged-in user; every click action and the task query
        // check for it.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
    }

    override fun requestData() {
        vm.getGoodsInfo(id)
    }

    override fun showData() {
        vm.goodsInfo.observe(this){
            vb.goodsName.text = it.data.name
            vb.priceTv.text = "${it.data.price}积分"
            goodsInfo=it
            val carousel = it.data.carousel
            var list = mutableListOf<String>()
            // Splits the carousel string into image URLs, so "a.jpg,b.jpg" gives two banner
            // images, while a string with no comma, or with its first comma at index 0, is used
            // whole as a single image.
            if (carousel.indexOf(",")>0){
                list=carousel.split(",") as MutableList<String>
            }else{
                list.add(carousel)
            }
            vb.goodsImgBanner.setAdapter(object : BannerImageAdapter<String?>(list){
                override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                    if (holder != null) {
                        Glide.with(holder.itemView).load(data).into(holder.imageView)
                    }
                }
            })
            // A collect value of 1 means the item is already a favourite, shown with icon17; any
            // other value shows icon16, matching the add and cancel observers below.
            if (it.data.collect==1){
                vb.collectIv.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.icon17))
            }else{
                vb.collectIv.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.icon16))
            }
            if (!TextUtils.isEmpty(userId)){
                vm.getTask()
            }
        }
        vm.addCartResult.observe(this){
            T.s(this, it.msg)
        }
        vm.addCollectResult.observe(this){
            T.s(this, it.msg)
            // Updates the cached flag so the next tap on a favourite view cancels instead of
            // adding again.
            goodsInfo!!.data.collect=1
            vb.collectIv.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.icon17))
        }
        vm.cancelCollectResult.observe(this){
            T.s(this, it.msg)
            goodsInfo!!.data.collect=0
            vb.collectIv.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.icon16))
        }
        vm.addRewardsResult.observe(this){
            val dialog = SignDialog(
                this,
                "成功浏览商品\n观看视频获得更多奖励",
                "100"
            )
            dialog.show()
            dialog.setOnDismissListener {

            }
        }
        vm.taskInfo.observe(this){
            // Grant the browsing reward after 5 seconds while the task total is not yet reached
            if(it.data.price<it.data.pricesum){
                // The coroutine runs in the activity's lifecycle scope and is cancelled if the
                // activity is destroyed within the 5 seconds, so no reward request is sent then.
                lifecycleScope.launch{
                    delay(5000)
                    // Each taskInfo result that passes the check schedules its own reward request.
                    vm.addRewards(mutableMapOf("userid" to userId,"type" to "4","gold" to 100))
                }
            }

        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.add_car_btn->{
                if (TextUtils.isEmpty(userId)){
                    T.w(this, "请先登录~")
                    return
                }
                if (goodsInfo?.data==null){
                    T.w(this,"商品不存在~")
                    return
                }
                val priceEntity = goodsInfo!!.data
                vm.addCart(mutableMapOf("priceId" to priceEntity.id, "number" to 1, "userid" to userId))
            }
            R.id.exchange_btn->{
                if (TextUtils.isEmpty(userId)){
                    T.w(this, "请先登录~")
                    return
                }
                if (goodsInfo?.data==null){
                    T.w(this,"商品不存在~")
                    return
                }
                // Sets the exchange count to 1 on the cached item before it is serialised to JSON
                // and handed to the order confirmation screen under "goodsList".
                goodsInfo!!.data.exc_count=1
                startActivity(Intent(this, ConfirmOrderActivity::class.java).putExtra("goodsList", JSONObject.toJSONString(goodsInfo!!.data)))
            }
            R.id.collect_iv,R.id.collect_tv,R.id.collect_layout->{
                if (TextUtils.isEmpty(userId)){
                    T.w(this, "请先登录~")
                    return
                }
                if (goodsInfo?.data==null){
                    T.w(this,"商品不存在~")
                    return
                }
                // Chooses between cancel and add from the last known flag, which the favourite
                // observers keep in step with the server replies.
                if (goodsInfo!!.data.collect==1){
                    vm.cancelCollect(goodsInfo!!.data.id)
                }else{
                    vm.addCollect(mutableMapOf("priceId" to goodsInfo!!.data.id))
                }
            }
        }
    }
}
