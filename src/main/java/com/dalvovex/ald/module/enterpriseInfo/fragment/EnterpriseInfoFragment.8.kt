package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemCommonServiceBinding
import com.dalvovex.ald.databinding.ItemContactAddressBinding
import com.dalvovex.ald.databinding.ItemContactEmailBinding
import com.dalvovex.ald.databinding.ItemContactPhoneBinding
import com.dalvovex.ald.databinding.ItemDetailStockOptionBinding
import com.dalvovex.ald.databinding.ItemFormerNameBinding
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.EntDtailsStockConfig
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.ContactPopup

/**
 * 企业基础详情
 */
class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {
    /**
     * The presenter is built with this fragment as its view, so it exists from construction and
     * holds `info` once basic details load.
     */
    private val mPresenter: EnterpriseInfoFragmentContract.P = EnterpriseInfoFragmentInfoP(this)
    lateinit var binding: LayoutEnterpriseInfoFragmentBinding

    /**
     * Used when `mPresenter.info` has no orgId; it is parsed with `toLong()`, so it must be set
     * and numeric before clue verification runs without loaded info.
     */
    var entityId: String? = null  // 公司id
    /**
     * Used in place of the loaded orgName when basic info is absent.
     */
    var entityname: String? = null
    private var contactPopup: ContactPopup? = null

    /**
     * Lists former names, each with its start and end time in full-width brackets.
     */
    inner class FormerNameAdapter(private val data: List<EntityEntInfoNew.NamesUsedBeforeBean?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemFormerNameBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {

            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemFormerNameBinding.bind(holder.itemView)
            val bean = data[position]
            binding.tv.text = TextTool.StringTreatment(bean?.orgName)
            val tvTimeTxt = "（${TextTool.StringTreatment(bean?.startTime)}至${
                TextTool.StringTreatment(bean?.endTime)
            }）"
            binding.tvTime.text = tvTimeTxt
            // Only the last row hides its divider, so a single-item list shows none.
            if (position == data.size - 1) {
                binding.line.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 常用服务
     */
    inner class IconCommonServiceAdapter(private val data: List<FeaturesEntity.ChildrenBean?>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflate = ItemCommonServiceBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(inflate.root) {}
            inflate.root.setOnClickListener {
                val bean = data?.get(holder.adapterPosition)
                // Login is checked before any menu handling, so a logged-out user goes to login
                // whichever item is tapped.
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(act)
                    return@setOnClickListener
                }
                if (bean != null) {
                    // Menu 60040 goes to the report screen and returns early, so it never reaches
                    // the path routing below.
                    if (bean.menuId != null && bean.menuId == 60040L) {
                        toReport()
                        return@setOnClickListener
                    }
                }

                //线索核实
                if (bean != null) {
                    // This flow runs in order: `verifyClueSingle`, then the equity check for the
                    // returned menu and org, then either a clue reserve (equity 1) or the VIP
                    // purchase screen.
                    if (bean.menuId != null && bean.menuId == 60030L) {
                        mPresenter.verifyClueSingle(
                            1, mPresenter.info?.basicInfo?.orgId ?: entityId!!.toLong(),
                            mPresenter.info?.basicInfo?.orgName ?: entityname
                        ) { _, data ->
                            LoginManager.inspectEquity(
                                data.menuId,
                                1,
                                data.orgId!!,
                                mPresenter.info?.basicInfo?.orgName!!
                            ) { _, data ->
                                if (data != null) {
                                    // Only the first entry of the equity result decides the
                                    // outcome.
                                    if (data[0] != null) {
                                        if (data[0].equity == 1) {
                                            mPresenter.toApplyClueReserve(
                                                data[0].orderNumber,
                                                userId = User.data?.userId
                                            )
                                        } else {
                                            AppManager.toVipBuy(act)
                                        }
                                    }
                                }
                            }
                        }
                        // Returning here keeps the clue item from also running the path routing
                        // below.
                        return@setOnClickListener
                    }
                }

                val path = bean?.path
                val isHistory = bean?.isHistory == true
                // A `clickFlag` of 0 opens the path with no equity check. Any other value,
                // including a null bean, goes through the identity and equity checks.
                if (bean?.clickFlag == 0) {
                    toFront(path, isHistory = isHistory)
                } else {
                    // Only users whose identity is "1" get an equity check. Everyone else goes
                    // straight to the purchase screen.
                    if (User.data?.userIdentity == "1") {
                        if (bean != null) {
                            // If the menu id or the loaded orgId is null, the tap does nothing.
                            bean.menuId?.let { menuId ->
                                mPresenter.info?.basicInfo?.orgId?.let { orgId ->
                                    LoginManager.inspectEquity(
                                        menuId, 1, orgId,
                                        mPresenter.info?.basicInfo?.orgName
                                            ?: ""
                                    ) { _, data ->
                                        if (data != null) {
                                            if (data[0] != null) {
                                                if (data[0].equity == 1) {
                                                    // The equity check has to return 1 before the path
                                                    // opens. Any other value leads to purchase.
                                                    toFront(path, isHistory = isHistory)
                                                } else {
                                                    AppManager.toVipBuy(requireActivity())
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        AppManager.toVipBuy(requireActivity())
                    }
                }

            }
            return holder
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemCommonServiceBinding.bind(holder.itemView)
            val bean = data?.get(position)
            binding.tv.text = bean?.menuName ?: ""
            // The first two services always show the hot tag, whatever their content.
            if (position < 2) {
                binding.tvHot.visibility = View.VISIBLE
            } else {
                binding.tvHot.visibility = View.GONE
            }

            // There is no context once the fragment is detached, so the icon load is skipped then.
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(bean?.icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val drawable = BitmapDrawable(binding.tv.resources, resource)
                            // The icon is scaled to a square as tall as the text view. A 48px-tall
                            // label gives a 48×48 icon.
                            val h = binding.tv.measuredHeight
                            drawable.setBounds(0, 0, h, h)

                            // `setCompoundDrawables` uses the drawable's own bounds, which is why
                            // `setBounds` must run first.
                            binding.tv.setCompoundDrawables(drawable, null, null, null)
                        }

                        // Nothing from the bitmap is kept outside the drawable already set, so
                        // there is nothing to release here.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }
        }
    }

    inner class ContactPhoneAdapter(private val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemContactPhoneBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so the number tapped matches the current
                // list. The popup closes after the callback.
                onContactPhone(data[holder.bindingAdapterPosition])
                contactPopup?.dismiss()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactPhoneBinding.bind(holder.itemView)
            binding.tv.text = data[position]
        }
    }

    inner class ContactEmailAdapter(private val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemContactEmailBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                onContactEmail(data[holder.bindingAdapterPosition])
                contactPopup?.dismiss()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactEmailBinding.bind(holder.itemView)
            binding.tv.text = data[position]
        }
    }

    inner class ContactAddressAdapter(private val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemContactAddressBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val address = data[holder.bindingAdapterPosition]
                // The popup closes before the address is handed on.
                contactPopup?.dismiss()
                onContactAddress(address)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactAddressBinding.bind(holder.itemView)
            binding.tv.text = data[position]
        }
    }

    inner class StockEntranceAdapter(private val data: List<EntDtailsStockConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemDetailStockOptionBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemDetailStockOptionBinding.bind(holder.itemView)
            val config = data[position]
            binding.vIcon.setBackgroundResource(config.iconRes)
            binding.tvName.text = config.name
            // The listener is set on each bind, so a recycled row always opens the path of the
            // config it now shows.
            binding.root.setOnClickListener {
                toFront(config.path)
            }
            // Disabled entries ignore clicks and are dimmed to 30% opacity.
            if (!config.enable) {
                binding.root.isEnabled = false
                binding.root.alpha = .3f
            }
        }
    }

    companion object {

    }

}
