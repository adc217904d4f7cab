/*
 * Lets a user write a feedback description, give a phone number and attach up to four pictures,
 * then submit them. The feedback category comes from the launching Intent, and each edit re-checks
 * whether the confirm button may be enabled. A picked image goes through onActivityResult to the
 * presenter, which compresses and uploads it and hands the resulting URL back through
 * onRefreshPicUrl. The picture grid and imglist share one list in which the string "1" marks the
 * upload tile; the adapter, the click handling and doSubmit all rely on that marker.
 */
package com.dalvovex.ald.module.servicecenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemImageAdapterBinding
import com.dalvovex.ald.databinding.LayoutFeedbackSubmintActivityBinding
import com.dalvovex.ald.module.feedback.FeedbackListActivity
import com.dalvovex.ald.tools.FileTool
import java.io.File

class FeedbackSubActivity : BaseActivity(), FeedbackSubContract.V {

    private lateinit var binding: LayoutFeedbackSubmintActivityBinding
    /**
     * Taken from the "subtype" extra, shown in the header and sent as typstr; doSubmit does
     * nothing while it is null.
     */
    private var subtype: String? = null
    /**
     * Taken from the "fid" extra and sent as the feedback type; doSubmit also requires it.
     */
    private var type: String? = null
    /**
     * Request code for the gallery picker, matched again in onActivityResult.
     */
    private val codePick: Int = 0x01

    override val mPresenter = FeedbackSubPresenter(this)
    /**
     * Holds uploaded URLs plus at most one "1" placeholder, kept at four entries or fewer by
     * onRefreshPicUrl. ImageAdapter is given this same list, so changes appear after
     * notifyDataSetChanged.
     */
    private var imglist: MutableList<String> = mutableListOf()


    override fun initView() {
        binding = LayoutFeedbackSubmintActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.feedbackSubTop.titleTxet.text = "意见反馈"
        binding.feedbackSubTop.titleGoback.setOnClickListener { goback() }
        binding.feedbackSubTop.titleRight.text = "我的反馈"
        binding.feedbackSubTop.titleRight.setOnClickListener { goMyFeedback() }
        binding.btnConfirm.setOnClickListener {
            doSubmit()
        }
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The counter uses the raw, untrimmed length, e.g. 12 typed characters show
                // "12/500".
                binding.tvLength.text = "${binding.etDesc.text.length}/500"
                checkenable()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                checkenable()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        // ADJUST_PAN shifts the window instead of resizing it, keeping the focused field visible
        // above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Must run after binding is set, because initdata writes to views and installs the
        // adapter.
        initdata()
    }

    /**
     * Enables submit only when the description has at least 10 characters and the phone field is
     * non-empty. Both lengths count untrimmed text, while doSubmit trims before sending.
     */
    private fun checkenable() {
        val desc = binding.etDesc.text.toString()
        val phone = binding.etPhone.text.toString()
        if (desc.isNotEmpty() && desc.length >= 10 && phone.isNotEmpty()) {
            binding.btnConfirm.isEnabled = true
        } else {
            binding.btnConfirm.isEnabled = false
        }
    }

    private fun initdata() {
        type = intent.getStringExtra("fid")
        subtype = intent.getStringExtra("subtype")
        binding.tvContentTitle.text = "问题类型：$subtype"
        checkenable()
        imglist.clear()
        // The list starts as just the upload tile, so the grid first shows one placeholder.
        imglist.add("1")
        binding.rvImgList.adapter = ImageAdapter(imglist)
    }

    private fun goMyFeedback() {
        startActivity(FeedbackListActivity::class.java)
    }

    /**
     * On failure the screen stays open with its input, so the user can submit again.
     */
    override fun onSubmitCallback(success: Boolean) {
        if (success) {
            showToast("反馈已提交")
            finish()
        } else {
            showToast("反馈提交失败，请稍后再试")
        }
    }

    private fun goback() {
        finish()
    }

    /**
     * The placeholder is dropped, the URL appended and the placeholder re-added while there is
     * still room. Example: [u1,"1"] becomes [u1,u2,"1"]; once four URLs are present the upload
     * tile is gone.
     */
    override fun onRefreshPicUrl(url: String) {
        for (i in imglist.indices) {
            if (imglist[i] == "1") {
                imglist.removeAt(i)
            }
        }
        if (imglist.size < 4) {
            imglist.add(url)
        }
        if (imglist.size < 4) {
            imglist.add("1")
        }
        binding.rvImgList.adapter?.notifyDataSetChanged()
        checkenable()
    }

    private fun pickImage() {
        val storageMsg = "为了给您提供更换头像、图片上传及存长图的功能，我们需要访问您的相册。"
        // The picker opens only inside the runWithPermissions block, which is given
        // READ_MEDIA_IMAGES and the explanation title and message.
        runWithPermissions(
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
            "存储权限使用说明",
            storageMsg
        ) {
            var chooseFile = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            chooseFile.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            chooseFile = Intent.createChooser(chooseFile, "Select Document");
            // The picked image comes back to onActivityResult under codePick.
            startActivityForResult(chooseFile, codePick);
        }
    }

    /**
     * Placeholders are left out when serializing, so only URLs are sent, e.g. ["u1","u2"].
     */
    private fun doSubmit() {
        val desc = binding.etDesc.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        val imgs = JSON.toJSONString(imglist.filter { it != "1" })
        // If either extra was missing, the call is skipped with no message to the user. Arguments
        // go as subtype then type, matching the presenter's typstr and type parameters.
        subtype?.let {
            type?.let {
                mPresenter.doSubmit(subtype!!,type!!, desc, phone, imgs)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == codePick && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri == null) {
                showToast("文件获取失败")
                return
            }
            // The content URI is turned into a file path; a null path and a missing file both end
            // in the same failure toast.
            val realPath = FileTool.getRealFilePath(this, uri)
            val file = if (realPath != null) {
                File(realPath)
            } else {
                null
            }
            if (file == null || !file.exists()) {
                showToast("文件获取失败")
                return
            }
            // Compression, upload and the grid update continue in the presenter, which calls back
            // through onRefreshPicUrl.
            mPresenter.handleImage(file)
        }
    }

    /**
     * Shows each entry of data as a tile: a URL is loaded with Glide, and the "1" marker shows the
     * upload icon.
     */
    inner class ImageAdapter(val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemImageAdapterBinding.inflate(layoutInflater, parent, false)
            val vh = object : RecyclerView.ViewHolder(binding.root) {}

            // Only the upload tile reacts to taps. Below four entries the placeholder is always
            // last, e.g. [u1,"1"] at position 1. At four entries the list may be [u1,u2,u3,"1"],
            // so the item itself is checked.
            binding.root.setOnClickListener {
                val position = vh.adapterPosition
                if (imglist.size < 4) {
                    if (position == imglist.size - 1) {
                        // pick image
                        pickImage()
                    }
                } else {
                    if (imglist[position] == "1") {
                        // pick image
                        pickImage()
                    }
                }
            }
            return vh
        }

        var lastPos: Int? = null

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemImageAdapterBinding.bind(holder.itemView)
            val data = data[position]
            // Empty strings are treated like the marker and also show the upload icon.
            if (data.isNotEmpty() && data != "1") {
                Glide.with(binding.root)
                    .load(data)
                    .into(binding.ivUpload)
            } else {
                Glide.with(binding.root)
                    .load(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.img_upload
                        )
                    )
                    .into(binding.ivUpload)
            }
        }

    }
}
