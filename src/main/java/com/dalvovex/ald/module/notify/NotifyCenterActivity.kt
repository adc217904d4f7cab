package com.dalvovex.ald.module.notify

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemNotifyTypeBinding
import com.dalvovex.ald.databinding.LayoutNotifyCenterBinding
import com.dalvovex.ald.module.notify.entity.EntityNotifyType
import com.dalvovex.ald.module.setting.push.SettingPushActivity

/**
 * Message centre: one row per message type with its latest message and unread count; a row opens
 * that type's message list.
 */
class NotifyCenterActivity : BaseActivity(), NotifyCenterContract.V {
  override val mPresenter: NotifyCenterContract.P = NotifyCenterPresenter(this)
  private lateinit var binding: LayoutNotifyCenterBinding

  override fun initView() {
    binding = LayoutNotifyCenterBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.btnBack.setOnClickListener { onBack() }
    binding.btnSetting.setOnClickListener { startActivity(SettingPushActivity::class.java) }
    binding.btnHintOpen.setOnClickListener { AppManager.toSettingNotification(this) }
    binding.btnHintClose.setOnClickListener { binding.viewHint.visibility = View.GONE }

    FlowBus.with<List<EntityNotifyType>>(NotifyManager.EVENT_NOTIFY_TYPE).register(this) { showTypes(it) }
    NotifyManager.typeInfo?.let { showTypes(it) }
  }

  /**
   * Reloads on every return, so counts read in a message list are updated.
   */
  override fun onResume() {
    super.onResume()
    binding.viewHint.visibility = if (AppManager.isNotifyEnable(this)) View.GONE else View.VISIBLE
    mPresenter.requestType()
  }

  private fun showTypes(info: List<EntityNotifyType>) {
    binding.list.adapter = ItemAdapter(info)
    binding.list.visibility = if (info.isEmpty()) View.GONE else View.VISIBLE
    binding.viewEmpty.visibility = if (info.isEmpty()) View.VISIBLE else View.GONE
  }

  inner class ItemAdapter(val data: List<EntityNotifyType>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val binding = ItemNotifyTypeBinding.inflate(layoutInflater, parent, false)
      val holder = object: RecyclerView.ViewHolder(binding.root) {}
      binding.root.setOnClickListener {
        val item = data[holder.bindingAdapterPosition]
        startActivity(Intent(this@NotifyCenterActivity, NotifyListActivity::class.java).putExtra("type", item.type))
      }
      return holder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val binding = ItemNotifyTypeBinding.bind(holder.itemView)
      val item = data[position]
      binding.tvType.text = item.title
      binding.tvContent.text = item.content
      val unread = item.unread ?: 0
      binding.tvUnread.text = unread.toString()
      binding.tvUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
      // As in the message list, type "2" is monitoring and every other type a plain message.
      binding.icon.setBackgroundResource(
        if (item.type == "2") R.mipmap.icon_notify_item_monitor else R.mipmap.icon_notify_item_msg
      )
    }
  }
}
