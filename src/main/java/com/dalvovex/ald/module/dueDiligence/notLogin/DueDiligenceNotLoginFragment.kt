/*
 * Shows the due-diligence screen for users who are not logged in, with a button that opens login.
 * The presenter is built with this fragment as its view, and list results arrive through
 * onListCallback, which passes them to refreshList. ResultAdapter binds each item's picture, name
 * and remark. Tapping an item opens DueDiligenceSearchListActivity with that item's fields as
 * extras.
 */
package com.dalvovex.ald.module.dueDiligence.notLogin

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemDueDiligenceBinding
import com.dalvovex.ald.databinding.LayoutDueDiligenceNotLoginBinding
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem
import com.dalvovex.ald.module.dueDiligence.dueDiligenceSearchList.DueDiligenceSearchListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

/**
 * Des:尽调未登录主页面
 */
class DueDiligenceNotLoginFragment : BaseFragment(), DueDiligenceNotLoginContract.V {

    /**
     * Built when the fragment object is created, with this fragment as the view, so it already
     * exists before createView runs.
     */
    override val mPresenter: DueDiligenceNotLoginContract.P = DueDiligenceNotLoginPresenter(this)
    lateinit var binding: LayoutDueDiligenceNotLoginBinding
    override fun createView(inflater: LayoutInflater): View {
        // Reading binding before this assignment throws, because it is lateinit; initView and the
        // adapter's Glide call both read it.
        binding = LayoutDueDiligenceNotLoginBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, including the return from the login screen that the button opens.
        onLoginState()
    }

    override fun initView() {
        // Lift the login button on screens with a shorter aspect ratio
        if (ViewTool.getDecorViewRatio(requireActivity()) < 2.16)
            ViewTool.margin(binding.bntLoginReg, 0, 0, 0, ViewTool.dp2px(requireActivity(), 30f))
        binding.bntLoginReg.setOnClickListener {
           AppManager.toLogin(requireActivity())
        }
    }

    override fun onLoginState() {
    }

    override fun onListCallback(info: List<EntityDueDiligenceItem>?) {
        refreshList(info)
    }

    private fun refreshList(infoList: List<EntityDueDiligenceItem>?) {

    }

    /**
     * The holders keep no binding of their own, so onBindViewHolder rebuilds one from itemView on
     * each bind.
     */
    inner class ResultAdapter(var data: List<EntityDueDiligenceItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding: ItemDueDiligenceBinding =
                ItemDueDiligenceBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = data[position]
            val binding: ItemDueDiligenceBinding = ItemDueDiligenceBinding.bind(holder.itemView)
            val name = info.ddname
            val options =
                RequestOptions().error(R.mipmap.iv_splash_logo)
            // The qualified this@ reaches the fragment's layout binding, because the local item
            // binding named binding hides it. When the picture fails to load, the splash logo is
            // shown.
            Glide.with(this@DueDiligenceNotLoginFragment.binding.root).load(info.pic).apply(options)
                .into(binding.tvIcon)
            binding.tvName.text = TextTool.StringTreatment(name)
            binding.tvRemark.text = TextTool.StringTreatment(info.remark)
            // The receiving activity must read these same extra keys: ddnumber, listings, ddname
            // and remark.
            binding.root.setOnClickListener {
                val intent: Intent = Intent(activity, DueDiligenceSearchListActivity::class.java)
                    .setAction(Intent.ACTION_VIEW)
                intent.putExtra("ddnumber", info.ddnumber)
                intent.putExtra("listings", info.listings)
                intent.putExtra("ddname", info.ddname)
                intent.putExtra("remark", info.remark)
                startActivity(intent)
            }
        }
    }
}
