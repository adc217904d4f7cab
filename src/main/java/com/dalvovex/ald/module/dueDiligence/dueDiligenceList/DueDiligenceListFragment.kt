/*
 * Shows the due diligence list, or a guide with a login button when no user is logged in. Each
 * resume checks login, and a logged-in check asks the presenter for data. The presenter's callback
 * then rebuilds the list or shows the empty view. Tapping a row opens the search list screen with
 * that item's fields as extras.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceList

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
import com.dalvovex.ald.databinding.LayoutDueDiligenceListBinding
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem
import com.dalvovex.ald.module.dueDiligence.dueDiligenceSearchList.DueDiligenceSearchListActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

class DueDiligenceListFragment : BaseFragment(), DueDiligenceListContract.V {
    /**
     * Built with this fragment as its view when the fragment is constructed.
     */
    override val mPresenter: DueDiligenceListContract.P = DueDiligenceListPresenter(this)
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutDueDiligenceListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Assigned in createView; reading it before that throws.
     */
    lateinit var binding: LayoutDueDiligenceListBinding

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the login screen switches the layout and reloads
        // the list.
        onLoginState()
    }

    override fun initView() {
        // On less elongated screens, lift the bottom buttons
        if (ViewTool.getDecorViewRatio(requireActivity())<2.16){
            ViewTool.margin(binding.btnAdd,0,0,0,ViewTool.dp2px(requireActivity(), 30f))
            ViewTool.margin(binding.bntLoginReg,0,0,0,ViewTool.dp2px(requireActivity(), 30f))
        }
        binding.bntLoginReg.setOnClickListener {
            AppManager.toLogin(requireActivity())
        }
    }

    override fun onListCallback(info: List<EntityDueDiligenceItem>?) {
        refreshList(info)
    }

    /**
     * A new adapter is set on each call rather than updating the old one.
     */
    private fun refreshList(infoList: List<EntityDueDiligenceItem>?) {
        // A null list and an empty list both lead to the empty view.
        if (infoList?.isNotEmpty() == true) {
            binding.list.adapter = ResultAdapter(infoList)
            binding.viewEmpty.visibility = View.GONE
            binding.bntLoginReg.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.bntLoginReg.visibility = View.GONE
            binding.list.visibility = View.GONE
        }
    }

    override fun onLoginState() {
        // Logged out: no request is made, and only the guide page and the login button stay
        // visible.
        if (!LoginManager.isLogin()) {
            binding.list.visibility = View.GONE
            binding.viewEmpty.visibility = View.GONE
            binding.btnAdd.visibility = View.GONE
            binding.clContent.visibility = View.GONE
            binding.bntLoginReg.visibility = View.VISIBLE
            binding.clGuidePage.visibility = View.VISIBLE
        } else {
            // The request runs before the visibility changes; whether the list or the empty view
            // appears is decided later in refreshList.
            mPresenter.requestInfo()
            binding.clContent.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.VISIBLE
            binding.clGuidePage.visibility = View.GONE
            binding.viewEmpty.visibility = View.GONE
            binding.bntLoginReg.visibility = View.GONE
        }
    }

    inner class ResultAdapter(var data: List<EntityDueDiligenceItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The holder keeps no binding, so onBindViewHolder binds the item view again each
            // time.
            return object : RecyclerView.ViewHolder(
                ItemDueDiligenceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            ) {}
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemDueDiligenceBinding.bind(holder.itemView)
            binding.apply {
                tvName.text = TextTool.StringTreatment(item.ddname)
                tvRemark.text = TextTool.StringTreatment(item.remark)
                // Uses the fragment's root view for the Glide request, and shows the splash logo
                // when loading fails.
                Glide.with(this@DueDiligenceListFragment.binding.root)
                    .load(item.pic)
                    .apply(RequestOptions().error(R.mipmap.iv_splash_logo))
                    .into(tvIcon)
                root.setOnClickListener {
                    // Starts the search list screen with the item's number, listings, name and
                    // remark as extras.
                    startActivity(
                        Intent(
                            activity,
                            DueDiligenceSearchListActivity::class.java
                        ).apply {
                            action = Intent.ACTION_VIEW
                            putExtra("ddnumber", item.ddnumber)
                            putExtra("listings", item.listings)
                            putExtra("ddname", item.ddname)
                            putExtra("remark", item.remark)
                        }
                    )
                }
            }
        }
    }
}
