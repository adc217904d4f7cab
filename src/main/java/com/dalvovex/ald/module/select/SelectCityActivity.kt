/*
 * Shows a RecyclerView of cities grouped into 26 letter buckets, each preceded by a header row,
 * and opens SearchNewlyActivity with the tapped (code, name) pair. The presenter supplies the area
 * tree. refreshInfo rebuilds cityData and countList from that tree and attaches a new CityAdapter,
 * which reads both lists directly to map a flat row position to either a header or a city. Typing
 * in the search box scrolls to the first row whose label contains the text.
 */
package com.dalvovex.ald.module.select

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemLocationCitiesBinding
import com.dalvovex.ald.databinding.LayoutSelectCityBinding
import com.dalvovex.ald.module.search.newly.SearchNewlyActivity
import com.dalvovex.ald.tools.TextTool

@Deprecated("使用FindActivity替代")
class SelectCityActivity : BaseActivity(),SelectCityContract.V {
    override val mPresenter: SelectCityContract.P = SelectCityPresenter(this)

    private lateinit var binding: LayoutSelectCityBinding
    private var currentIndex: View? = null
    /**
     * cityData[i] holds the (code, name) pairs whose first letter maps to 'a' + i; countList[i]
     * mirrors its size, and the adapter counts rows from countList.
     */
    val cityData = ArrayList<ArrayList<Pair<String, String>>>()
    val countList = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no area tree yet, the list stays empty until the presenter's request succeeds and
        // calls refreshInfo.
        if (mPresenter.cityInfo == null) mPresenter.requestCityInfo()
        else refreshInfo()
    }

    override fun initView() {
        binding = LayoutSelectCityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs only when characters were added, so deleting text does not move the list.
                if (count > before) searchItemByName("$s")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initCities(){
        cityData.clear()
        countList.clear()
        // One bucket per letter a..z
        for (i in 0 until 26){
            cityData.add(ArrayList())
        }
        val cityInfo = mPresenter.cityInfo!!
        // With no extras this is null, which is not 1, so the second-level branch is taken.
        val intLevel = intent.extras?.getInt("level", 1)
        if (intLevel == 1) {
            cityInfo.REGION?.forEach {
                // The mapped letter's code minus 97 picks the bucket, so 'c' (99) goes to index 2.
                // A name with no mapped letter throws, and a letter outside a..z throws by
                // indexing out of range.
                cityData[(TextTool.getFirstLetter(it.name!![0]) ?: throw Exception()).code - 97].add(Pair("${it.code}", "${it.name}"))
            }
        } else {
            cityInfo.REGION?.forEach {
                it.children?.forEach { child ->
                    cityData[(TextTool.getFirstLetter(child.name!![0]) ?: throw Exception()).code - 97].add(Pair("${child.code}", "${child.name}"))
                }
            }
        }
        cityData.forEach {
            // Names are ordered by plain String comparison; a pair with a null or empty name
            // compares equal to every other pair.
            it.sortWith { city: Pair<String, String>?, otherCity: Pair<String, String>? ->
                if (city?.second.isNullOrEmpty() || otherCity?.second.isNullOrEmpty()) 0
                else city?.second!!.compareTo(otherCity?.second!!)
            }
        }
        for (i in cityData.indices) {
            countList.add(i, cityData[i].size)
        }
    }
    override fun refreshInfo() {
        initCities()
        binding.listCities.adapter = CityAdapter(this)
    }

    private fun selectIndex(view: View) {
        currentIndex?.isSelected = false
        view.isSelected = true
    }

    private fun indexTo(c: Char) {
        var count = 0
        val index = c.code - 97
        if (index < 0) return
        for (i in 0 .. index){
            count += countList[i]
            if (i == index) break
            count += 1
        }
    }

    private fun onItemClick(it: Pair<String, String>){
        val intent = Intent(this, SearchNewlyActivity::class.java)
        intent.putExtra("data", JSON.toJSONString(it))
        startActivity(intent)
    }

    private fun searchItemByName(name: String){
        try{
            val adapter = (binding.listCities.adapter!! as CityAdapter)
            for (i in 0 until adapter.itemCount){
                // second.second is the city name for a city row and the bucket letter for a header
                // row, so a one-letter query can match a header.
                if (adapter.getItemByPosition(i).second.second.indexOf(name) != -1){
                    (binding.listCities.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lays out rows as one header followed by its cities for each of the 26 buckets, so the row
     * count is the sum of (size + 1). Counts of 2, 0 and 3 with zeros elsewhere give 5 + 26 = 31
     * rows.
     */
    class CityAdapter(val context: SelectCityActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemLocationCitiesBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root){}
        }
        override fun getItemCount(): Int {
            var c = 0
            context.countList.forEach {
                c+= (it+1)
            }
            return c
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemLocationCitiesBinding.bind(holder.itemView)
            val itemByPosition = getItemByPosition(position)
            if (itemByPosition.first) {
                binding.viewCity.visibility = View.GONE
                val charAt = itemByPosition.second.second[0]
                // A header is hidden when its bucket has at most one city, which leaves that row
                // with nothing visible.
                if (context.countList[charAt.code - 97] <= 1) {
                    binding.viewIndex.visibility = View.GONE
                    return
                }else{
                    binding.viewIndex.visibility = View.VISIBLE
                    binding.tvIndex.text = "$charAt".uppercase()
                }
            } else {
                binding.viewCity.visibility = View.VISIBLE
                binding.viewIndex.visibility = View.GONE
                binding.tvCity.text = itemByPosition.second.second
                binding.viewCity.setOnClickListener {
                    context.onItemClick(itemByPosition.second)
                }
            }
        }
        // Each letter group is a header row followed by its cities
        fun getItemByPosition(position: Int): Pair<Boolean, Pair<String, String>>{
            var isIndex = false
            var find = Pair("","-")
            var count = 0
            for (i in context.countList.indices){
                val end = count + context.countList[i]
                if (position > end){
                    count = end + 1
                    continue
                }else{
                    if (position - count == 0){
                        isIndex = true
                        find = Pair("",(97+i).toChar().toString())
                    }else {
                        find = context.cityData[i][position - count-1]
                    }
                    break
                }
            }
            return Pair(isIndex, find)
        }
    }
}
