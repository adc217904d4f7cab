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
        // Every row opens the same settings screen; permissions are changed there, not in this
        // activity.
        binding.tvCameraService.setOnClickListener{ AppManager.openSetting() }
        binding.tvReadContacts.setOnClickListener{ AppManager.openSetting() }
        binding.tvWriteContacts.setOnClickListener{ AppManager.openSetting() }
        binding.tvRecordAudio.setOnClickListener{ AppManager.openSetting() }
        binding.tvAccessFineLocation.setOnClickListener{ AppManager.openSetting() }
        binding.clReadEndWrite.setOnClickListener{ AppManager.openSetting() }
        binding.clPictureService.setOnClickListener{ AppManager.openSetting() }

    }


    override val mPresenter: SettingPermissionContract.P = SettingPermissionPresenter(this)

    /**
     * Statuses are re-read on every resume, so changes made in the system settings screen show
     * once the user returns.
     */
    override fun onResume() {
        super.onResume()

        // Storage counts as closed if either of these two is denied.
        var PERMISSIONS_STORAGE:Array<String> =  arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )

        val Permission1 = lacksPermission(this,"android.permission.CAMERA")
        val Permission2 = lacksPermission(this,"android.permission.READ_MEDIA_IMAGES")
        val Permission3 = lacksPermission(this,"android.permission.READ_CONTACTS")
        val Permission4 = lacksPermission(this,"android.permission.WRITE_CONTACTS")
        val Permission5 = lacksPermission(this,"android.permission.RECORD_AUDIO")
        val Permission6 = lacksPermission(this,"android.permission.ACCESS_FINE_LOCATION")
        val Permission10 = lacksPermissions(this,PERMISSIONS_STORAGE)

        // A missing permission shows 已关闭 and a granted one shows 已开启.
        if(Permission1){
            binding.tvCameraService.text = "已关闭"
        }else{
            binding.tvCameraService.text = "已开启"
        }
        if(Permission3){
            binding.tvReadContacts.text = "已关闭"
        }else{
            binding.tvReadContacts.text = "已开启"
        }
        if(Permission4){
            binding.tvWriteContacts.text = "已关闭"
        }else{
            binding.tvWriteContacts.text = "已开启"
        }
        if(Permission5){
            binding.tvRecordAudio.text = "已关闭"
        }else{
            binding.tvRecordAudio.text = "已开启"
        }
        if(Permission6){
            binding.tvAccessFineLocation.text = "已关闭"
        }else{
            binding.tvAccessFineLocation.text = "已开启"
        }
        if(Permission10){
            binding.tvReadEndWrite.text = "已关闭"
        }else{
            binding.tvReadEndWrite.text = "已开启"
        }
        if(Permission2){
            binding.tvPictureService.text = "已关闭"
        }else{
            binding.tvPictureService.text = "已开启"
        }
    }

    /**
     * True only for PERMISSION_DENIED; any other result is treated as granted.
     */
    private fun lacksPermission(mContexts: Context, permission: String): Boolean {
        //方法返回值为0 检测的权限被允许 ，为-1时检测的权限被禁止
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED
    }

    // 判断是否缺少权限
    fun lacksPermissions(mContexts: Context, mPermissions: Array<String>): Boolean {
        // Stops at the first denied permission; an empty array returns false and is shown as
        // enabled.
        for (permission in mPermissions) {
            if (lacksPermission(mContexts,permission)
            ) {
                Log.e("TAG", "-------没有开启权限")
                return true
            }
        }
        Log.e("TAG", "-------权限已开启")
        return false
    }

}
