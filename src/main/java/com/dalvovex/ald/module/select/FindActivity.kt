/*
 * Shows a picker list grouped under the letters a to z, with a side index and a search box that
 * both scroll the list. fillData sorts the presenter's pairs into 26 buckets by first letter and
 * records each bucket's size in countList. getItemByPosition turns a flat position into either a
 * letter header or an entry, and the adapter, the side bar and the search all rely on it. Choosing
 * an entry returns its pair to the caller and closes the screen.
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
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemFindBinding
import com.dalvovex.ald.databinding.LayoutFindBinding
import com.dalvovex.ald.tools.TextTool

class FindActivity : BaseActivity(), FindContract.V {

    override val mPresenter: FindContract.P = FindPresenter(this)
    /**
     * Holds one list per letter, with index 0 for 'a'; each keeps that letter's pairs in sorted
     * order.
     */
    private val mappedData: ArrayList<ArrayList<Pair<String, String>>> = ArrayList()
    /**
     * Holds the size of each letter's bucket in letter order; every letter adds one header row
     * plus this many entries to the flat list.
     */
    private val countList: ArrayList<Int> = ArrayList()
    private lateinit var binding: LayoutFindBinding


    override fun initView() {
        binding= LayoutFindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleGoback.setOnClickListener { finish() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs only when characters were added (count above before), so deleting text
                // leaves the scroll where it is.
                if (count > before) {
                    val position = getPositionByName(s.toString())
                    if (position > -1) {
                        (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        })
        // Walks every flat position, meaning 26 headers plus all entries, and scrolls to the
        // header whose letter, uppercased, equals the selected index.
        binding.sideBar.setOnSelectIndexItemListener { index ->
            var size = 0
            countList.forEach { c ->
                size += c + 1
            }
            for (i in 0 until size) {
                val itemD = getItemByPosition(i)
                if (itemD.first) {
                    if (itemD.second.second[0].toString().uppercase() == index) {
                        (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (this.intent.action) {
            // The launching intent's action picks which set the presenter loads; any other action
            // loads nothing.
            FindContract.ACTION_FIND_CITY -> mPresenter.initCity()
            FindContract.ACTION_FIND_INDUSTRY -> mPresenter.initIndustry()
        }
    }

    override fun refreshInfo() {
        fillData()
        binding.list.adapter = DataAdapter()
    }

    private fun fillData() {
        mappedData.clear()
        countList.clear()
        for (i in 0 until 26) {
            mappedData.add(ArrayList())
        }
        mPresenter.data.forEach { item ->
            if (item != null) {
                // Each non-null item needs a non-empty name whose first letter lies in 'a'..'z',
                // because that letter indexes the buckets; a null letter throws.
                val firstLetter = TextTool.getFirstLetter(item.first[0]) ?: throw Exception()
                mappedData[firstLetter - 'a'].add(item)
            }
        }
        mappedData.forEach { list ->
            list.sortWith { item1, item2 ->
                if (item1.first.isNotEmpty() && item2.first.isNotEmpty()) {
                    item1.first.compareTo(item2.first)
                } else {
                    0
                }
            }
        }
        for (i in mappedData.indices) {
            countList.add(i, mappedData[i].size)
        }
    }

    private fun onItemClick(item: Pair<String, String>) {
        if (item.first.isNotEmpty() && item.second.isNotEmpty()) {
            val intent = Intent()
            intent.action = this.intent.action
            // The result carries the same action as the request, with the pair as a two-element
            // string array under "data".
            intent.putExtra("data", arrayOf(item.first, item.second))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // Maps a list position to a letter header (first = true) or to an entry of that letter's group
    fun getItemByPosition(position: Int): Pair<Boolean, Pair<String, String>> {
        var ret: Pair<String, String> = Pair("", "-")
        var isIndex = false
        var countPre = 0
        var countCur: Int
        var found = false
        // Each group starts at countPre with its header, followed by its entries up to countCur;
        // e.g. countList [2, 0, 1, ...] puts the a header at 0 and its entries at 1 and 2, the b
        // header at 3, then the c header at 4 and its entry at 5.
        for ((index, item) in countList.withIndex()) {
            countCur = countPre + item
            if (!found) {
                if (position <= countCur) {
                    found = true
                    if (position - countPre == 0) {
                        isIndex = true
                        ret = Pair("", ('a' + index).toString())
                    } else {
                        ret = mappedData[index][position - countPre - 1]
                    }
                    break
                } else {
                    countPre = countCur + 1
                }
            }
        }
        return Pair(isIndex, ret)
    }

    private fun getPositionByName(name: String): Int {
        var position = -1


        try {
            var index = 0
            // Throws while no adapter is set, and the catch then returns -1.
            val listCount = binding.list.adapter!!.itemCount
            while (position < 0) {
                if (index >= listCount) break
                // Headers carry an empty name, so only entries can match a non-empty query, and
                // the first match wins.
                if (getItemByPosition(index)
                        .second.first.indexOf(name) != -1
                ) {
                    position = index
                }
                index++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return position
    }

    inner class DataAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(ItemFindBinding.inflate(layoutInflater, parent, false).root) {}
        }

        override fun getItemCount(): Int {
            var count = 0
            // Counts one header per letter plus every entry, the same total the side bar walks, so
            // it is 26 more than the number of entries.
            countList.forEach { c -> count += c + 1 }
            return count
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemFindBinding.bind(holder.itemView)
            val item = getItemByPosition(position)
            if (item.first) {
                binding.viewItem.visibility = View.GONE
                val letter = item.second.second[0]
                val count = countList[letter - 'a']
                // A letter with zero or one entry shows neither view in its header row; only
                // larger groups display the uppercase letter.
                if (count <= 1) binding.viewIndex.visibility = View.GONE else {
                    binding.viewIndex.visibility = View.VISIBLE
                    binding.tvIndex.text = letter.toString().uppercase()
                }
            } else {
                binding.viewItem.visibility = View.VISIBLE
                binding.viewIndex.visibility = View.GONE
                binding.tvItem.text = item.second.first
                binding.viewItem.setOnClickListener { onItemClick(item.second) }
            }
        }
    }
}
