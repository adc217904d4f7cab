/*
 * Lets the user type a front-end URL, store it through SPTool, and pick earlier entries from a
 * history list. onCreate fills the field with the stored URL and builds the history panel. The
 * button stores the URL, appends it to the history and rebuilds the panel. Every history read,
 * write and clear goes through the shared keyHistory key, so that value decides which stored list
 * this screen uses.
 */
package com.dalvovex.ald.module

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.dalvovex.ald.databinding.LayoutTestBinding
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.tools.SPTool

class TestActivity : Activity() {

    /**
     * Storage key for this screen's history list in SPTool; saving, reading and clearing all use
     * it.
     */
    private var keyHistory:String = "TestActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LayoutTestBinding = LayoutTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()

        binding.etH5Url.setText(SPTool.getFrontUrl())

        // The callback writes a tapped history entry back into the input field, ready to be
        // submitted again.
        refreshHistorView(binding, { host -> binding.etH5Url.setText(host) })

        binding.btnH5Url.setOnClickListener {
            val host: String = binding.etH5Url.text.toString().trim()
            setH5Url(binding.etH5Url.text.toString().trim())
            SPTool.saveHistoryData(keyHistory, host)
            // The panel is rebuilt after saving so the new entry appears at once; a first entry
            // also makes a hidden panel visible.
            refreshHistorView(binding, { host -> binding.etH5Url.setText(host) })
        }

    }

    /**
     * Hides the panel when the stored list is empty; otherwise it builds a fresh adapter and
     * rebinds the delete button on every call. Delete hides the panel first and then clears the
     * stored list.
     */
    private fun refreshHistorView(binding: LayoutTestBinding, function: (String) -> Unit) {
        val historyDataList: MutableList<String> = SPTool.getHistoryDataList(keyHistory)
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.viewHistory.visibility = View.VISIBLE
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, function)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
    }

    /**
     * Makes the status bar transparent with content laid out beneath it and dark icons. The new
     * flags are ORed onto the existing systemUiVisibility so flags that are already set stay in
     * place.
     */
    private fun initStatusBar() {
        val decorView = window.decorView
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val option = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The toast reads the value back from SPTool, so it shows what was actually stored.
     */
    private fun setH5Url(host: String) {
        SPTool.setFrontUrl(host)
        Toast.makeText(this, "前端地址已设置为：${SPTool.getFrontUrl()}", Toast.LENGTH_LONG).show()
    }


}
