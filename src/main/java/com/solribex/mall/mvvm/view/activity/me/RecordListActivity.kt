/*
 * Lists exchange records twenty per page. Pull-to-refresh reloads page one, and load-more fetches
 * the next page until the shown count reaches the server total.
 */
package com.solribex.mall.mvvm.view.activity.me

import com.solribex.mall.adapter.RecordListAdapter
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityRecordListBinding
import com.solribex.mall.mvvm.vm.RecordListActivityVM
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 兑换记录
 */
class RecordListActivity:BaseActivity<RecordListActivityVM,ActivityRecordListBinding>() {
    var adapter: RecordListAdapter ?=null
    var total=0
    var pageNum=1
    override fun initView() {
        vb.titleLayout.titleTv.text="兑换记录"
        WidgetUtils.initRecyclerView(vb.recordList,0)
        adapter= RecordListAdapter()
        vb.recordList.adapter=adapter
        vb.refreshLayout.setOnRefreshListener {
            vb.refreshLayout.finishRefresh()
            pageNum=1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            vb.refreshLayout.finishLoadMore()
            // With total 45, pages 1 and 2 give 40 rows, so page 3 is fetched; at 45 rows the next
            // pull only shows the no-more notice.
            if (adapter?.data!!.size<total){
                pageNum+=1
                requestData()
            }else{
                vb.refreshLayout.finishLoadMore()
                T.w(this,"暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        vm.getRecordList(mutableMapOf("pageNum" to pageNum,"pageSize" to 20,"state" to 0))
    }

    override fun showData() {
        vm.recordList.observe(this){
            total=it.total
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            // pageNum decides the mode: page one replaces the list, so a refresh drops stale rows,
            // while later pages are appended.
            if (pageNum==1){
                adapter?.refresh(it.data)
            }else{
                adapter?.loadMore(it.data)
            }
        }
    }
}
