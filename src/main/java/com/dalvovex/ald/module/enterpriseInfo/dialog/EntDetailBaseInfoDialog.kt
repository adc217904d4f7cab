/*
 * Shows a bottom-anchored dialog listing one entity's contact details in groups, with each group
 * being one row of an outer list that holds its own inner list. InfoAdapter binds one
 * ContactListBean per group and hands the group's name and items to a DetailListAdapter.
 * DetailListAdapter switches on that group name to decide which fields fill a row and what a tap
 * does: show a WeChat dialog, open a map, dial, send an email, open the website, or open a
 * related-company page. All rows share entityid and entityname when building those actions, and
 * onCreate sizes and places the window once the dialog is shown.
 */
package com.dalvovex.ald.module.enterpriseInfo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemDetailBaseInfoDetailBinding
import com.dalvovex.ald.databinding.ItemDetailBaseInfoDialogBinding
import com.dalvovex.ald.databinding.LayoutDetailBaseInfoDialogBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.tools.TextTool.StringTreatment

/**
 * When mheight is null or 0, onCreate falls back to three quarters of the display height, and
 * showMore only toggles whether tvToMore is visible.
 */
class EntDetailBaseInfoDialog(
    context: BaseActivity,
    var datalist:List<ContactListBean>,
    var entityid:String,
    var entityname:String,
    var showMore: Boolean,
    var mheight:Int?=0,
    var callback:(String)->Unit): Dialog(context) {
    /**
     * Keeps the BaseActivity so that both nested adapters can pass it to AppManager and
     * EntDetailsWxDialog.
     */
    var context = context
    private lateinit var binding: LayoutDetailBaseInfoDialogBinding
    /**
     * The content view and the outer list are set up in the constructor, so they are ready before
     * show() leads to onCreate.
     */
    init {
        binding= LayoutDetailBaseInfoDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        if(showMore){
            binding.tvToMore.visibility = View.VISIBLE
        }else{
            binding.tvToMore.visibility = View.GONE
        }
        binding.listRv.apply {
            setHasFixedSize(true)
            // The outer adapter is built once from datalist, and nothing in this class swaps it
            // later.
            val adapter= InfoAdapter(datalist)
            setAdapter(adapter)
        }
        binding.tvToMore.setOnClickListener {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default dialog frame is replaced with a transparent background, and the next line
        // sets a ColorDrawable with color 0, which is also fully transparent, so only the layout's
        // own background is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // For example, with mheight 0 on a display 2000 pixels tall, height becomes (2000 *
            // 0.75).toInt() = 1500; any other non-null value is used as given.
            if(mheight!=null&&mheight!=0){
                height=mheight!!
            }else{
                var dm = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                height=(dm.height*0.75).toInt()
            }
        }

        // The navigation bar is hidden when the window is first shown, and the listener below sets
        // a wider flag set each time the system changes UI visibility.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window?.decorView?.setOnSystemUiVisibilityChangeListener { //保持点击弹出对话框时 无导航栏
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // Combined with the MATCH_PARENT width, this pins a full-width panel to the bottom edge
        // and gives it the AnimBottom window animation.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimBottom)
    }

    override fun dismiss() {
        super.dismiss()

    }



    /**
     * Shows one row per contact group, and each row nests a DetailListAdapter for that group's
     * entries.
     */
    inner class InfoAdapter(
        var detailinfo:List<ContactListBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
           // Uses the dialog's own layoutInflater with attachToRoot false, so the RecyclerView
           // itself attaches the row.
           var binding= ItemDetailBaseInfoDialogBinding.inflate(layoutInflater,parent,false)
            return object :RecyclerView.ViewHolder(binding.root){

            }
        }

        override fun getItemCount(): Int {
            return detailinfo.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
           var item=detailinfo.get(position)
           var binding= ItemDetailBaseInfoDialogBinding.bind(holder.itemView)
            binding.listDetailInfo.setHasFixedSize(true)
            binding.listDetailInfo.apply {
                // An inner adapter is created only when both name and items are non-null;
                // otherwise null is set and that group's inner list shows nothing.
                var adapter=item.name?.let { item.items?.let { it1 ->
                    DetailListAdapter(it,
                        it1
                    )
                } }
                setAdapter(adapter)
            }
            // The title joins name and total with a space, so name "邮箱" with total 3 reads "邮箱 3".
            binding.tvTitleName.text=item.name+" "+item.total
        }

    }
    /**
     * Here parent is the group name, not a view, and every branch below compares against it, so
     * the group names must match these literals exactly.
     */
    inner class DetailListAdapter(
       var parent:String,
        var detailinfo:List<EntityEntContact.ListBean>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            var binding= ItemDetailBaseInfoDetailBinding.inflate(layoutInflater,parent,false)
            // Click listeners are attached once per holder and read bindingAdapterPosition at
            // click time, so a recycled holder acts on the item it currently shows.
            var holder=object :RecyclerView.ViewHolder(binding.root){}
           binding.root.setOnClickListener {
                // The row's own tap depends on the group: "公众号" opens a WeChat dialog, "地址" opens
                // a map, "电话号码" dials and "邮箱" sends an email, while "网址" has no row-tap action
                // here.
                if(this@DetailListAdapter.parent=="公众号"){
                    var wxbean:EntityEntContact.ListBean=detailinfo.get(holder.bindingAdapterPosition)
                    EntDetailsWxDialog(context,wxbean.wechat,wxbean.imgUrl).show()
                }
                if(this@DetailListAdapter.parent=="地址"){
                    var item:EntityEntContact.ListBean=detailinfo.get(holder.bindingAdapterPosition)
                    // The map opens only when both lat and lng are non-null, and entityname is
                    // used as the map label.
                    item.lat?.let {
                        item.lng?.let { it1 ->
                            AppManager.toMap(context, it,
                                it1,
                                entityname
                            )
                        }
                    }
                }
               if(this@DetailListAdapter.parent=="电话号码"){
                   var item:EntityEntContact.ListBean=detailinfo.get(holder.bindingAdapterPosition)
                   item.phone?.let {
                       AppManager.externalDial(it) }
               }
               if(this@DetailListAdapter.parent=="邮箱"){
                   var item:EntityEntContact.ListBean=detailinfo.get(holder.bindingAdapterPosition)
                   item?.email?.let { AppManager.externalEmail(it) }
               }

            }
           binding.tvBtnOfficalWeb.setOnClickListener {
               var item:EntityEntContact.ListBean=detailinfo.get(holder.bindingAdapterPosition)
               AppManager.externalWeb(context, item.website.toString())
           }
           // Each group's link appends type, pageType and the URL-encoded value to a shared path
           // that already carries entityId and the encoded entity name.
           binding.llRelate.setOnClickListener {
               var item:EntityEntContact.ListBean=detailinfo.get(holder.bindingAdapterPosition)
               var urlapp="/basic-information/suspected-companies-details?entityId=${entityid}&firmname=${Uri.encode(entityname)}"
               var topage=""
               when(this@DetailListAdapter.parent){
                   "地址"->{
                       // Address subtypes map to page types: "注册地址" gives 3, "通信地址" gives 4 and
                       // "经营地址" gives 5. For example, a "经营地址" item yields
                       // "...&type=2&pageType=5&addressOrPhoneAndEmail=<encoded address>".
                       var addtop=when(item.type){
                           "注册地址"->3
                           "经营地址"->5
                           "通信地址"->4
                           else->0
                       }
                       var address=Uri.encode(item?.address.toString())
                       // An address whose type is not listed leaves topage unchanged, as do the
                       // groups not covered by this when.
                       if(addtop!=0){
                           topage ="$urlapp&type=2&pageType=$addtop&addressOrPhoneAndEmail=${address}"
                       }
                   }
                   "邮箱"->{
                       var email=Uri.encode(item?.email.toString())
                       // Email links use type=1 with pageType=2, and phone links below use type=1
                       // with pageType=1, so only the encoded value differs between them.
                       topage ="$urlapp&type=1&pageType=2&addressOrPhoneAndEmail=${email}"
                   }
                   "电话号码"->{
                       var phone=Uri.encode(item?.phone.toString())
                       topage ="$urlapp&type=1&pageType=1&addressOrPhoneAndEmail=${phone}"
                   }
               }
               AppManager.toFront(context, topage)
           }
            return holder
        }

        override fun getItemCount(): Int {
            return detailinfo.size
        }

        /**
         * Every branch sets its own text and visibility, and each adapter instance serves a single
         * group, so its recycled holders always go back through the same branch.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var item=detailinfo.get(position)
            var binding= ItemDetailBaseInfoDetailBinding.bind(holder.itemView)
            when(parent){
                "地址"->{
                    binding.tvContent1.text= StringTreatment(                    item.address)
                  // The related-company strip appears only when orgCount is above 0. For example,
                  // orgCount 4 makes llRelate visible with the count text "4", while 0 hides it.
                  if(item.orgCount>0){
                      binding.llRelate.visibility=View.VISIBLE
                      // Address rows build the strip title from the address type, whereas email
                      // and phone rows use the group name.
                      binding.tvRelateTitle.text="同"+StringTreatment(item.type)+"企业"
                      binding.tvRelateCount.text= StringTreatment(item.orgCount.toString())
                  } else{binding.llRelate.visibility=View.GONE}
                    binding.tvSubContent1.text= StringTreatment(item.source).toString()
                    binding.tvSubContent2.text= StringTreatment(item.type).toString()
                    binding.tvSubContent1.visibility=View.VISIBLE
                }
                "网址"->{
                    binding.tvContent1.text= StringTreatment(item.website)

                    if(item.orgCount>0){
                        binding.llRelate.visibility=View.VISIBLE
                        binding.tvRelateCount.text= StringTreatment(item.orgCount.toString())
                    } else{binding.llRelate.visibility=View.GONE}
                    binding.tvSubContent1.text="官网地址"

                    // The ICP label appears only when icpFlag is exactly true, so both false and
                    // null hide it.
                    if(item.icpFlag==true){
                        binding.tvSubContent2.text="ICP"
                        binding.tvSubContent2.visibility=View.VISIBLE
                    }else{
                        binding.tvSubContent2.visibility=View.GONE
                    }
                    binding.tvBtnOfficalWeb.visibility=View.VISIBLE
                    // This final assignment hides llRelate for every website row, whatever the
                    // orgCount check above decided.
                    binding.llRelate.visibility=View.GONE
                }
                "邮箱"->{
                    binding.tvContent1.text= StringTreatment(item.email)
                    if(item.orgCount>0){
                        binding.llRelate.visibility=View.VISIBLE
                        binding.tvRelateTitle.text="同"+parent+"企业"
                        binding.tvRelateCount.text= StringTreatment(item.orgCount.toString())
                    } else{binding.llRelate.visibility=View.GONE}
                    // The first subtitle shows the annual-report year with the suffix "年报", and
                    // the second subtitle is hidden.
                    binding.tvSubContent1.text= StringTreatment(item.year)+"年报"
                    binding.tvSubContent2.visibility=View.GONE
                }

                "公众号"->{
                    binding.tvContent1.text= StringTreatment(item.title)
                    // WeChat rows show only the title, with both subtitles hidden.
                    binding.tvSubContent1.visibility=View.GONE
                    binding.tvSubContent2.visibility=View.GONE
                }
                "电话号码"->{
                    binding.tvContent1.text= StringTreatment(item.phone)
                    if(item.orgCount>0){
                        binding.llRelate.visibility=View.VISIBLE
                        binding.tvRelateTitle.text="同"+parent+"企业"
                        binding.tvRelateCount.text= StringTreatment(item.orgCount.toString())
                    } else{binding.llRelate.visibility=View.GONE}
                    binding.tvSubContent1.text= StringTreatment(item.year)+"年报"

                    binding.tvSubContent2.visibility=View.GONE
                }
            }

        }

    }
}
