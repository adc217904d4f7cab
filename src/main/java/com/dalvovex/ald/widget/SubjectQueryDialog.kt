/*
 * Provides a search dialog for picking an entity, or for entering a plain name. Edits of at least
 * two characters are debounced: each change cancels the pending TimerTask and schedules a new one
 * 500 ms later, which calls requestData. requestData cancels the previous HTTP call and fills the
 * list with matching entities. show() is overridden to do nothing, so the dialog opens only
 * through getSubject or getName; each sets one callback and clears the other. Tapping a row, the
 * confirm button or the IME done key feeds the active callback, and dismiss resets the timer,
 * request, text and list so the same instance can be reopened.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.databinding.ItemSubjectQueryBinding
import com.dalvovex.ald.databinding.LayoutSubjectQueryDialogBinding
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem
import com.dalvovex.ald.tools.ViewTool
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call

/**
 * default is placed in the search field when the dialog is created. The text watcher is added
 * after that, so this text does not itself start a search.
 */
class SubjectQueryDialog(val activity: Activity, val default: String = "") : Dialog(activity) {

    /**
     * Created in onCreate. getSubject and getName call the base show first, which runs onCreate,
     * so binding exists before they touch it.
     */
    private lateinit var binding: LayoutSubjectQueryDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the layout view
        binding = LayoutSubjectQueryDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)

        // Set the background to transparent
        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // Set the dialog width and height, especially width
            val layoutParams = WindowManager.LayoutParams()
            // Copying the current attributes means only width and height are changed.
            layoutParams.copyFrom(attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT  // Set width to match parent
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // Adjust height as needed
            attributes = layoutParams
        }

        // 设置默认的展示
        binding.etSearch.setText(default)

        // 搜索监听，输入改变后500ms自动展示提示
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, "a" only cancels any pending search and leaves the current list,
                // while "ab" schedules one.
                if (s.isNullOrEmpty() || s.length < 2) {
                    // 不请求
                    task?.cancel()
                    return
                }
                // Cancelling the previous task means only the last edit inside 500 ms fires.
                // Typing "ab" then "abc" quickly sends only one request.
                task?.cancel()
                task = object : TimerTask() {
                    override fun run() {
                        // 请求数据
                        requestData(s.toString())
                    }
                }
                // The timer is created lazily because dismiss cancels it and sets it to null, and
                // a cancelled Timer cannot schedule again.
                if (searchTimer == null) searchTimer = Timer()
                // The task runs on the Timer's thread. Because s is the live Editable, the text is
                // read when the task fires, not when it was scheduled.
                searchTimer!!.schedule(task, 500L)
            }
        })

        // 输入法完成键监听
        binding.etSearch.setOnEditorActionListener { view, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                // 点击了完成，检查有没有名字回调
                if (nameCallback != null) {
                    // Returning false below lets the default IME handling for the action continue.
                    callName(view.text.toString())
                }
            }
            false
        }

        binding.btnConfirm.setOnClickListener {
            callName(binding.etSearch.text.toString())
        }
    }

    /**
     * task is the pending debounced search, and call is the most recent HTTP request, kept so it
     * can be cancelled.
     */
    private var task: TimerTask? = null
    private var searchTimer: Timer? = null
    private var call: Call<*>? = null

    // 主体回调
    var subjectCallback: ((EntityEntItem) -> Unit)? = null
    var nameCallback: ((String) -> Unit)? = null

    /**
     * When nameCallback is null this only dismisses the dialog.
     */
    fun callName(string: String) {
        nameCallback?.invoke(string)
        dismiss()
    }

    // 获取一个主体回调
    fun getSubject(callback: (EntityEntItem) -> Unit) {
        // Calls the base show directly, bypassing the no-op override. The confirm button is hidden
        // because subject mode finishes only by picking a row.
        super.show()
        nameCallback = null
        subjectCallback = callback
        binding.btnConfirm.visibility = View.GONE
    }

    // 获取一个名字回调
    fun getName(callback: (String) -> Unit) {
        super.show()
        subjectCallback = null
        nameCallback = callback
        // 自己输自己的名字
        binding.btnConfirm.visibility = View.VISIBLE
    }

    class SubjectData {
        var type: Int? = null
        var name: String = ""
    }

    // 请求数据
    fun requestData(key: String) {
        // The previous request is cancelled before each new one starts.
        call?.cancel()
        call = HttpApi.get(
            "/firminfo/lookupwhat/getadvancesearchnew",
            mapOf("firmname" to key), object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (result != null) {
                        // 构建列表
                        val listContent = JSON.parseObject(result).getList("items", EntityEntItem::class.java)
                        binding.list.adapter = SubjectAdapter(listContent)
                    } else {
                        // A null result shows an empty list.
                        binding.list.adapter = SubjectAdapter(emptyList())
                    }
                }

                override fun onComplete() {

                }

            })
    }

    override fun show() {
        // 不允许调用该方法
    }

    /**
     * nameCallback is not cleared here; the next getSubject or getName call sets both callbacks
     * anyway.
     */
    override fun dismiss() {
        subjectCallback = null
        task?.cancel()
        task = null
        searchTimer?.cancel()
        searchTimer = null
        // Clearing the text fires the watcher with empty input, which only cancels the task that
        // is already null.
        binding.etSearch.text = null
        binding.etSearch.clearFocus()
        binding.list.adapter = null
        this.call?.cancel()
        super.dismiss()
    }

    inner class SubjectAdapter(val data: List<EntityEntItem>) : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = ItemSubjectQueryBinding.inflate(layoutInflater, parent, false)
            return object : ViewHolder(view.root) {}.apply {
                view.root.setOnClickListener {
                    // The position is read at click time, so it matches the row's current item.
                    // Only the callback set by the last getSubject or getName call is non-null.
                    val item = data[adapterPosition]
                    subjectCallback?.invoke(item)
                    nameCallback?.invoke(item.entity_name.toString())
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemSubjectQueryBinding.bind(holder.itemView)
            val name = data[position].entity_name
            binding.tv.text = name
            // 设置图标
            if (name != null && name.isNotEmpty()) {
                binding.tvIcon.text = name[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                binding.tvIcon.text = ""
            }
        }
    }
}
