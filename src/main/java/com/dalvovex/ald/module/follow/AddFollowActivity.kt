/*
 * Lets the user search enterprises by name and follow them. Typing two or more characters sends
 * the query to the presenter. The presenter answers through onRefreshList or onFailed. Each result
 * list replaces the adapter and posts a signal on the "Follow.refresh" bus. An event on
 * "Follow.subject" reruns the current query so the follow flags shown stay current. A row tap
 * opens the entity's info screen, and its follow button opens FollowManager's dialog. initView
 * must run first, because binding is lateinit and every other method reads it.
 */
package com.dalvovex.ald.module.follow

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAddFollowListLayoutBinding
import com.dalvovex.ald.databinding.LayoutAddFollowActivityBinding
import com.dalvovex.ald.module.follow.entity.EntityAddFollowList
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import kotlinx.coroutines.MainScope

class AddFollowActivity : BaseActivity(), AddFollowContract.V {
    /**
     * Created with this activity as its view, so search results come back through the V callbacks
     * below.
     */
    override val mPresenter: AddFollowContract.P = AddFollowPresenter(this)
    private lateinit var binding: LayoutAddFollowActivityBinding
    private var imm: InputMethodManager? = null

    override fun onFailed(string: String) {
        showToast(string)
    }

    override fun onRefreshList(info: MutableList<EntityAddFollowList>) {
        // An empty result only hides the list and keeps the previous adapter. The refresh signal
        // below is posted in both branches, on a new MainScope each call.
        if (info.isEmpty()) {
            binding.rvAddFollow.visibility = View.GONE
        } else {
            binding.rvAddFollow.visibility = View.VISIBLE
            binding.rvAddFollow.adapter = ResultAdapter(info)
        }
        FlowBus.with<Int>("Follow.refresh").post(MainScope(), 1)
    }

    override fun initView() {
        binding = LayoutAddFollowActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewUp.titleTxet.text = "添加关注"
        binding.viewUp.titleGoback.setOnClickListener { finish() }
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        binding.viewSearch.etSearch.hint = "请输入企业名称"
        binding.viewSearch.etSearch.requestFocus()
        binding.viewSearch.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Each edit that leaves two or more characters sends a request. For example, "ab"
            // searches and "a" does not. Clearing the text only restores the hint.
            override fun afterTextChanged(response: Editable?) {
                if (response.isNullOrEmpty()) {
                    binding.viewSearch.etSearch.hint = "请输入企业名称"
                } else {
                    if (response.length >= 2) {
                        doSearch()
                    }
                }
            }
        })
        // The action key never searches by itself. It warns when fewer than two characters are
        // present, otherwise hides the keyboard. Returning true consumes the action.
        binding.viewSearch.etSearch.setOnEditorActionListener { _, _, _ ->
            if (binding.viewSearch.etSearch.text.isNullOrEmpty()) {
                binding.viewSearch.etSearch.hint = "请输入企业名称"
            } else {
                if (binding.viewSearch.etSearch.text?.length!! < 2) {
                    showToast("请输入至少两个关键字")
                } else {
                    hideInputMethod()
                }
            }
            return@setOnEditorActionListener true
        }


        // The event payload is ignored. Only the current query is re-sent so the rows' follow
        // states refresh.
        FlowBus.with<List<EntityFollowAll>>("Follow.subject").register(this) { doSearch() }
    }

    /**
     * Shared by the text watcher and the Follow.subject event. Empty text sends no request.
     */
    private fun doSearch() {
        val search = binding.viewSearch.etSearch.text.toString()
        if (search.isNotEmpty())
            mPresenter.getEnterpriseList(search)
    }
    private fun hideInputMethod() {
        binding.viewSearch.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.viewSearch.etSearch.windowToken, 0)

    }

    inner class ResultAdapter(val data: MutableList<EntityAddFollowList>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAddFollowListLayoutBinding.inflate(layoutInflater, parent, false)
            // Listeners are attached once per holder and read adapterPosition at click time, so a
            // recycled holder acts on the row it currently shows.
            val vh = object : RecyclerView.ViewHolder(binding.root){}
            vh.apply {
                binding.root.setOnClickListener {
                    data[this.adapterPosition].let {
                        // A null entity name is passed as an empty string.
                        AppManager.toEntInfo(getActivity(), it.entityName?:"", it.entityId.toString()?: "")
                    }
                }

                binding.llAddFollow.setOnClickListener {
                    data[this.adapterPosition].let{
                        FollowManager.showFollowAddDialog(this@AddFollowActivity, 1, "", it.entityId.toString())
                    }
                }
            }
            return vh
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAddFollowListLayoutBinding.bind(holder.itemView)
            data[position].let {
                val name = it.entityName
                // Clears any earlier or pending load first, so a recycled row does not keep
                // another row's logo.
                Glide.with(getActivity()).clear(binding.imgIcon)
                if (!it.logo.isNullOrEmpty()) {
                    Glide.with(getActivity()).load(it.logo).into(binding.imgIcon)
                    // The random background is set even when a logo loads.
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }else if(!name.isNullOrEmpty()) {
                    // Without a logo, the first character of the name is shown. For example,
                    // "Acme" shows "A". If both logo and name are empty, tvIcon keeps its old
                    // text.
                    binding.tvIcon.text = name[0].toString()
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
                binding.tvName.text = TextTool.StringTreatment(name)
                // Compared with true, so a null follow flag renders as not followed.
                if(it.follow == true) {
                    binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                    binding.tvAddFollow.text = "已关注"
                    binding.tvAddFollow.setTextColor(resources.getColor(R.color._666))
                }else {
                    binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_follow)
                    binding.tvAddFollow.text = "关注"
                    binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
                }

            }

        }
    }


}
