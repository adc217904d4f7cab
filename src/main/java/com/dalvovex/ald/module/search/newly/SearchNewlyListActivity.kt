/*
 * Lists the enterprises that match a search key taken from the data intent extra, as sent by
 * SearchNewlyActivity, and opens EnterpriseInfoActivity for a tapped row. onCreate hands the key
 * to SearchNewlyListPresenter, which fills its info list and calls refreshList. refreshList then
 * rebuilds the adapter from that list and shows the row count. Because binding is a lateinit set
 * in initView, refreshList must not run before initView has inflated the layout.
 */
package com.dalvovex.ald.module.search.newly

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchNewlyBinding
import com.dalvovex.ald.databinding.LayoutSearchNewBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.search.newly.entity.EntitySearchNewly
import com.dalvovex.ald.tools.ViewTool

class SearchNewlyListActivity : BaseActivity(), SearchNewlyListContract.V {

    override val mPresenter: SearchNewlyListContract.P = SearchNewlyListPresenter(this)
    private lateinit var binding: LayoutSearchNewBinding


    override fun initView() {
        binding = LayoutSearchNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            onBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.extras?.getString("data").toString()
        // This starts a fresh search with isLoadMore false, which resets the presenter's page
        // counter to 1.
        mPresenter.requestInfo(false, data)
    }

    /**
     * isLoadMore is not used here: on load-more the presenter has already appended the new page to
     * info, so rebuilding the adapter over the whole list shows every loaded page.
     */
    override fun refreshList(isLoadMore: Boolean) {
        binding.also {
            it.viewResult.visibility = View.VISIBLE
            val adapter = mPresenter.info?.let {
                NewlyAdapter(it, this)
            }
            it.listResult.adapter = adapter
            // The count is the number of loaded rows, not the server total; for example, after two
            // pages of 20 it reads 搜索到40条数据.
            it.tvCount.text = "搜索到" + adapter?.itemCount.toString() + "条数据"
        }
    }

    inner class NewlyAdapter(
        var data: MutableList<EntitySearchNewly.Item>, val context: SearchNewlyListActivity
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemSearchNewlyBinding.inflate(context.layoutInflater, parent, false)
            binding.root.setOnClickListener {
            }
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchNewlyBinding.bind(holder.itemView)
            val item = data[position]
            if (item == null) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                // The icon text is cleared first so that a recycled row does not keep the previous
                // item's initial when this item has no name.
                binding.tvIcon.text = ""
                item.name?.let {
                    binding.tvName.text = it
                    // The icon shows the first character of the name; for example, a name starting
                    // with 北 shows 北.
                    binding.tvIcon.text = it[0].toString()
                    ViewTool.setBackcolorRandom(context, binding.tvIcon)
                }
                binding.tvStatus.text = item.status
                binding.tvOperator.text = item.operName
                // numeric capital is shown in units of ten thousand yuan
                val money = if (item.registCapi is Number) "${item.registCapi}" + "万元人名币" else item.registCapi.toString()
                // For example, a numeric capital of 500 gets the unit suffix, while any other
                // value, such as a string that already holds its own unit, is shown unchanged
                // through toString.
                binding.tvFund.text = money

                binding.tvDate.text = item.startDate
                // The listener is set at bind time so it captures this row's item, and it replaces
                // the one set when the holder was created; rows without a name do nothing on tap.
                binding.root.setOnClickListener {
                    item.name?.let { name ->
                        val intent = Intent(context, EnterpriseInfoActivity::class.java)
                        intent.putExtra("name", name)
                        context.startActivity(intent)
                    }
                }
            }

        }
    }
}
