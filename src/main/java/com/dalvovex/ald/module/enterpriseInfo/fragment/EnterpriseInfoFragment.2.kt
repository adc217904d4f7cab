package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Message
import android.view.View
import androidx.core.widget.NestedScrollView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.risk.MonitorRiskActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog

/**
 * Shows one enterprise's details in a scrolling page. A floating side list (clLocation/locationRv)
 * marks whichever section the scroll position has reached.
 */
class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {
    override val mPresenter: EnterpriseInfoFragmentContract.P = EnterpriseInfoFragmentPresenter(this)

    lateinit var binding: LayoutEnterpriseInfoFragmentBinding

    var entityname: String = ""

    var entityId: String = ""

    private var contactlist: EntityEntContact? = null

    private var riskData: EntityRiskTracking? = null

    private lateinit var act: BaseActivity

    private var locationList: List<FeaturesEntity.ChildrenBean> = ArrayList()

    private var gap9: Int? = null

    private var EVENT_POST_ENTITY_MONITOR_BACK: String = "EVENT_POST_ENTITY_MONITOR_BACK"

    override fun initView() {
        // A request needs only one of entityId or entityname; the toast fires only when both are
        // empty.
        if (entityId.isEmpty() && entityname.isEmpty()) {
            showToast("未传entityId name 字段")
        } else {
            mPresenter.requestInfo(entityId, entityname) {
                // The callback can arrive after the fragment is detached. requireActivity() would
                // throw then, so the message is posted only while the fragment is added.
                if (isAdded) {
                    val message = Message()
                    message.what = 1000;
                    MyHandler(requireActivity()).sendMessage(message)
                }
            }
        }

        // Until ComboManager has its function list there is nothing to build the adapter from. The
        // list is requested here instead.
        if (ComboManager.enterprisefuction.isNullOrEmpty()) {
            ComboManager.requestenterprisefuction()
        } else {
            initAdapter()
        }

        // Stays null when there is no context. The downward-scroll section tracking below is
        // skipped entirely while gap9 is null.
        gap9 = context?.let { ViewTool.dp2px(it, 9F) }
        binding.btnReport.setOnClickListener { toReport() }
        binding.btnMonitoring.setOnClickListener { view ->
            (mPresenter.info)?.apply {
                basicInfo?.orgName?.apply {
                    // A selected button means the entity is already monitored. The tap then asks
                    // for confirmation and removes it, rather than adding it.
                    if (view.isSelected) {
                        // This local shadows the fragment's entityId. The delete uses the orgId
                        // from the loaded info, not the id passed in.
                        val entityId = mPresenter.info?.basicInfo?.orgId.toString()
                        // Inside the orgName apply block, `this` in the message text is the org
                        // name.
                        CommonAlertDialog.Builder().setNegativeButton("取消", null).setPositiveButton("确定") { di, i ->
                            if (LoginManager.isLogin()) {
                                mPresenter.requestDeleteMonitoring(entityId) { refreshMonitorBtn() };
                            } else {
                                AppManager.toLogin(requireActivity())
                            }
                        }.setMessage("从监控列表移除“${this}”").show(requireActivity())
                    } else {
                        if (LoginManager.isLogin()) {
                            val entityId = mPresenter.info?.basicInfo?.orgId.toString()
                            // The five callback values are ignored. The button is simply redrawn
                            // once the add request returns.
                            MonitorManager.requestAdd(
                                mPresenter.info?.basicInfo?.orgId.toString(), "1",
                                entityName = entityname
                            ) { _, _, _, _, _ -> refreshMonitorBtn() }
                        } else {
                            AppManager.toLogin(requireActivity())
                        }
                    }
                }
            }
        }
        binding.btnFollow.setOnClickListener {
            if (LoginManager.isLogin()) {
                mPresenter.info?.apply {
                    basicInfo?.apply {
                        orgId?.apply {
                            // The same presenter call serves both btnFollow and btnFollowed. Only
                            // the btnFollowed path shows a confirmation dialog first.
                            mPresenter.addcancelOneFollow(
                                this
                            ) { refreshFollowBtn() }
                        }
                    }
                }
            } else {
                AppManager.toLogin(requireActivity())
            }
        }
        binding.btnFollowed.setOnClickListener {
            if (LoginManager.isLogin()) {
                CommonAlertDialog.Builder().setTitle("取关提示").setMessage("确定取消关注？")
                    .setNegativeButton("取消", null).setPositiveButton("确认") { di, i ->
                        mPresenter.info?.apply {
                            basicInfo?.apply {
                                orgId?.apply {
                                    mPresenter.addcancelOneFollow(this) { refreshFollowBtn() }
                                }
                            }

                        }

                    }.show(requireActivity())
            } else {
                AppManager.toLogin(requireActivity())
            }
        }
        binding.btnHome.setOnClickListener {
                val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                    putExtra("jump_action", "0")
                }
                startActivity(intent)
            }

        binding.tvStockholderTitle.setOnClickListener {
            // The section title and the section body open the same target, so either tap works.
            toFront(configNew.zygd.path, isHistory = configNew.zygd.isHistory)
        }

        binding.viewStockholder.setOnClickListener {
            toFront(configNew.zygd.path, isHistory = configNew.zygd.isHistory)
        }

        binding.tvLeaderTitle.setOnClickListener {
                toFront(configNew.zyry.path, isHistory = configNew.zyry.isHistory)
            }

        binding.viewLeader.setOnClickListener {
                toFront(configNew.zyry.path, isHistory = configNew.zyry.isHistory)
            }

        binding.tvRisk.setOnClickListener {
            if (LoginManager.isLogin()) {
                // Any nonzero clickRiskFlag sends the user to the purchase screen instead of the
                // risk details.
                if (mPresenter.clickRiskFlag == 0) {
                    if (riskData == null) {
                        showToast("暂无风险数据")
                        return@setOnClickListener
                    }
                    // Only four counts that are all exactly 0 count as no data. A null count does
                    // not equal 0, so missing counts still let the screen open.
                    if (riskData?.operationRisk?.riskCnt?.toInt() == 0 && riskData?.lawRisk?.riskCnt?.toInt() == 0 && riskData?.financeRisk?.riskCnt?.toInt() == 0 && riskData?.opinionRisk?.riskCnt?.toInt() == 0
                    ) {
                        showToast("暂无风险数据")
                        return@setOnClickListener
                    }
                    val intent = Intent(requireActivity(), MonitorRiskActivity::class.java).apply {
                        putExtra("entityId", mPresenter.info?.basicInfo?.orgId.toString())
                        putExtra("riskType", "0")
                        putExtra("pageState", "1")
                    }
                    startActivity(intent)
                } else {
                    AppManager.toVipBuy(requireActivity())
                }
            } else {
                AppManager.toLogin(requireActivity())
            }
        }
        binding.viewActivity.setOnClickListener {
                onEventClick()
        }
        // The event payload is ignored. Any follow-list change just redraws the follow buttons.
        FlowBus.with<ArrayList<EntityFollowAll>>("Follow.subject").register(this) { refreshFollowBtn() }
        // After a purchase, function flags and menus are reloaded and the adapter is rebuilt. It
        // is rebuilt again once prestatistics returns.
        FlowBus.with<String>("Purchase.success").register(this) {
           ComboManager.requestenterprisefuction()
            mPresenter.requestMenuTree(4)
            initAdapter()
            //刷新模块显示的标记
            mPresenter.requestPrestatistics(entityId ?: "", entityname ?: "") { initAdapter() }
        }
        //右侧浮窗显示
        //每次滑动，判断左侧组件是否显示。
        binding.viewContent.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Scrolling down selects a section by fixed bands. Scrolling up selects the deepest
            // section that is visible and past its threshold. Scrolling up to the contact block
            // hides the side list.
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                v.apply {
                    // Scratch output for the getLocalVisibleRect checks further down.
                    var rect: Rect = Rect()
                    v.getHitRect(rect)
                    //普通滑动事件
                    if (scrollY > oldScrollY) {
                        // Scrolling down shows the entity name as the title; scrolling up sets
                        // "tabs".
                        act.setTitle(entityname)
                        //是否滑动到显示边界
                        if (scrollY >= binding.viewEntContact.top) {
                            if (binding.clLocation.visibility == View.GONE) {
                                // The side list appears only after viewEntContact's top has
                                // scrolled past, and never while locationList is empty.
                                if (locationList.isNotEmpty()) {
                                    binding.clLocation.visibility = View.VISIBLE
                                }
                            }
                        }
                        //滑动到了某一个临界点
                        gap9?.apply {
                            // Each band starts at a section's top minus (gap9 + clLocation
                            // height). For example, with gap9 = 27px, a side list 120px tall and
                            // clGridJyxx.top = 1500, the second section is selected from scrollY
                            // 1353.
                            if (scrollY >= binding.clGridJbxx.top - (this + binding.clLocation.height) && scrollY < binding.clGridJyxx.top - (this + binding.clLocation.height)) {
                                // Selection is exclusive. Only the item whose menuName equals the
                                // section title text is selected, so a renamed title selects
                                // nothing.
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid1.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                // The side list is scrolled to keep the item in view, then fully
                                // re-bound so every item's select flag is redrawn.
                                binding.locationRv.scrollToPosition(0)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridJyxx.top - (this + binding.clLocation.height) && scrollY < binding.clGridJyfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid2.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(1)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridJyfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridFlfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid3.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(2)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridFlfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridCwfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid4.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(3)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridCwfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridYqfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid5.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(6)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridYqfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridLsxx.top - (this + binding.clLocation.height)) {
                                // The maximum scrollY is the child height minus the viewport
                                // height. For example, 5000 - 2000 = 3000. At that bottom
                                // position, this return leaves onScrollChange without changing the
                                // selection.
                                if (!(scrollY < (v.getChildAt(0)
                                        .getMeasuredHeight() - v.getMeasuredHeight()))
                                ) {
                                    return
                                }
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid6.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(6)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridLsxx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid7.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(6)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            }

                        }
                    } else if (scrollY < oldScrollY) {
                        //回滚时一直判定可见，看看当前可见组件是何组件，进行列表定位。
                        act.setTitle("tabs")
                        //半覆盖时刚可见的组件，一直可见会导致定位到下一个组件，因此滑动一个距离后才算到了对应
                        //组件。
                        if (binding.clGridYqfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridYqfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            // Sections are checked from the bottom up, so the deepest section that
                            // is both visible and past its threshold wins. Reordering these checks
                            // would select an earlier, still partly visible section.
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid6.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(5)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridCwfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridCwfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid5.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(4)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridFlfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridFlfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid4.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(3)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridJyfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridJyfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid3.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(1)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridJyxx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridJyxx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid2.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(0)

                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridJbxx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridJbxx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid1.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(0)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        }
                        //回滚事件下，如果滑动到了最顶部，隐藏右侧浮窗
                        if (binding.viewEntContact.getLocalVisibleRect(rect)) {
                            // Back at the top, the side list hides and every select flag is
                            // cleared. Scrolling down again then starts with nothing selected.
                            if (binding.clLocation.visibility == View.VISIBLE) {
                                binding.clLocation.visibility = View.GONE
                                locationList.forEach {
                                    it.select = false
                                }
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        })

        //联系方式按钮
        binding.viewEntContact.setOnClickListener {
            toBaseInfoDialog()
        }

        mPresenter.requestMenuTree(4)
        //联系方式接口，如果为空 提示“暂未获取到更多信息”
        mPresenter.requestContactInformation(entityId) {
            // A null list leaves contactlist at its previous value.
            if (mPresenter.list == null) {
                showToast("暂未获取到更多信息")
            } else {
                contactlist = mPresenter.list
            }
        }

        // The status from the event is written into the cached info before the redraw, so the
        // button updates without refetching.
        FlowBus.with<Int>(EVENT_POST_ENTITY_MONITOR_BACK).register(this){
            mPresenter.info?.monitorInfo?.monitorStatus=it
            refreshMonitorBtn()
        }
    }

}
