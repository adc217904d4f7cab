/*
 * Shows whether the app holds each of seven permission groups and refreshes those labels every
 * time the screen resumes. initView inflates the layout and sends every permission row's click to
 * the same AppManager.openSetting call. onResume then asks lacksPermission about each permission
 * and writes 已关闭 when it is denied or 已开启 when it is granted. Because the check runs in onResume,
 * a change made while the screen was in the background shows up without reopening it. binding is
 * lateinit and set only in initView, so onResume needs initView to have run first.
 */
package com.dalvovex.ald.module.setting.permission

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSettingPermissionBinding

class SettingPermissionActivity : BaseActivity(), SettingPermissionContract.V {
    private lateinit var binding:LayoutSettingPermissionBinding
    override fun initView() {
        binding = LayoutSettingPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
        // All seven rows, including the two container views, make the identical no-argument call,
        // so no row opens anything tied to its own permission.
        binding.tvCameraService.setOnClickListener{ AppManager.openSetting() }
        binding.tvReadContacts.setOnClickListener{ AppManager.openSetting() }
        binding.tvWriteContacts.setOnClickListener{ AppManager.openSetting() }
        binding.tvRecordAudio.setOnClickListener{ AppManager.openSetting() }
        binding.tvAccessFineLocation.setOnClickListener{ AppManager.openSetting() }
        binding.clReadEndWrite.setOnClickListener{ AppManager.openSetting() }
        binding.clPictureService.setOnClickListener{ AppManager.openSetting() }

    }


    /**
     * Built when the activity is constructed, with this activity passed in as the view.
     */
    override val mPresenter: SettingPermissionContract.P = SettingPermissionPresenter(this)

    override fun onResume() {
        super.onResume()

        // The storage row counts as closed if either of these two is denied; see lacksPermissions.
        var PERMISSIONS_STORAGE:Array<String> =  arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )

        val lacksCamera = lacksPermission(this,"android.permission.CAMERA")
        // Checked on its own and shown on the picture row, separately from the two storage
        // permissions.
        val lacksMediaImages = lacksPermission(this,"android.permission.READ_MEDIA_IMAGES")
        val lacksReadContacts = lacksPermission(this,"android.permission.READ_CONTACTS")
        val lacksWriteContacts = lacksPermission(this,"android.permission.WRITE_CONTACTS")
        val lacksRecordAudio = lacksPermission(this,"android.permission.RECORD_AUDIO")
        val lacksFineLocation = lacksPermission(this,"android.permission.ACCESS_FINE_LOCATION")
        val lacksStorage = lacksPermissions(this,PERMISSIONS_STORAGE)

        // Each branch pair below sets the label from a fresh check, so the text always matches the
        // state at the latest resume.
        if(lacksCamera){
            binding.tvCameraService.text = "已关闭"
        }else{
            binding.tvCameraService.text = "已开启"
        }
        if(lacksReadContacts){
            binding.tvReadContacts.text = "已关闭"
        }else{
            binding.tvReadContacts.text = "已开启"
        }
        if(lacksWriteContacts){
            binding.tvWriteContacts.text = "已关闭"
        }else{
            binding.tvWriteContacts.text = "已开启"
        }
        if(lacksRecordAudio){
            binding.tvRecordAudio.text = "已关闭"
        }else{
            binding.tvRecordAudio.text = "已开启"
        }
        if(lacksFineLocation){
            binding.tvAccessFineLocation.text = "已关闭"
        }else{
            binding.tvAccessFineLocation.text = "已开启"
        }
        // A single denied entry in PERMISSIONS_STORAGE is enough to mark the combined
        // read-and-write row closed.
        if(lacksStorage){
            binding.tvReadEndWrite.text = "已关闭"
        }else{
            binding.tvReadEndWrite.text = "已开启"
        }
        if(lacksMediaImages){
            binding.tvPictureService.text = "已关闭"
        }else{
            binding.tvPictureService.text = "已开启"
        }
    }

    /**
     * ContextCompat.checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so
     * this is true exactly when the permission is not granted.
     */
    private fun lacksPermission(mContexts: Context, permission: String): Boolean {
        //方法返回值为0 检测的权限被允许 ，为-1时检测的权限被禁止
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED
    }

    // 判断是否缺少权限
    fun lacksPermissions(mContexts: Context, mPermissions: Array<String>): Boolean {
        // The loop stops at the first denied entry. With READ granted and WRITE denied, it returns
        // true on the second pass. An empty array skips the loop and returns false.
        for (permission in mPermissions) {
            if (lacksPermission(mContexts,permission)
            ) {
                Log.e("TAG", "-------没有开启权限")
                return true
            }
        }
        // Reached only when every entry in the array is granted.
        Log.e("TAG", "-------权限已开启")
        return false
    }

}
