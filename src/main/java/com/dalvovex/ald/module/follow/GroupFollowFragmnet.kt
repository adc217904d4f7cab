/*
 * Shows the follow groups of one kind, companies for type 1 and persons otherwise, and lets the
 * user add, rename and delete groups. initView asks the presenter for the list. The presenter
 * answers through refreshList, which totals the followed entries and binds a new SubjectAdapter.
 * Item buttons and the add button open dialogs that hand their input back to the presenter. The
 * adapter's drag and swipe callbacks share one list with the fragment. One delete dialog is
 * reused, and deleteItem tells it which group was clicked last.
 */
package com.dalvovex.ald.module.follow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.databinding.ItemFollowGroupBinding
import com.dalvovex.ald.databinding.LayoutFollowAddGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutGroupFollowFragmentBinding
import com.dalvovex.ald.databinding.LayoutRenameDialogBinding
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.BaseTipDialog
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import android.app.Dialog
import java.util.Collections

class GroupFollowFragmnet() :
    BaseListFragment(), GroupFollowFragmnetContract.V {

    // type goes into the arguments, so a fragment the system recreates keeps it; the callback
    // lives only on this instance, and a recreated one has the no-op default.
    constructor(type: Int, callback: (key: String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("type", type) }
        this.callback = callback
    }

    /**
     * The fragment must be attached to a BaseActivity: requireActivity throws when it is detached,
     * and the cast throws for any other activity.
     */
    private val activity: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * Read from the arguments on every access; refreshList treats any value other than 1 as
     * persons.
     */
    val type: Int get() = requireArguments().getInt("type")//1,企业：2人员
    var callback: (key: String) -> Unit = {}

    override fun doSearch(searchKey: String) {
    }

    override val mPresenter: GroupFollowFragmnetContract.P =
        GroupFollowFragmnetPresenter(this)
    lateinit var binding: LayoutGroupFollowFragmentBinding
    /**
     * Replaced wholesale by refreshList, and the adapter and the move and dismiss callbacks work
     * on this same list instance.
     */
    private var mAllList: List<EntityFollowAll> = arrayListOf()
    private var deleteDialog: BaseTipDialog? = null
    //当前待删除的分组，删除弹窗复用时按最后一次点击的分组处理
    private var deleteItem: EntityFollowAll? = null
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutGroupFollowFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // The result arrives later through refreshList rather than as a return value.
        mPresenter.requestList(type)
        binding.tvAddGroup.setOnClickListener {
            showGroupAddDialog(activity, type)
        }
    }

    /**
     * The total is the sum of every group's follow list size, with a null list counting as zero.
     * For example, groups of 3, 0 and null show the count 3 in red.
     */
    override fun refreshList(info: List<EntityFollowAll>) {
        mAllList = info
        val Str = if (type == 1) {
            "企业"
        } else {
            "人员"
        }
        if (info.isNotEmpty()) {
            var sum = 0
            mAllList.forEach {
                sum += it.customerFollowList?.size ?: 0
            }
            val html = "已关注<font color='red'> $sum </font>个$Str"
            binding.tvCount.text = Html.fromHtml(html)
            binding.swipRvList.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE

            //配置
            binding.swipRvList.setOnItemMoveListener(object : OnItemMoveListener {
                // Sources at adapter positions 0 to 4 are refused. A move from 2 to 6 returns
                // false, while a move from 6 to 7 swaps the two entries in the shared list and
                // animates the move.
                override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                    //拖拽更换数据顺序
                    //取出起始位置与结束位置
                    val fromPosition = srcHolder.adapterPosition
                    val toPosition = targetHolder.adapterPosition
                    if (fromPosition < 5) return false
                    //更换数据源中数据Item的位置
                    Collections.swap(info, fromPosition, toPosition)
                    //更新Adapter
                    binding.swipRvList.adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                // Removes the swiped group from the list the adapter reads, then notifies only
                // that position.
                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                    //侧滑删除
                    val position = srcHolder.adapterPosition
                    (info as MutableList<EntityFollowAll>).remove(info[position])
                    binding.swipRvList.adapter?.notifyItemRemoved(position)
                }
            })
            // Drag, swipe and the swipe menu are all switched off here, so the move and dismiss
            // callbacks above stay idle unless these flags are turned on.
            binding.swipRvList.setLongPressDragEnabled(false)//不可拖动
            binding.swipRvList.setItemViewSwipeEnabled(false)
            binding.swipRvList.setSwipeItemMenuEnabled(false)
            binding.swipRvList.adapter = SubjectAdapter(mAllList)
        } else {
            // In this branch tvCount is left untouched, so it keeps whatever text an earlier
            // non-empty refresh set.
            binding.swipRvList.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        }
    }

    //添加分组弹窗
    fun showGroupAddDialog(context: BaseActivity, type: Int) {
        // Builds a new dialog on every click.
        FollowAddGroupDialog(context, type).show()
    }

    /**
     * Binds each group with its member count; only groups from position 5 on get the delete and
     * edit buttons.
     */
    private inner class SubjectAdapter(val data: List<EntityFollowAll>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding = ItemFollowGroupBinding.inflate(layoutInflater, parent, false)
            // The click handlers read holder.adapterPosition when clicked, not when created, so
            // they follow items after moves or removals.
            val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            itemBinding.root.setOnClickListener {
                val item = data[holder.adapterPosition]
            }
            itemBinding.imgDelete.setOnClickListener {
                val item = data[holder.adapterPosition]
                // This is set before the dialog is shown. The dialog's callback, created once,
                // then reads the most recently clicked group rather than the one that first
                // created it.
                deleteItem = item
                if (deleteDialog == null) {//避免重复反复多次创建
                    deleteDialog = BaseTipDialog(activity) {
                        // A "0" result deletes the stored group when it has a group number, and
                        // "1" just closes the dialog.
                        if (it == "0") {
                            val groupnumber = deleteItem?.groupnumber
                            if (groupnumber != null) clickDelete(groupnumber)
                        } else if (it == "1") clickCancel()
                    }
                }
                deleteDialog?.show("提示", "删除分组将同步删除关注企业/人员，确认要删除当前分组吗？", "再想想", "删除分组")
            }
            itemBinding.imgEdit.setOnClickListener {
                val item = data[holder.adapterPosition]
                //重命名
                RenameDialog(item).show()
            }
            return holder
        }

        internal fun clickCancel() {
            deleteDialog?.dismiss()
        }

        internal fun clickDelete(groupnumber: String) {
            // The dialog closes immediately and does not wait for the presenter's result.
            mPresenter.deleteGroup(type, groupnumber)
            deleteDialog?.dismiss()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemFollowGroupBinding.bind(holder.itemView)
            val item = data[position]
            val name = item.groupname
            val size = item.customerFollowList?.size ?: 0
            // Produces the processed name followed by the count in full-width parentheses, for
            // example "name（3）".
            itemBinding.tvName.text = TextTool.StringTreatment(name) + "（${size}）"
            // The same threshold as the drag check: positions 0 to 4, the first five groups, never
            // show these buttons.
            if (position > 4) {
                itemBinding.imgDelete.visibility = View.VISIBLE
                itemBinding.imgEdit.visibility = View.VISIBLE
            } else {
                itemBinding.imgDelete.visibility = View.GONE
                itemBinding.imgEdit.visibility = View.GONE
            }
        }
    }

    //添加分组
    inner class FollowAddGroupDialog(
        private val context: BaseActivity,
        private val type: Int//1,企业：2人员
    ) : Dialog(context) {
        /**
         * Inflated when the dialog is constructed, but only attached to the window in onCreate.
         */
        val binding: LayoutFollowAddGroupDialogBinding =
            LayoutFollowAddGroupDialogBinding.inflate(context.layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
            binding.btnNegative.setOnClickListener {
                dismiss()
            }
            binding.btnPositive.setOnClickListener {
                val content = binding.etContent.text.toString()
                // An empty name or one longer than 12 characters shows a toast and keeps the
                // dialog open. For example, a 13-character name is rejected. The context must
                // implement IView for the toasts.
                if (content.isNullOrEmpty()) {
                    (context as IView).showToast("请输入分组名")
                    return@setOnClickListener
                }
                if (content.length > 12) {
                    (context as IView).showToast("分组名不能超过12个字")
                    return@setOnClickListener
                }
                // Uses the type passed in by showGroupAddDialog, which is the fragment's own type.
                mPresenter.addGroup(content, type)
                dismiss()
            }
        }
    }

    //重命名
    private inner class RenameDialog(var item: EntityFollowAll) :
        Dialog(activity) {
        val dialogBinding = LayoutRenameDialogBinding.inflate(layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The dialog is not cancelable, so only the two buttons close it.
            setCancelable(false)
            setContentView(dialogBinding.root)

            dialogBinding.btnNegative.setOnClickListener {
                dismiss()
            }
            dialogBinding.btnPositive.setOnClickListener {
                val inputName = dialogBinding.etInput.text.toString()
                val groupnumber = item.groupnumber
                // An empty name or a missing group number closes the dialog without calling the
                // presenter.
                if (inputName.isNullOrEmpty() || groupnumber.isNullOrEmpty()) {
                    dismiss()
                } else {
                    mPresenter.renameGroup(type, groupnumber, inputName)
                    dismiss()
                }
            }

            // The text is filled in before the watcher is added, so the prefill does not trigger
            // the watcher. The clean icon keeps its layout default until the first edit.
            dialogBinding.etInput.setText(item.groupname)
            dialogBinding.imgClean.setOnClickListener {
                dialogBinding.etInput.text.clear()
            }
            dialogBinding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clean icon shows whenever there is at least one character and hides when
                    // the field is empty.
                    if (s.isNullOrEmpty()) {
                        dialogBinding.imgClean.visibility = View.GONE
                    } else {
                        if (s.length >= 1) {
                            dialogBinding.imgClean.visibility = View.VISIBLE
                        } else {
                            dialogBinding.imgClean.visibility = View.GONE
                        }
                    }
                }

            })
        }
    }
}
