package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemEnterpriseLocationListBinding
import com.dalvovex.ald.databinding.ItemInfoIconBinding
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.TextShowPopup

class EnterpriseInfoFragment :
    BaseListFragment<EnterpriseInfoFragmentContract.P>(R.layout.layout_enterprise_info_fragment),
    EnterpriseInfoFragmentContract.V {

    private val mPresenter = EnterpriseInfoFragmentContract.P()

    private lateinit var binding: LayoutEnterpriseInfoFragmentBinding

    private var entityId: String = ""
    private var entityname: String = ""

    private fun showCreditCodePopup(bean: EntityEntInfoNew.FirmInfoBean, that: EnterpriseInfoFragment, item: Activity?, view: View) {
        // No popup appears when the firm has no credit code. Tapping the popup copies the code and
        // confirms with a toast.
        bean.usCreditCode?.let {
            TextShowPopup(
                that.act
            ) { _ ->
                (item?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(it)
                that.showToast("复制成功")
            }.show(that.binding.listTag, it)
        }
    }

    private fun copyCreditCode(
        item: Activity?,
        bean: EntityEntInfoNew.FirmInfoBean,
        that: EnterpriseInfoFragment,
        it: View
    ): Boolean {
        (item?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(bean.usCreditCode)
        that.showToast("复制成功")
        // Always returns true after copying the credit code.
        return true
    }

    private inner class IconAdapter(val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder = object : RecyclerView.ViewHolder(
                ItemInfoIconBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            ) {}
            holder.itemView.setOnClickListener {
                val bean = data[holder.adapterPosition]
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(act)
                    return@setOnClickListener
                }
                // Menu 20160 skips the emptiness and permission checks and goes straight to the
                // presenter's clue verification.
                if (bean.menuId != 20160L) {
                    // An item counts as empty only when count is present and zero and hisCount is
                    // absent or zero. A non-numeric count or hisCount makes toInt throw here.
                    if (!bean.count.isNullOrEmpty() && bean.count?.toInt() == 0 && (bean.hisCount.isNullOrEmpty() || (!bean.hisCount.isNullOrEmpty() && bean.hisCount?.toInt() == 0))) {
                        return@setOnClickListener showToast("暂无信息")
                    }
                    // A clickFlag of 0 marks a free item, which opens without any equity check.
                    if (bean.clickFlag == 0) {
                        var action: String = ""
                        var name: String = ""
                        // Only menus 20910, 20920, 20930 and 20940 pass the registration status
                        // and legal person's name. All others pass empty strings.
                        if (bean.menuId == 20910L || bean.menuId == 20920L || bean.menuId == 20930L || bean.menuId == 20940L){
                            // mPresenter.info can be null before loading, so every field falls
                            // back to an empty string.
                            action = mPresenter.info?.basicInfo?.regStatusLabel?:""
                            name = mPresenter.info?.basicInfo?.legalPerson?.legalName?:""
                        }
                        toFront(
                            path = bean.path,
                            isSpacialPage = bean.isHistory ?: false,
                            action = action,
                            name = name
                        )
                    } else {
                        // Paid items open only for userIdentity "1", after a per-item equity
                        // check. Every other identity is sent to the VIP purchase page.
                        if (User.data?.userIdentity == "1") {
                            //专用权益 先验权再打开
                            val path = bean.path
                            val isSpacialPage = bean.isHistory ?: false
                            var action: String = ""
                            var name: String = ""
                            if (bean.menuId == 20910L || bean.menuId == 20920L || bean.menuId == 20930L || bean.menuId == 20940L){
                                action = mPresenter.info?.basicInfo?.regStatusLabel?:""
                                name = mPresenter.info?.basicInfo?.legalPerson?.legalName?:""
                            }
                            // If menuId or orgId is null, the equity check never runs and the tap
                            // does nothing.
                            bean.menuId?.let {
                                mPresenter.info?.basicInfo?.orgId?.let { orgId ->
                                    LoginManager.inspectEquity(
                                        specialPrivilegeId = it, specialType = 1,
                                        targetId = orgId,
                                        orgName = mPresenter.info?.basicInfo?.orgName ?: "",
                                        callbacks = { isPass, _ ->
                                            if (isPass) {
                                                toFront(
                                                    path = path,
                                                    isSpacialPage = isSpacialPage,
                                                    action = action,
                                                    name = name
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        } else {
                            AppManager.toVipBuy(requireActivity())
                        }
                    }
                } else {
                    mPresenter.verifyClueSingle(
                        orgType = 1,
                        orgId = mPresenter.info?.basicInfo?.orgId ?: entityId.toLong(),
                        orgName = mPresenter.info?.basicInfo?.orgName ?: entityname,
                        callbacks = { isPass, msg ->
                            if (!isPass) {
                                showToast(msg)
                            }
                        }
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBind = ItemInfoIconBinding.bind(holder.itemView)
            // Hides the trailing divider on every fourth item, at positions 3, 7, 11 and so on.
            itemBind.lineEnd.isVisible =
                (position + 1) % 4 != 0
            data[position].apply {
                // This is the same emptiness rule as in the click handler, so greyed icons match
                // the tiles that show "暂无信息" on tap.
                if (!count.isNullOrEmpty() && count?.toInt() == 0 && (hisCount.isNullOrEmpty() || (!hisCount.isNullOrEmpty() && hisCount?.toInt() == 0))) {
                    //无数据时置灰
                    context?.let {
                        // The icon loads into a bitmap target. onLoadCleared does nothing, so the
                        // previous bitmap stays on the view.
                        Glide.with(it).asBitmap()
                            .load(iconGrey)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    itemBind.icon.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                } else {
                    context?.let {
                        Glide.with(it).asBitmap()
                            .load(icon)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    itemBind.icon.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
                //历史项着色
                if (isHistory == true){
                    itemBind.icon.setColorFilter(Color.parseColor("#9EA6F3"))
                }
                itemBind.apply {
                    tvCount.text = count ?: ""
                    var name=menuName
                    // Menus 20060 and 21110 use menuName when isListed is 2 and menuNameAlias
                    // otherwise.
                    if (menuId==20060L){
                        name=if (isListed==2) menuName else menuNameAlias
                    }else if (menuId==21110L){
                        name=if (isListed==2) menuName else menuNameAlias
                    }
                    tv.text=name
                    if (!hisCount.isNullOrEmpty() && hisCount != "0") {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = "历史 $hisCount"
                    } else {
                        tvTag.visibility = View.GONE
                    }
                    // A non-empty day replaces the history label in the same tag.
                    if (!day.isNullOrEmpty()) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = day
                    }
                }
            }
        }
    }

    private inner class LocationAdapter(val data: List<FeaturesEntity.ChildrenBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder = object : RecyclerView.ViewHolder(
                ItemEnterpriseLocationListBinding.inflate(layoutInflater, parent, false).root
            ) {}
            holder.itemView.setOnClickListener {
                // Exactly one entry is marked selected, and notifyDataSetChanged rebinds every row
                // so the bold highlight moves.
                locationList.forEachIndexed { index, locationBean ->
                    if (index == holder.bindingAdapterPosition) {
                        locationList[index].select = true
                        // The scroll target places the section just below the location bar plus
                        // gap9. For example, a top of 1200, a bar height of 100 and a gap9 of 20
                        // scroll to 1080. There is no scroll while gap9 or the section view is
                        // null.
                        val y: Int? = gap9?.let {
                            locationList[index].view?.let { it1 ->
                                it1.top - binding.clLocation.height - it
                            }
                        }
                        y?.let { binding.viewContent.scrollTo(0, it) }
                    } else locationList[index].select = false
                }
                notifyDataSetChanged()
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBind = ItemEnterpriseLocationListBinding.bind(holder.itemView)
            val bean = data[position]
            itemBind.tvLocationTitle.text = bean.menuName
            // A null select leaves the recycled view's previous typeface and selection state
            // unchanged.
            if (bean.select == true) {
                itemBind.tvLocationTitle.isSelected = true
                itemBind.tvLocationTitle.typeface =
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            } else if (bean.select == false) {
                itemBind.tvLocationTitle.isSelected = false
                itemBind.tvLocationTitle.typeface =
                    Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }

    }

    private var locationList = mutableListOf<FeaturesEntity.ChildrenBean>()
    private var gap9: Int? = null
    private var isListed: Int = 0

    private inner class MyHandler : Handler() {

        /**
         * Copies the given name to the clipboard, shows a toast and always returns true.
         */
        private fun copyName(
            activity: Activity?,
            name: String,
            fragment: EnterpriseInfoFragment,
            view: View
        ): Boolean {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(name)
            fragment.showToast("复制成功")
            return true
        }
    }
}
