/*
 * Lists the user's follow groups, with a count, an add button, long-press delete and tap to open a
 * group. The presenter's requestList either has FollowManager fetch the groups or calls
 * refreshList straight away. Each "Follow.group" FlowBus event calls refreshList too, which
 * rebuilds the adapter from FollowManager.getGroupData().
 */
package com.dalvovex.ald.module.follow

import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemFollowGroupBinding
import com.dalvovex.ald.databinding.LayoutFollowGroupBinding
import com.dalvovex.ald.module.follow.entity.EntityFollowGroup

class FollowGroupActivity : BaseActivity(), FollowGroupContract.V {

    private lateinit var binding: LayoutFollowGroupBinding
    override val mPresenter: FollowGroupContract.P = FollowGroupPresenter(this)
    override fun initView() {
        binding = LayoutFollowGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }

        mPresenter.requestList()

        binding.viewGroup.setOnClickListener {
            // An empty type is passed to the add-group dialog.
            FollowManager.showGroupAddDialog(this,"")
        }

        // Any "Follow.group" event re-reads the groups, e.g. after a group is added or
        // deleted.
        FlowBus.with<ArrayList<EntityFollowGroup>>("Follow.group").register(this) {
            refreshList()
        }
    }

    override fun refreshList() {
        val list = FollowManager.getGroupData()
        // The count label shows the list size; five groups give "已建分组（5）".
        binding.tvCount.text = "已建分组（${list.size}）"
        binding.list.adapter = GroupAdapter(list)
    }



    private inner class GroupAdapter(val data: List<EntityFollowGroup>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemFollowGroupBinding.inflate(layoutInflater, parent, false)
            // A plain holder; rows are reached through ItemFollowGroupBinding.bind in
            // onBindViewHolder.
            class GroupHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
            return GroupHolder(binding.root).apply {
                // 默认分组（-1）不允许删除
                binding.root.setOnLongClickListener {
                    data[adapterPosition].let {
                        // Returning false leaves the long press unconsumed, so the default group
                        // gets no delete dialog.
                        if (it.groupnumber == "-1") return@setOnLongClickListener false
                        FollowManager.showGroupDeleteDialog(this@FollowGroupActivity,it.groupnumber,"")
                    }
                    true
                }
                binding.root.setOnClickListener {
                    data[adapterPosition].let {
                        // The tapped group is serialised to JSON in the "info" extra for
                        // FollowActivity.
                        val intent = Intent(this@FollowGroupActivity,FollowActivity::class.java)
                        intent.putExtra("info", JSON.toJSONString(it))
                        startActivity(intent)
                    }
                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemFollowGroupBinding.bind(holder.itemView)
            data[position].let {
                binding.tvName.text = it.groupname
            }
        }
    }
}
