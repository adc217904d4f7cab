/*
 * Shows the notification messages of one type, taken from the "type" extra. The activity asks its
 * presenter for the list, and the presenter answers through onInfoCallback, which installs an
 * adapter and swaps the empty view for the list. Each row shows a header, time and content, with
 * an icon chosen by messagetype. Tapping a row opens a web page in FrontActivity or opens
 * MainActivity, depending on msgnumber. The binding is lateinit and is set only in initView, so
 * onInfoCallback relies on initView having run first.
 */
package com.dalvovex.ald.module.notify

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemNotifyItemBinding
import com.dalvovex.ald.databinding.LayoutNotifyListBinding
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.front.FrontManager
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.notify.entity.EntityNotifyItem
import com.dalvovex.ald.tools.SPTool

class NotifyListActivity : BaseActivity(), NotifyListContract.V {
  /**
   * The presenter is created with the activity itself as its view.
   */
  override val mPresenter: NotifyListContract.P = NotifyListPresenter(this)
  private lateinit var binding: LayoutNotifyListBinding

  override fun initView() {
    binding = LayoutNotifyListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.btnBack.setOnClickListener { onBack() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val type = intent.getStringExtra("type")
    // Without a type there is nothing to query, so the activity closes, and the return keeps the
    // request from being sent.
    if (type == null) {
      finish()
      return
    }

    mPresenter.requestInfo(type)
  }

  override fun onInfoCallback(info: List<EntityNotifyItem>) {
    binding.list.adapter = ItemAdapter(info)
    binding.list.visibility = View.VISIBLE
    binding.viewEmpty.visibility = View.GONE
  }

  inner class ItemAdapter(val data: List<EntityNotifyItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val binding = ItemNotifyItemBinding.inflate(layoutInflater, parent, false)

      // The position is read when the row is tapped, not when the holder is created, so a recycled
      // holder opens the item it currently shows.
      val holder = object: RecyclerView.ViewHolder(binding.root) {}

      binding.root.setOnClickListener {
        val item = data[holder.bindingAdapterPosition]

        if (item.msgnumber == "1") {
          //app内跳转：1 拼拼接H5url，
          val apikey = item.apikey ?: return@setOnClickListener
          val dataids = item.dataids ?: return@setOnClickListener

          // If the apikey has no known path, the tap is ignored. Otherwise a path "p" with dataids
          // "7" and apikey "k" gives "p/7/k", which is appended to SPTool.frontUrl.
          val path = FrontManager.getPathByApikey(apikey) ?: return@setOnClickListener
          val url = "$path/$dataids/$apikey"

          val intent = Intent(this@NotifyListActivity, FrontActivity::class.java)
            .apply { putExtra("url", SPTool.frontUrl + url) }
          startActivity(intent)
        } else if (item.msgnumber == "2") {
          //外跳转：2 平台固定地址

          val intent = Intent(this@NotifyListActivity, MainActivity::class.java)
            .apply { putExtra("jump_action", "monitor.report") }
          startActivity(intent)
        }
      }

      return holder
    }

    override fun getItemCount(): Int {
      return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The row binding is rebuilt from the recycled item view rather than stored in the holder.
      val binding = ItemNotifyItemBinding.bind(holder.itemView)
      val item = data[position]

      binding.tvType.text = item.messageheader
      binding.tvTime.text = item.creationtime
      binding.tvContent.text = item.messagecontent

      // The arrow appears for any non-null msgnumber, but only "1" and "2" open anything on tap.
      binding.btnNext.visibility = item.msgnumber?.let { View.VISIBLE } ?: View.GONE

      // Only messagetype "2" gets the monitor icon; every other value, including null, gets the
      // message icon.
      if (item.messagetype == "2") {
        binding.icon.setBackgroundResource(R.mipmap.icon_notify_item_monitor)
      } else {
        binding.icon.setBackgroundResource(R.mipmap.icon_notify_item_msg)
      }
    }

  }
}
