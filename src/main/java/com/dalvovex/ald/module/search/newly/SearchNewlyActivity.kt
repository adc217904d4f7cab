/*
 * Shows, for a name passed in the launching intent, a list of cities with counts of newly added
 * enterprises, and opens a per-city list on tap. initView reads the name, sets the title and asks
 * SearchNewlyPresenter for data. The presenter stores the list in its info field and calls
 * refreshInfo, which builds a NewlyAdapter over that list. A row tap goes through onItemClick,
 * which starts SearchNewlyListActivity with the city name.
 */
package com.dalvovex.ald.module.search.newly

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchNewlyCityBinding
import com.dalvovex.ald.databinding.LayoutSearchNewlySecBinding
import com.dalvovex.ald.module.search.newly.entity.EntitySearchNewlyCity
import com.dalvovex.ald.tools.TextTool

class SearchNewlyActivity : BaseActivity(), SearchNewlyContract.V {


    override val mPresenter: SearchNewlyContract.P = SearchNewlyPresenter(this)

    private lateinit var binding: LayoutSearchNewlySecBinding

    override fun initView() {
        binding = LayoutSearchNewlySecBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = intent.extras?.getString("name")
        val title = "${name}新增企业"
        binding.searchNewlyTop.titleTxet.text = title
        binding.searchNewlyTop.titleGoback.setOnClickListener {
            onBack()
        }
        // No request is sent when the intent carries no name extra, so the screen then shows only
        // the title.
        name?.let {
            mPresenter.requestInfo(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun refreshInfo() {
        binding.also {
            it.rvResult.visibility = View.VISIBLE
            // A new adapter is built over the presenter's current list on each refresh instead of
            // updating the old one.
            val adapter = mPresenter.info?.let { list ->
                NewlyAdapter(list, this)
            }
            it.rvResult.adapter = adapter
            // The count comes from the adapter's size, not the presenter's total, and the font tag
            // is rendered red by HtmlCompat legacy mode; for example, 12 cities reads 共 12
            // 家近期新增企业.
            it.tvCount.setText(
                HtmlCompat.fromHtml(
                    "共 <font color='red'> ${adapter?.itemCount} </font> 家近期新增企业",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        }
    }

    private fun onItemClick(name: String) {
        val intent = Intent(this, SearchNewlyListActivity::class.java)
        // The city name goes under the data key, which SearchNewlyListActivity reads in onCreate
        // as its search key.
        intent.putExtra("data", name)
        startActivity(intent)
    }

    /**
     * This is a nested class rather than an inner one, so it reaches layoutInflater and
     * onItemClick through the explicit context.
     */
    class NewlyAdapter(
        var data: MutableList<EntitySearchNewlyCity>, val context: SearchNewlyActivity
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemSearchNewlyCityBinding.inflate(context.layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so a recycled holder resolves to the item it
                // currently shows; rows without a city name ignore taps.
                data[holder.adapterPosition].cityname?.let {
                    context.onItemClick(it)
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The anonymous holder keeps no binding reference, so each bind attaches a generated
            // binding to the existing itemView again.
            val binding = ItemSearchNewlyCityBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvCityName.text = TextTool.StringTreatment(item.cityname)
            binding.tvCityEntriesCount.text = "${TextTool.StringTreatment(item.citycount)}家"
        }
    }


}
