package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.view.View
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailBaseInfoDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.widget.ContactPopup
import kotlinx.coroutines.MainScope

/**
 * 企业信息
 */
class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {

    private var act: BaseActivity? = null
    private lateinit var binding: LayoutEnterpriseInfoFragmentBinding
    var entityId: String? = null
    var entityname: String? = null

    private val functionlist: MutableList<FeaturesEntity.ChildrenBean> = ArrayList() //功能列表
    private val locationList: MutableList<FeaturesEntity.ChildrenBean> = ArrayList()

    private fun initAdapter() {
        // Only the menu entry with id 20000 feeds the function area. The lists are cleared only
        // when such an entry exists, so without one they keep their previous contents. If several
        // entries match, the last one wins.
        ComboManager.enterprisefuction?.forEach {
            if(it.menuId==20000L){
                //初始化功能区
                locationList.clear()
                functionlist.clear()
                it.children?.forEachIndexed { index, any ->
                  val item= any as FeaturesEntity.ChildrenBean
                    // Sections whose own children list is null or empty are left out of both the
                    // grid list and the location list.
                    if (!item.children.isNullOrEmpty()) {
                        functionlist.add(any)
                        locationList.add(any)
                    }
                }
            }
        }
        // Each known menu id is bound to one fixed grid block. An id not listed here gets no grid,
        // but it still stays in locationList.
        functionlist.forEach {
            when(it.menuId){
                20010L->{
                    it.view = binding.clGridJbxx
                    binding.clGridJbxx.visibility = View.VISIBLE
                    binding.tvGrid1.text = it.menuName
                    // When children is null, the grid gets a null adapter.
                    binding.listGrid1.adapter = it.children?.let { it1 ->
                        IconAdapter(it1)
                    }
                }
                20200L->{
                    it.view = binding.clGridJyxx
                    binding.clGridJyxx.visibility = View.VISIBLE
                    binding.tvGrid2.text = it.menuName
                    binding.listGrid2.adapter = it.children?.let { it2 ->
                        IconAdapter(it2)
                    }
                }
                20500L->{
                    it.view = binding.clGridJyfx
                    binding.clGridJyfx.visibility = View.VISIBLE
                    binding.tvGrid3.text = it.menuName
                    binding.listGrid3.adapter = it.children?.let { it3 ->
                        IconAdapter(it3)
                    }
                }
                20670L->{
                    it.view = binding.clGridFlfx
                    binding.clGridFlfx.visibility = View.VISIBLE
                    binding.tvGrid4.text = it.menuName
                    binding.listGrid4.adapter = it.children?.let { it4 ->
                        IconAdapter(it4)
                    }
                }
                20900L->{
                    it.view = binding.clGridCwfx
                    binding.clGridCwfx.visibility = View.VISIBLE
                    binding.tvGrid5.text = it.menuName
                    binding.listGrid5.adapter = it.children?.let { it5 ->
                        IconAdapter(it5)
                    }
                }
                21030L->{
                    it.view = binding.clGridYqfx
                    binding.clGridYqfx.visibility = View.VISIBLE
                    binding.tvGrid6.text = it.menuName
                    binding.listGrid6.adapter = it.children?.let { it6 ->
                        IconAdapter(it6)
                    }
                }
                21080L->{
                    it.view = binding.clGridLsxx
                    binding.clGridLsxx.visibility = View.VISIBLE
                    binding.tvGrid7.text = it.menuName
                    // The history flag must be set before the adapter is built, so the adapter
                    // sees it on every item of this section.
                    it.children?.forEach {
                        it.history=true
                    }
                    binding.listGrid7.adapter = it.children?.let { it7 ->
                        IconAdapter(it7)
                    }
                }
            }

        }
        // locationList holds the same entries as functionlist, in the same order, including any
        // that were bound to no grid.
        binding.locationRv.adapter = LocationAdapter(locationList)
    }

    private fun toBaseInfoDialog() {
        // Nothing is shown while contactlist is null. A category is added only when its list is
        // non-empty, always in the order phone, address, website, email, public account. Its total
        // is that list's size.
        contactlist?.also {
            val list: ArrayList<ContactListBean> = ArrayList()
            if (!it.phoneList.isNullOrEmpty()) {
                val bean = ContactListBean()
                bean.name = "电话号码"
                bean.total = it.phoneList?.size
                bean.items = it.phoneList
                list.add(bean)
            }
            if (!it.addressList.isNullOrEmpty()) {
                val bean1 = ContactListBean()
                bean1.name = "地址"
                bean1.total = it.addressList?.size
                bean1.items = it.addressList
                list.add(bean1)
            }
            if (!it.websitesList.isNullOrEmpty()) {
                val bean3 = ContactListBean()
                bean3.name = "网址"
                bean3.total = it.websitesList?.size
                bean3.items = it.websitesList
                list.add(bean3)
            }
            if (!it.emailList.isNullOrEmpty()) {
                val bean4 = ContactListBean()
                bean4.name = "邮箱"
                bean4.total = it.emailList?.size
                bean4.items = it.emailList
                list.add(bean4)
            }
            if (!it.wechatList.isNullOrEmpty()) {
                val bean2 = ContactListBean()
                bean2.name = "公众号"
                bean2.total = it.wechatList?.size
                bean2.items = it.wechatList
                list.add(bean2)
            }
            val dialog = EntDetailBaseInfoDialog(act, list, entityId, entityname, false) { }
            dialog.show()
        }
    }
    private fun onContactSite(url: String) {
        AppManager.externalWeb(requireActivity(), url)
    }
    // region 弹框

    private var contactPopup: ContactPopup? = null

    /**
     * The popup is created lazily, once, with the activity held at that moment, and is reused by
     * every show call.
     */
    private fun getContactPopup(): ContactPopup {
        if (contactPopup == null) {
            contactPopup = ContactPopup(act)
        }
        return contactPopup!!
    }

    private fun showPhonePopup(phones: List<String>) {
        getContactPopup().show(binding.root, "电话", ContactPhoneAdapter(phones))
    }
    private var contactlist:EntityEntContact?=null
    /**
     * The safe call makes the dismiss a no-op if the popup was never created.
     */
    private fun onContactPhone(phone: String) {
        AppManager.externalDial(phone)
        contactPopup?.dismiss()
    }

    private fun showEmailPopup(emails: List<String>) {
        getContactPopup().show(binding.root, "电子邮箱", ContactEmailAdapter(emails))
    }

    private fun onContactEmail(email: String) {
        AppManager.externalEmail(email)
        contactPopup?.dismiss()
    }


    private fun showAddressPopup(address: List<String>) {
        getContactPopup().show(binding.root, "地址", ContactAddressAdapter(address))
    }

    private fun onContactAddress(address: String) {
        showMapPopup(address)
        contactPopup?.dismiss()
    }

    //外部打开地图
    private fun showMapPopup(address: String) {
        AppManager.externalMap(act,binding.root,address,"0","0")
    }

    //endregion
    //上报事件
    private var EVENT_TO_MONITOR: String = ""
    private fun onEventClick() {
        // The event string is both the channel key and the payload. Each call creates a new
        // MainScope.
        FlowBus.with<String>(EVENT_TO_MONITOR).post(
            scope = MainScope(), event = EVENT_TO_MONITOR
        )
    }
}
