/*
 * Collects a data-correction report and hands it to the presenter through FeedbackSubmitContract.
 * The report holds a subject name, a chosen function, a description, a contact and up to four
 * images. initView reads the intent extras and wires the text watchers, the clickable tips text
 * and the image grid. The presenter calls back into onFilterOneOption with fuzzy-search matches,
 * onRefreshPicUrl with each uploaded image URL and onSubmitCallback with the submit result.
 * imglist is shared by the activity and ImageAdapter: it holds uploaded URLs plus a trailing "1"
 * entry that the adapter draws as the upload tile.
 */
package com.dalvovex.ald.module.feedback

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemFeedbackTypeBinding
import com.dalvovex.ald.databinding.ItemImageAdapterBinding
import com.dalvovex.ald.databinding.LayoutFeedbackSubmitBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.feedback.entity.EntityFeedbackDict
import com.dalvovex.ald.module.feedback.entity.EntityFuzzySearch
import com.dalvovex.ald.tools.FileTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FeedbackSubmitFunctionDialog
import com.dalvovex.ald.widget.FilterListPopup
import java.io.File

class FeedbackSubmitActivity : BaseActivity() , FeedbackSubmitContract.V {

    private lateinit var binding: LayoutFeedbackSubmitBinding

    override val mPresenter:FeedbackSubmitContract.P = FeedbackSubmitPresenter(this)

    /**
     * Request code that onActivityResult matches to recognise the gallery pick started by
     * pickImage.
     */
    private val codePick = 1
    /**
     * The same list instance is given to ImageAdapter, so edits made here appear in the grid once
     * notifyDataSetChanged runs.
     */
    private val imglist:MutableList<String> = mutableListOf()

    private lateinit var filterListPopup: FilterListPopup
    /**
     * Text last set from a popup choice; afterTextChanged skips searching when the field equals
     * it, so picking an option does not start another fuzzy search.
     */
    private var temname = ""
    /**
     * Last keyword sent to dofuzzySearch, so an unchanged keyword is not searched again.
     */
    private var oldkey = ""
    private var orginname = ""
    private var entityid: String? = ""
    private var personName = ""
    private var personId: String? = ""
    /**
     * Holds -1 only until initView reads the "from" extra, which falls back to 0 when the extra is
     * absent.
     */
    private var from = -1
    /**
     * Second-level entries under menu 20000 that have their own children; the function dialog is
     * built from this list.
     */
    private val functionlist : MutableList<FeaturesEntity.ChildrenBean> = mutableListOf()

    private val filterOneOptions:MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding = LayoutFeedbackSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are read before the from branch below, which decides from them what the name
        // field shows.
        orginname = intent.getStringExtra("company") ?: ""
        entityid = intent.getStringExtra("companyid") ?: ""
        personName = intent.getStringExtra("personname") ?: ""
        personId = intent.getStringExtra("personnumber") ?: ""
        from = intent.getIntExtra("from", 0)

        // from 1 shows the person name and 0 shows the enterprise name; a non-empty prefilled name
        // locks the field. Any other value only sets the title and leaves the field as inflated.
        if (from == 1) {
            binding.tvAddEnterpriseTitle.text = "人员名称"
            if (personName.length > 0) {
                binding.etAddAddEnterpriseCode.setText(personName)
                binding?.etAddAddEnterpriseCode?.setEnabled(false)
            } else {
                binding?.etAddAddEnterpriseCode?.setEnabled(true)
            }
        } else if (from == 0) {//企业名称
            binding.tvAddEnterpriseTitle.text = "企业名称"
            if (orginname.length > 0) {
                binding.etAddAddEnterpriseCode.setText(orginname)
                binding?.etAddAddEnterpriseCode?.setEnabled(false)
            } else {
                binding?.etAddAddEnterpriseCode?.setEnabled(true)
            }
        } else {
            binding.tvAddEnterpriseTitle.text = "企业名称"
        }

        binding.feedbackSubBtnBottom.setOnClickListener {
            doSubmit()
        }

        binding.feedbackTopLayout.titleTxet.setText("数据纠错")
        binding.feedbackTopLayout.titleGoback.setOnClickListener {
            finish()
        }
        binding.ivCleanPhone.visibility = View.GONE

        filterListPopup = FilterListPopup(this)
        binding.etAddAddEnterpriseCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A search runs only for non-empty text that differs from both the last keyword and
            // the last popup choice. For example, choosing "abc" in the popup sets temname to
            // "abc" before setText, so the change that setText causes does not search again.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0 && !oldkey.equals(s.toString())
                    && !temname.equals(s.toString())
                ) {
                    mPresenter.dofuzzySearch(s.toString())
                    oldkey = s.toString()
                }
            }
        })
        //最大字符限制
        val maxinputlenth = 500
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // The counter shows the current length against the limit, e.g. "37/500"; this
                // watcher only displays the 500 and does not cut the text.
                binding.tvLength.text = "${binding.etDesc.text.length}/$maxinputlenth"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the contact field has text.
            override fun afterTextChanged(s: Editable) {
                val size = s?.length ?: 0
                if (size > 0) {
                    binding.ivCleanPhone.visibility = View.VISIBLE
                } else {
                    binding.ivCleanPhone.visibility = View.GONE
                }
            }
        })

        binding.ivCleanPhone.setOnClickListener {
            binding?.etPhone?.text?.clear()
            binding?.etPhone?.setHint("请输入联系方式")
        }

        // The list starts with just the "1" entry, so the grid opens with a single upload tile.
        imglist.clear()
        imglist.add("1")
        binding.rvImgList.adapter = ImageAdapter(imglist)

        // The tips text gets a clickable phone link and a clickable email link, each tinted blue.
        val strTips = resources.getString(R.string.feedback_data_tips)
        var spannable = SpannableString(strTips)
        var clickablespanCall = object : ClickableSpan() {
            override fun onClick(p0: View) {            // 点击的事件
                AppManager.externalDial(resources.getString(R.string.text_tel))

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // 不添加下划线
            }
        }
        // The phone span starts at the last occurrence of the text_tel string in strTips and
        // covers 12 characters from there.
        spannable.setSpan(
            clickablespanCall, strTips.lastIndexOf(resources.getString(R.string.text_tel)), strTips.lastIndexOf(
                resources.getString(R.string.text_tel)
            ) + 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_blue_547aff)),
            strTips.lastIndexOf(resources.getString(R.string.text_tel)),
            strTips.lastIndexOf(resources.getString(R.string.text_tel)) + 12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        var clickablespanEmail = object : ClickableSpan() {
            override fun onClick(p0: View) {            // 点击的事件
                AppManager.externalEmail(resources.getString(R.string.text_email))

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // 不添加下划线
            }
        }
        // The email span runs from the last occurrence of the text_email string to the end of the
        // tips text.
        spannable.setSpan(
            clickablespanEmail, strTips.lastIndexOf(resources.getString(R.string.text_email)), strTips.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_blue_547aff)),
            strTips.lastIndexOf(resources.getString(R.string.text_email)),
            strTips.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what passes taps on the TextView to the ClickableSpans; without it
        // the links would not respond.
        binding.tipsTv.movementMethod = LinkMovementMethod()
        binding.tipsTv.text = spannable

        // With ADJUST_PAN the window pans instead of resizing when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The function picker opens only after the name field has text.
        binding.etFunction.setOnClickListener {
            if (binding.etAddAddEnterpriseCode.text.isNullOrEmpty()){
                showToast("请先填写企业名称")
                return@setOnClickListener
            }
            showFuctionList()
        }

        // Functions are loaded now and again whenever "Purchase.success" is posted on FlowBus,
        // with this activity passed as the registration owner.
        initFunctionList()
        FlowBus.with<String?>("Purchase.success").register(this) {
            initFunctionList()
        }
    }

    private fun showFuctionList(){
        if (functionlist != null){
            // The dialog shows functionlist, and its callback writes the chosen text into
            // etFunction.
            FeedbackSubmitFunctionDialog(this){
                binding.etFunction.setText(it)
            }.show(functionlist)
        }else{
            return
        }
    }

    /**
     * With no cached functions in ComboManager this only requests them and returns, leaving
     * functionlist as it was; only a later call fills it. For each top-level entry with menuId
     * 20000 the list is cleared and refilled with that entry's children that have non-empty
     * children of their own.
     */
    private fun initFunctionList(){
        if (ComboManager.enterprisefuction.isNullOrEmpty()){
            ComboManager.requestenterprisefuction()
            return
        }
        ComboManager.enterprisefuction?.forEach {
            if (it.menuId != null && it.menuId ==20000L){
                functionlist?.clear()
                it.children?.forEach {
                    if (it.children != null && it.children!!.isNotEmpty()){
                        functionlist?.add(it)
                    }
                }
            }
        }
    }

    private fun toFeedbackList(){
        startActivity(FeedbackListActivity::class.java)
    }

    /**
     * On success the feedback list opens and this screen finishes; on failure the screen stays,
     * keeping what the user typed for a retry.
     */
    override fun onSubmitCallback(success: Boolean) {
        if (success){
            showToast("反馈已提交")
            toFeedbackList()
            finish()
        }else{
            showToast("反馈提交失败，请稍后再试")
        }
    }

    private fun pickImage(){

        val permissions = mutableListOf<String>()
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        runWithPermissions(*permissions.toTypedArray(),deniedTitle = "存储权限使用说明", deniedDesc = "为了给您提供更换头像、图片上传及存长图的功能，我们需要访问您的相册。") {
            // The chooser starts only after runWithPermissions gets the grant, and its result
            // returns to onActivityResult under codePick.
            var intent = Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(Intent.createChooser(intent,
                "Select Document"), codePick)
        }

    }

    //发起反馈
    private fun doSubmit(){
        // All inputs are trimmed, so text made only of spaces counts as empty below.
        val address = binding.etAddAddEnterpriseCode.text.toString().trim()
        val fuction = binding.etFunction.text.toString().trim()
        val errcontext = binding.etDesc.text.toString().trim()
        val concact = binding.etPhone.text.toString().trim()

        // Leaves out the "1" placeholder so only uploaded image URLs are serialized to JSON.
        val imgs = JSON.toJSONString(imglist.filter { it != "1" })

        // The contact is checked first, so a bad or empty contact is reported before any other
        // field error.
        if (!TextTool.checkPhone(concact)){
            showToast("请输入正确联系方式")
            return
        }

        // Every field must be non-empty and the trimmed description at least 10 characters long;
        // e.g. "  too short " trims to 9 characters and is rejected. Images are optional: with
        // none, imgs is "[]".
        if (address.isNotEmpty() && fuction.isNotEmpty() && errcontext.isNotEmpty() && errcontext.length >= 10 && concact.isNotEmpty()){
            mPresenter?.doSubmit(address,fuction,errcontext,concact,imgs)
        }else{
            showToast("请正确输入内容")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //上传图片
        if (requestCode == codePick && resultCode == RESULT_OK){

            val uri = data?.data ?: run {
                showToast("文件获取失败")
                return
            }

            // The content URI is turned into a file path through FileTool. A missing URI, a null
            // path and a file that does not exist each show the same toast.
            val realPath = FileTool.getRealFilePath(this, uri)

            val file = if (realPath != null) {
                File(realPath)
            } else {
                null
            }

            if (file != null && file.exists()) {
                // The presenter uploads the file, and its URL comes back through onRefreshPicUrl.
                mPresenter.handleImage(file)
            } else {
                showToast("文件获取失败")
            }
        }
    }

    override fun onRefreshPicUrl(url:String) {
        for (i in 0 until imglist.size){
            if (imglist[i] == "1"){
                imglist.removeAt(i)
            }
        }
        // The placeholder is removed before counting. A URL is added while there are fewer than
        // four images, and the placeholder is put back only while there is still room, so the
        // upload tile disappears once four images are present.
        if (imglist.size < 4){
            // Example: three URLs plus "1" becomes three URLs after the strip, the new URL makes
            // four, and no "1" is added back.
            imglist.add(url)
        }
        if (imglist.size < 4){
            imglist.add("1")
        }
        // The whole grid is refreshed because entries may have been removed and added in the same
        // call.
        binding.rvImgList.adapter?.notifyDataSetChanged()
    }

    /**
     * Options are rebuilt from each search result: the open popup is dismissed and each match
     * becomes an unselected option whose text is entity_name, or "--" when that is null, with
     * entity_id as its id.
     */
    override fun onFilterOneOption(options: List<EntityFuzzySearch>) {
        filterListPopup?.dismiss()
        filterOneOptions.clear()
        if (filterOneOptions!!.size == 0) {
            options!!.forEach {
                filterOneOptions!!.add(
                    FilterListPopup.OptionEntity(
                        it.entity_name ?: "--",
                        it.entity_id,
                        false
                    )
                )
            }
        }

        filterListPopup?.setFocusable(false)
        // Choosing an option stores its text in temname before writing it into the field, which
        // keeps afterTextChanged from searching on it.
        filterListPopup?.showSingle(binding.viewOptions, filterOneOptions) {
            temname = it.optionText.toString()
            binding.etAddAddEnterpriseCode.setText(it.optionText.toString())
        }
    }

    /**
     * The entries in functionlist are the same ChildrenBean objects held in
     * ComboManager.enterprisefuction, so select flags are reset on them and their children before
     * clearing, and a later screen starts with nothing selected.
     */
    override fun onDestroy() {
        super.onDestroy()
        functionlist?.forEach {
            it?.children?.forEach {
                it.select = false
            }
            it.select = false
        }
        functionlist?.clear()
    }

    /**
     * Single-choice list: a tap selects the tapped item and deselects the item at curPos. Tapping
     * the item that is already current sets it to true, then to false through curPos, leaving it
     * unselected.
     */
    private inner class TypeAdapter(val data:List<EntityFeedbackDict>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        var curPos:Int? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var binding = ItemFeedbackTypeBinding.inflate(layoutInflater, parent, false)
            var holder = object : RecyclerView.ViewHolder(binding.root){}
            binding.root.setOnClickListener {
                val index = holder.adapterPosition

                data[index].select = true
                notifyItemChanged(index)

                curPos?.let {
                    data[it].select = false
                    notifyItemChanged(it)
                }

                curPos = index

            }
            return holder
        }

        override fun getItemCount():Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemFeedbackTypeBinding.bind(holder.itemView)
            val item = data[position]
            binding.root.isSelected = item.select
            binding.root.text = item.name
        }

    }

    /**
     * Grid of uploaded images with the "1" entry drawn as the upload tile; it reads imglist, the
     * list onRefreshPicUrl edits.
     */
    private inner class ImageAdapter(val data:List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        var lastPos:Int? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var binding = ItemImageAdapterBinding.inflate(layoutInflater, parent, false)
            var holder = object : RecyclerView.ViewHolder(binding.root){}
            binding.root.setOnClickListener {
                val position = holder.adapterPosition
                // With fewer than four entries only the last position opens the picker, e.g. two
                // URLs plus "1" gives size 3 and position 2. With four entries only a "1" entry
                // does.
                if (imglist.size < 4){
                    if (position == imglist.size - 1){ //最后一个有效，可以添加
                        pickImage()
                    }
                }else{
                        if (imglist[position] == "1"){
                            pickImage()
                        }
                }

            }
            return holder
        }

        override fun getItemCount():Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemImageAdapterBinding.bind(holder.itemView)
            val item = data[position]
            // URLs load through Glide; an empty or "1" entry shows the img_upload image.
            if (item.isNotEmpty() && item != "1"){//加载数据
                Glide.with(binding.root).load(item).into(binding.ivUpload)
            }else{
                Glide.with(binding.root).load(BitmapFactory.decodeResource(resources,R.mipmap.img_upload)).into(binding.ivUpload)
            }
        }

    }


}
