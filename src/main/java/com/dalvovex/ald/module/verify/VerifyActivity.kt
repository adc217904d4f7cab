/*
 * Runs an enterprise verification screen as the view side of VerifyContract, handing all loading,
 * uploading and submitting to VerifyPresenter. On creation it asks the presenter for existing
 * verification info, and onInfoCallback uses the first returned row to pick one of four display
 * states and fill in the firm name and both images. Tapping an image slot opens the system image
 * picker under a request code. onActivityResult turns the picked item into a file and passes it to
 * the matching upload, whose callbacks display the returned URL. Confirm submits the trimmed name,
 * and a successful submit closes the screen.
 */
package com.dalvovex.ald.module.verify

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutEnterpriseVerifyBinding
import com.dalvovex.ald.module.verify.entity.EntityVerifyInfo
import com.dalvovex.ald.tools.FileTool
import java.io.File

class VerifyActivity : BaseActivity(), VerifyContract.V {

    private lateinit var binding: LayoutEnterpriseVerifyBinding
    /**
     * Built when the field is initialised, with this activity as its view, so it exists before
     * onCreate calls requestInfo.
     */
    override val mPresenter: VerifyContract.P = VerifyPresenter(this)
    /**
     * Request codes passed through the image picker so that onActivityResult knows which slot the
     * picked image belongs to. The two values must stay distinct.
     */
    private val codeLicense = 1
    private val codeLetter = 2

    override fun initView() {
        binding = LayoutEnterpriseVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewUp.titleTxet.text="企业认证"
        binding.viewUp.titleGoback.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            // Only the name is sent here. The images reach the presenter earlier, through the
            // upload calls made in onActivityResult.
            mPresenter.doSubmit(name)
        }

        binding.btnDownloadTemp.setOnClickListener {
            doDownloadTemp()
        }
        binding.tvSample1.setOnClickListener {
            startActivity(VerifyTempActivity::class.java)
        }
        binding.tvSample2.setOnClickListener {
            startActivity(VerifyTempActivity::class.java)
        }
        binding.ivLicense.setOnClickListener {
            pickPhoto(codeLicense)
        }
        binding.ivLetter.setOnClickListener {
            pickPhoto(codeLetter)
        }

        // Both spans start at the last occurrence of the marker text and run four characters,
        // which is exactly the marker's length, so the string resource must contain it.
        val text = resources.getString(R.string.text_enterprise_authentication_indicate)
        val ssb = SpannableString(text)
        // Makes the trailing "查看详情" part of the hint clickable
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(VerifyTempActivity::class.java)
            }
        }, text.lastIndexOf("查看详情"), text.lastIndexOf("查看详情") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours the same range that the clickable span covers, so the tappable part stands out
        // in blue.
        ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_blue_547aff)), text.lastIndexOf("查看详情"), text.lastIndexOf("查看详情") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without a LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        binding.textView14.movementMethod = LinkMovementMethod()
        binding.textView14.text = ssb
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.requestInfo()
    }

    private fun doDownloadTemp() {
        // The base address comes from the ald.base.url system property and falls back to a
        // built-in default. A fixed template path is appended to it.
        mPresenter.downloadTemp(System.getProperty("ald.base.url", "http://203.0.113.10:9300") + "/statics/100/2023/12/04/%E4%BC%81%E4%B8%9A%E8%AE%A4%E8%AF%81%E5%85%AC%E5%87%BD%E6%A8%A1%E6%9D%BF_20231204173440A151.docx")
    }

    private fun pickPhoto(requestCode: Int) {
        val permissionList = mutableListOf<String>()
        // From API 33 (TIRAMISU) on, image access needs READ_MEDIA_IMAGES, while older versions
        // use READ_EXTERNAL_STORAGE, so exactly one permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // The denial title and description are handed to runWithPermissions along with the block
        // that launches the picker, and the request code is forwarded unchanged.
        runWithPermissions(*permissionList.toTypedArray(), deniedTitle = "存储权限使用说明", deniedDesc = "为了给您提供更换头像、图片上传及存长图的功能，我们需要访问您的相册。") {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(Intent.createChooser(intent, "Select Document"), requestCode)
        }
    }

    override fun onInfoCallback(info: EntityVerifyInfo) {
        // getOrNull(0) gives null when rows is null or empty. In that case the state falls back to
        // 0, so initDefault runs and no field or image is filled in.
        val item = info.rows?.getOrNull(0)
        setVerifyProgress(item?.authenticationstate ?: 0)
        item?.firmname?.let {
            binding.etName.setText(it)
        }
        item?.operationcertificate?.let {
            Glide.with(this).load(it).into(binding.ivLicense)
        }
        item?.authenticationletter?.let {
            Glide.with(this).load(it).into(binding.ivLetter)
        }
    }

    /**
     * Maps 0 to the editable form, 1 to submitted, 2 to success and 3 to failure. Any other value
     * matches no branch and leaves the views as they are.
     */
    private fun setVerifyProgress(progress: Int) {
        when (progress) {
            0 -> initDefault()
            1 -> initSubmit()
            2 -> initSuccess()
            3 -> initFail()
        }
    }

    /**
     * Marks step 1 as current in blue and steps 2 and 3 in gray, and keeps the name and both image
     * slots editable.
     */
    private fun initDefault() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewSuccess.visibility = View.GONE
        binding.viewFailed.visibility = View.GONE
        binding.viewContent.visibility = View.VISIBLE

        binding.iconProgress1.background = getDrawableCompat(R.drawable.shape_oval_theme_blue)
        binding.tvProcess1.visibility = View.VISIBLE
        binding.tvProcess1Desc.setTextColor(getColorCompat(R.color.color_blue_547aff))
        binding.lineProgress1.setBackgroundResource(R.drawable.shape_verify_line_1)

        binding.iconProgress2.background = getDrawableCompat(R.drawable.shape_oval_gray)
        binding.tvProcess2.visibility = View.VISIBLE
        binding.tvProcess2Desc.setTextColor(getColorCompat(R.color._9FA4AD))
        binding.lineProgress2.setBackgroundResource(R.drawable.shape_verify_line_2)

        binding.iconProgress3.background = getDrawableCompat(R.drawable.shape_oval_gray)
        binding.tvProcess3Desc.setTextColor(getColorCompat(R.color._9FA4AD))

        binding.etName.inputType = InputType.TYPE_CLASS_TEXT
        binding.ivLicense.isEnabled = true
        binding.ivLetter.isEnabled = true
    }

    /**
     * Step 1 shows the check icon and step 2 becomes current. TYPE_NULL stops the keyboard from
     * editing the name.
     */
    private fun initSubmit() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewSuccess.visibility = View.GONE
        binding.viewFailed.visibility = View.GONE
        binding.viewContent.visibility = View.VISIBLE

        binding.iconProgress1.background = getDrawableCompat(R.mipmap.icon_verify_check)
        binding.tvProcess1.visibility = View.GONE
        binding.tvProcess1Desc.setTextColor(getColorCompat(R.color._9FA4AD))
        binding.lineProgress1.setBackgroundResource(R.drawable.shape_verify_line_1)

        binding.iconProgress2.background = getDrawableCompat(R.drawable.shape_oval_theme_blue)
        binding.tvProcess2.visibility = View.VISIBLE
        binding.tvProcess2Desc.setTextColor(getColorCompat(R.color.color_blue_547aff))
        binding.lineProgress2.setBackgroundResource(R.drawable.shape_verify_line_1)

        binding.iconProgress3.background = getDrawableCompat(R.drawable.shape_oval_gray)
        binding.tvProcess3Desc.setTextColor(getColorCompat(R.color._9FA4AD))

        binding.etName.inputType = InputType.TYPE_NULL
    }

    /**
     * Only the failure panel stays visible; the form and the other panels are hidden.
     */
    private fun initFail() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewSuccess.visibility = View.GONE
        binding.viewContent.visibility = View.GONE
        binding.viewFailed.visibility = View.VISIBLE
    }

    /**
     * Only the success panel stays visible; the form is hidden.
     */
    private fun initSuccess() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewSuccess.visibility = View.VISIBLE
        binding.viewFailed.visibility = View.GONE
        binding.viewContent.visibility = View.GONE
    }

    override fun onLicenseCallback(url: String) {
        // The sample placeholder image is shown while the uploaded image is loading.
        Glide.with(this).load(url).placeholder(R.mipmap.img_yyzz).into(binding.ivLicense)
    }

    override fun onLetterCallback(url: String) {
        Glide.with(this).load(url).placeholder(R.mipmap.img_rzgh).into(binding.ivLetter)
    }

    override fun onSubmitCallback(success: Boolean) {
        // Success closes the screen. Failure only shows a toast and keeps the form, so the user
        // can submit again.
        if (success) {
            showToast("认证提交成功")
            finish()
        } else {
            showToast("认证提交失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored without any message.
        if (resultCode == RESULT_OK) {
            // If no URI came back, or FileTool gives no path for it, a toast is shown and the
            // method returns early, so nothing is uploaded.
            val path = data?.data?.let { FileTool.getRealFilePath(this, it) } ?: run {
                showToast("文件获取失败")
                return
            }
            val file = File(path)
            // The request code chooses the upload target. Codes other than the two defined here do
            // nothing.
            if (requestCode == codeLicense) {
                mPresenter.uploadLicense(file)
            } else if (requestCode == codeLetter) {
                mPresenter.uploadLetter(file)
            }
        }
    }
}
