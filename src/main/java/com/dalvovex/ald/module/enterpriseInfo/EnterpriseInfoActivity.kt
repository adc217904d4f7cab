/*
 * Hosts a two-page enterprise detail screen: a ViewPager2 with a tab layout whose pages are an
 * EnterpriseInfoFragment and a MonitorSubjectFragment, both given the same JSON query built from
 * the entityId and name intent extras. The activity title doubles as a mode flag: the literal
 * "tabs" shows the tab strip, and any other title shows the entity name instead; onTitleChanged
 * and the page-change callback both apply that rule. A FlowBus event can jump to the second page.
 * A lazily built bottom dialog offers sharing to a WeChat mini-program, document download, error
 * correction and returning home, and the download and correction entries require login.
 */
package com.dalvovex.ald.module.enterpriseInfo

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.google.android.material.tabs.TabLayout
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.enterpriseInfo.fragment.MonitorSubjectFragment
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.feedback.FeedbackSubmitActivity
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class EnterpriseInfoActivity : BaseActivity(), EnterpriseInfoContract.V ,TabBindPage{

    override val mPresenter : EnterpriseInfoContract.P = EnterpriseInfoPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var binding : LayoutEnterpriseInfoBinding
    internal var entityId = ""
    internal var entityname = ""
    /**
     * Tab labels; replaced by a different first label when the screen is opened from
     * SearchLawOfficeActivity.
     */
    private var tabs = arrayOf("企业", "动态")
    private val fragments = mutableListOf<BaseListFragment>()
    private var from = ""
    /**
     * Used both as the FlowBus channel key and as the payload value that triggers the switch to
     * the monitor page.
     */
    private var EVENT_TO_MONITOR = "EVENT_TO_MONITOR"
    private var bottommoredialog : BaseBottomMoreDialog? = null

    override fun initView() {
        binding = LayoutEnterpriseInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ComboManager.requestenterprisefuction()

        val bundle = intent.extras
        if(bundle != null){
            // A missing extra becomes the text "null" here, because a string template renders a
            // null String that way.
            entityId = "${bundle.getString("entityId")}"
            entityname = "${bundle.getString("name")}"
            from  = "${bundle.getString("from")}"
        }
        if (from == "SearchLawOfficeActivity"){
            tabs  = arrayOf("主页", "动态")
        }

        binding.btnBack.setOnClickListener {  finish() }
        binding.tvTitleName.text = entityname
        binding.tvTitleName.visibility = View.GONE
        // Setting this sentinel title triggers onTitleChanged, which shows the tab strip and hides
        // the title text.
        title = "tabs"
        binding.tabLayout.visibility = View.VISIBLE

        // These callbacks only set the tab label at their index from tabs, so the labels follow
        // whichever array was chosen above.
        fragments.add(EnterpriseInfoFragment {
            binding.tabLayout.getTabAt(0)?.text = tabs[0]
        })
        fragments.add(MonitorSubjectFragment(1){
            binding.tabLayout.getTabAt(1)?.text = tabs[1]
        })
        tabBindPage(tabs, binding.tabLayout, binding.viewpager, PagerAdapter())
        // With two pages and a limit of 2, both fragments are created and kept alive instead of
        // being recreated on swipe.
        binding.viewpager.offscreenPageLimit = tabs.size
        binding.viewpager.registerOnPageChangeCallback(doPageChangeCallback)

        //搜索
        val jsobjcet = JSONObject()
        jsobjcet.put("entityid",entityId)
        jsobjcet.put("name",entityname)
        // Every fragment gets an identical JSON string, for example {"entityid":"…","name":"…"},
        // so both pages query the same entity.
        fragments.forEach {
            val param = JSON.toJSONString(jsobjcet)
            it.doSearch(param)
        }

        FlowBus.with<String>(EVENT_TO_MONITOR).register(this){
            if (it == EVENT_TO_MONITOR) {
                binding.viewpager.currentItem = 1
            }
        }

        // These lists were already created by their property initializers during construction, so
        // they can be filled here even though they are declared further down.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_more_chroma)

        list_more_2.add(FeaturesConfig.bottom_derive_chroma)
        list_more_2.add(FeaturesConfig.bottom_download_black)
        list_more_2.add(FeaturesConfig.bottom_error_correct_black)
        list_more_2.add(FeaturesConfig.bottom_back_home_black)

        binding.viewTopSearch.setOnClickListener {
            val intent = Intent(this, BaseSearchActivity::class.java)
            intent.putExtra("name",FeaturesConfig.ENTERPRISE.name)
            intent.putExtra("titlename",FeaturesConfig.ENTERPRISE.name)
            intent.putExtra("search_key","")
            startActivity(intent)
        }


        binding.viewMore.setOnClickListener {
            // The dialog and its selection handler are built once; later clicks reuse it and only
            // call show with the same two lists.
            if( bottommoredialog == null){
                bottommoredialog = BaseBottomMoreDialog(getActivity()){

                    // The chosen entry is matched by comparing its Config name against each
                    // FeaturesConfig entry, so entries with equal names would take the first
                    // branch.
                    val name = it.name
                    if(name == FeaturesConfig.bottom_wechat_chroma.name){
                        // The mini-program path carries the entity id and name plus the user's
                        // access token and customer number as query parameters.
                        val path = "/packageDetail/pages/enterprise-detail/index?entityId=${entityId}&firmName=${entityname}&Authorization=${User.accessToken}"+
                            "&customNumber=${User.customerNumber}"
                        val bitmap = BitmapFactory.decodeResource(resources,R.mipmap.iv_splash_logo)
                        Weixin.miniPro(path,"${entityname}的企业信息",bitmap)
                    }else if(name == FeaturesConfig.bottom_more_chroma.name){
                        //更多
                        showToast("敬请期待")
                    }else if(name == FeaturesConfig.bottom_derive_chroma.name){
                        //导出文件
                        showToast("敬请期待")
                    }else if(name == FeaturesConfig.bottom_download_black.name){
                        toDocument()
                    }else if(name == FeaturesConfig.bottom_error_correct_black.name){
                        gocorrecterror()
                    }else if(name == FeaturesConfig.bottom_back_home_black.name){
                        backhome()

                    }
                }
            }
            // The two lists fill the dialog's two rows: the share options first, then the export,
            // download, correction and home actions.
            bottommoredialog?.show("",ArrayList(),list_more_1,list_more_2)
        }

    }



    /**
     * Each dialog action dismisses the dialog first, so it is not left open over the next screen.
     */
    internal fun backhome(){
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(),"0")
    }

    internal fun toDocument(){
        bottommoredialog?.dismiss()
        // Without login the user is sent to the login screen and DocumentActivity is not started.
        if(!LoginManager.isLogin()){
            toLogin()
            return
        }
        startActivity(Intent(getActivity(),DocumentActivity::class.java))
    }

    private fun toLogin() {
        // Repeats the login check, so calling this while already logged in does nothing.
        if (LoginManager.isLogin())
            return
        AppManager.toLogin(getActivity())
    }

    internal fun gocorrecterror(){
        bottommoredialog?.dismiss()
        if(!LoginManager.isLogin()){
            toLogin()
            return
        }
        val intent = Intent(this,FeedbackSubmitActivity::class.java)
        intent.putExtra("company",entityname)
        intent.putExtra("companyid",entityId)
        // from is passed as the Int 0, not as a String like the other extras.
        intent.putExtra("from",0)
        startActivity(intent)
    }

    private var list_more_1 : MutableList<FeaturesConfig.Config> = mutableListOf()
    private var list_more_2 : MutableList<FeaturesConfig.Config> = mutableListOf()

    /**
     * Each setTitle call reaches this method; a visibility swap happens only when the wanted view
     * is currently GONE, so repeated titles cause no extra changes.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        val tab = "tabs" == title
        if(tab){
            if(binding.tabLayout.visibility == View.GONE){
                binding.tabLayout.visibility = View.VISIBLE
                binding.tvTitleName.visibility = View.GONE
            }
        }else{
            if(binding.tvTitleName.visibility == View.GONE){
                binding.tvTitleName.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
            }
        }
    }
    /**
     * Returns the fragments built in initView; the item count is tabs.size (2), so the empty
     * Fragment branch is reached only if tabs grows.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@EnterpriseInfoActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }
        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> return fragments[0]
                1 -> return fragments[1]
                else -> return Fragment()
            }
        }
    }

    /**
     * Page 0 follows the title sentinel rule used by onTitleChanged, while page 1 always shows the
     * tab strip and hides the title text.
     */
    var doPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    if("tabs" == title){
                        if(binding.tabLayout.visibility == View.GONE){
                            binding.tabLayout.visibility = View.VISIBLE
                            binding.tvTitleName.visibility = View.GONE
                        }
                    }else{
                        if(binding.tvTitleName.visibility == View.GONE){
                            binding.tvTitleName.visibility = View.VISIBLE
                            binding.tabLayout.visibility = View.GONE
                        }
                    }
                }
                1 -> {
                    if(binding.tabLayout.visibility == View.GONE){
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.tvTitleName.visibility = View.GONE
                    }
                }
            }
        }
    }
}
