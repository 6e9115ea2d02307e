/*
 * Hosts the four bottom-tab fragments and takes a single location fix. onTabItemSelected handles
 * tab changes: it hides every fragment already created, then adds or shows the chosen one in one
 * transaction, and keeps the radio buttons in step. Each resume checks that the GPS provider is on
 * and that fine-location permission is held, then prompts, requests permission or calls
 * startOrientation. The fix and the IP from the view model are stored in companion fields that
 * other code can read without a reference to this activity.
 */
package com.solribex.mall.mvvm.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.widget.RadioGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solribex.mall.R
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityMainBinding
import com.solribex.mall.dialog.ConfirmDialog
import com.solribex.mall.mvvm.view.fragment.MallFragment
import com.solribex.mall.mvvm.view.fragment.MeFragment
import com.solribex.mall.mvvm.view.fragment.RankingFragment
import com.solribex.mall.mvvm.view.fragment.TaskFragment
import com.solribex.mall.mvvm.vm.MainActivityVM
import com.solribex.mall.utils.L

class MainActivity : BaseActivity<MainActivityVM, ActivityMainBinding>() {
    /**
     * Rebuilt on every resume that finds GPS off; its button listener dismisses it before acting.
     */
    var confirmDialog: ConfirmDialog? = null

    /**
     * 商城
     */
    private var mallFragment: MallFragment? = null

    /**
     * 排行榜
     */
    private var rankingFragment: RankingFragment? = null

    /**
     * 任务
     */
    private var taskFragment: TaskFragment? = null

    /**
     * 我的
     */
    private var meFragment: MeFragment? = null

    /**
     * A tab index.
     */
    private var currentIndex = 0

    /**
     * 定位
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Request code sent with the permission prompt and matched in onRequestPermissionsResult; any
     * other code is ignored there.
     */
    val REQUEST_LOCATION_PERMISSION = 789
    /**
     * Set once the location permission is refused, so a resume does not ask again.
     */
    private var locationDenied = false

    /**
     * lat and lng stay empty until a fix with errorCode 0 arrives; currIP keeps its initial value
     * until ipResult emits.
     */
    companion object {
        var currIP: String = "0.0.0.0"
        var lat = ""
        var lng = ""
    }

    override fun initView() {
        // The check is set before the listener below is attached, so the listener does not fire;
        // the first tab is therefore shown by the explicit call.
        vb.tabRb1.isChecked = true
        onTabItemSelected(0)
        vb.bottomRg.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.tab_rb1 -> onTabItemSelected(0)
                R.id.tab_rb2 -> onTabItemSelected(1)
                R.id.tab_rb3 -> onTabItemSelected(2)
                R.id.tab_rb4 -> onTabItemSelected(3)
            }
        }
    }

    /**
     * Runs on every resume, so returning from the settings screen or the permission dialog
     * re-checks the cases in order: provider off, permission held, permission not yet refused.
     * Once permission is held, each resume starts a fresh fix.
     */
    override fun onResume() {
        super.onResume()
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is tested; a device with just network location on still gets the
        // dialog.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            confirmDialog = ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setTips("检测到您的设备未开启定位服务,是否去开启?")
                .setCancelText("取消")
                .setConfirmText("去开启 ")
                .setButtonListener { v->
                    confirmDialog?.dismiss()
                    when(v.id){
                        R.id.confirm_btn -> {
                            val intent: Intent? = Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            )
                            startActivity(intent)
                        }
                    }
                }
                .create()
            confirmDialog?.show()
        } else if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startOrientation()
        } else if (!locationDenied) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An explicit denial and a cancelled prompt with an empty array both set locationDenied.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow
                // in your app.
                startOrientation()
            } else locationDenied = true
        }
    }

    /**
     * Sets up a one-shot, high-accuracy fix with reverse geocoding and writes the result to the
     * companion lat and lng. The privacy flags are set before the client is constructed, and any
     * exception during setup is only printed, leaving the previous values in place.
     */
    private fun startOrientation() {
        try {
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            mLocationOption = AMapLocationClientOption()
            //初始化定位, 先销毁上一次的定位客户端
            mLocationClient?.onDestroy()
            mLocationClient = AMapLocationClient(this)
            mLocationOption!!.isOnceLocation = true //单次定位
            mLocationOption!!.isNeedAddress = true //逆地理编码，获取当前地址
            mLocationOption!!.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //高精度模式
            mLocationClient!!.setLocationOption(mLocationOption)
            //设置定位回调监听
            mLocationClient!!.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(amapLocation: AMapLocation?) {
                    // errorCode 0 marks a successful fix; failures and null results are dropped,
                    // so lat and lng keep whatever they held before.
                    if (null != amapLocation && amapLocation.errorCode == 0) {
                        // Stored as the Double's text form, e.g. 31.2304 becomes "31.2304".
                        lat = amapLocation.latitude.toString()
                        lng = amapLocation.longitude.toString()
                        L.d("定位-高德定位",amapLocation.address+ "---lat:$lat----lng:$lng")
                    }
                }
            })
            //定位
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fragments are created on first selection and afterwards only hidden and shown, so each keeps
     * its state across tab switches. When the radio listener calls this, the button is already
     * checked and the guard prevents re-entry. A direct call for an unchecked tab checks it, which
     * fires the listener and runs this method again. A position outside 0..3 only hides all
     * fragments.
     */
    fun onTabItemSelected(position: Int) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        hideFragments(transaction)
        currentIndex = position
        when (position) {
            0 -> {
                if (mallFragment == null) {
                    mallFragment = MallFragment()
                    transaction.add(R.id.fragmet_layout, mallFragment!!)
                } else transaction.show(mallFragment!!)
                if (!vb.tabRb1.isChecked)
                    vb.tabRb1.isChecked = true
            }

            1 -> {
                if (rankingFragment == null) {
                    rankingFragment = RankingFragment()
                    transaction.add(R.id.fragmet_layout, rankingFragment!!)
                } else transaction.show(rankingFragment!!)
                if (!vb.tabRb2.isChecked)
                    vb.tabRb2.isChecked = true
            }

            2 -> {
                if (taskFragment == null) {
                    taskFragment = TaskFragment()
                    transaction.add(R.id.fragmet_layout, taskFragment!!)
                } else transaction.show(taskFragment!!)
                if (!vb.tabRb3.isChecked)
                    vb.tabRb3.isChecked = true
            }

            3 -> {
                if (meFragment == null) {
                    meFragment = MeFragment()
                    transaction.add(R.id.fragmet_layout, meFragment!!)
                } else transaction.show(meFragment!!)
                if (!vb.tabRb4.isChecked)
                    vb.tabRb4.isChecked = true
            }
        }
        // Commits even after state has been saved, so the change may be lost if the activity is
        // later restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only fragments that exist are hidden; before the first selection this adds nothing to the
     * transaction.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (mallFragment != null)
            transaction.hide(mallFragment!!)
        if (rankingFragment != null)
            transaction.hide(rankingFragment!!)
        if (taskFragment != null)
            transaction.hide(taskFragment!!)
        if (meFragment != null)
            transaction.hide(meFragment!!)
    }

    override fun requestData() {
        vm.getIP()
    }

    override fun showData() {
        // Observed with this activity as lifecycle owner; every emission overwrites the companion
        // currIP.
        vm.ipResult.observe(this) {
            currIP=it
        }
    }

}
