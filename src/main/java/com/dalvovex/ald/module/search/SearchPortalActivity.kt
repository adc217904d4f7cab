/*
 * Shows a landing page for one search feature, chosen by the "searchType" string extra, and opens
 * that feature's search screen when the search bar is tapped. initView inflates the layout and
 * passes the extra to initConfig. initConfig compares the extra with FeaturesConfig names in a
 * chain of else-if branches. The first matching branch fills the title, subtitle and hint and
 * picks the target activity class, and most branches also add two intro cards. The activity fields
 * moduleName and portalTarget carry that choice to next(), which builds the Intent, so initConfig
 * must run before the search bar can be tapped.
 */
package com.dalvovex.ald.module.search

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemPortoalIntroBinding
import com.dalvovex.ald.databinding.LayoutSearchPortalBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.search.auction.SearchAuctionActivity
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryActivity
import com.dalvovex.ald.module.search.bid.SearchBidActivity
import com.dalvovex.ald.module.search.boss.SearchBossActivity
import com.dalvovex.ald.module.search.brand.SearchBrandActivity
import com.dalvovex.ald.module.search.collateral.SearchCollateralActivity
import com.dalvovex.ald.module.search.controlPerson.SearchControlPersonActivity
import com.dalvovex.ald.module.search.copyright.SearchCopyrightActivity
import com.dalvovex.ald.module.search.court.SearchCourtActivity
import com.dalvovex.ald.module.search.enforce.SearchEnforceActivity
import com.dalvovex.ald.module.search.enterpriseList.SearchEnterpriseListActivity
import com.dalvovex.ald.module.search.global.SearchGlobalActivity
import com.dalvovex.ald.module.search.hk.SearchHKActivity
import com.dalvovex.ald.module.search.intellectual.SearchIntellectualActivity
import com.dalvovex.ald.module.search.laolai.SearchDeadbeatActivity
import com.dalvovex.ald.module.search.lawOffice.SearchLawOfficeActivity
import com.dalvovex.ald.module.search.lawsuit.SearchLawsuitActivity
import com.dalvovex.ald.module.search.limitHigh.SearchLimitHighActivity
import com.dalvovex.ald.module.search.nearby.SearchNearbyActivity
import com.dalvovex.ald.module.search.opinion.SearchOpinionActivity
import com.dalvovex.ald.module.search.outboard.SearchOutboardActivity
import com.dalvovex.ald.module.search.patent.SearchPatentActivity
import com.dalvovex.ald.module.search.pledge.SearchPledgeActivity
import com.dalvovex.ald.module.search.report.SearchReportActivity
import com.dalvovex.ald.module.search.risk.SearchRiskActivity
import com.dalvovex.ald.module.search.site.SearchSiteActivity
import com.dalvovex.ald.module.search.socialOrg.SearchSocialOrgActivity
import com.dalvovex.ald.module.search.stockholder.SearchStockholderActivity

/**
 * One activity class serves every feature portal; the feature is chosen at runtime from the
 * intent, not by separate subclasses. It is also the view side of SearchPortalContract.
 */
class SearchPortalActivity : BaseActivity(), SearchPortalContract.V {
    /**
     * Created while the activity object is constructed, before initView runs, with this activity
     * passed in as the view.
     */
    override val mPresenter: SearchPortalContract.P = SearchPortalPresenter(this)
    /**
     * Set in initView before anything else touches it; any access before inflation throws because
     * the property is lateinit.
     */
    lateinit var binding: LayoutSearchPortalBinding
    /**
     * Holds the raw "searchType" string as received. next() forwards it under the "name" extra, so
     * screens shared by several features still receive which feature was picked.
     */
    private var moduleName = ""
    /**
     * Activity class to open from the search bar, or null when no branch set one. A null value
     * makes next() show a toast instead of navigating.
     */
    private var portalTarget: Class<*>? = null
    /**
     * Set to 2 by the graph branch, 3 by the job-check branch and 4 by the asset branch. All three
     * also pick SearchEnterpriseListActivity. Every other path leaves it at 0.
     */
    private var searchType = 0
    /**
     * Setup order matters here. Inflation and setContentView come first because setBaseInfo and
     * the adapter assignment in initConfig write into the binding's views. The search click
     * listener is attached only after configuration has run.
     */
    override fun initView() {
        // Inflated without a parent, and the root then becomes the whole content view.
        binding = LayoutSearchPortalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back button just closes this portal; it does not depend on any configuration.
        binding.btnBack.setOnClickListener {
            finish()
        }
        // With no extras at all, initConfig is skipped. The layout keeps its default texts, no
        // intro list is shown, and portalTarget stays null, so a tap on search only shows the
        // failure toast.
        if (intent.extras != null) {
            // The double-bang is safe only because the enclosing check already proved extras is
            // non-null. getString returns null when the key is missing or holds a non-string
            // value.
            val str = intent.extras!!.getString("searchType")
            // Extras that are present but carry no "searchType" string end the activity
            // immediately.
            if (str == null) {
                // The return stops initView here, so the search click listener is never set on a
                // finishing activity.
                finish();return
            }
            // str is smart-cast to non-null at this point, so initConfig always receives a real
            // value from this call site.
            initConfig(str)
        }
        // Navigation happens only on a tap. The target chosen by initConfig is read at click time,
        // not captured when the listener is created.
        binding.viewSearch.setOnClickListener {
            next()
        }
    }

    /**
     * Launches the chosen search screen with the ACTION_VIEW action and the feature name. For
     * example, searchType "GRAPHIC" selects SearchEnterpriseListActivity in initConfig, so this
     * opens that activity with extra name = "GRAPHIC".
     */
    private fun next() {
        // Compares Class objects by reference. Each class has a single Class instance per class
        // loader, so this matches exactly the branches that assigned
        // SearchEnterpriseListActivity::class.java.
        if (portalTarget == SearchEnterpriseListActivity::class.java) {
            val intent = Intent(this, portalTarget)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("name", moduleName)
            startActivity(intent)
        } else if (portalTarget != null) {
            val intent = Intent(this, portalTarget)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("name", moduleName)
            startActivity(intent)
        } else {
            // Reached when portalTarget is still null. That happens for the relationship and park
            // branches, for unknown searchType values, and when the intent had no extras. The
            // message says the search screen failed to open.
            showToast("启动搜索界面失败")
        }
    }

    /**
     * Chooses texts, target and intro cards for one feature by walking an else-if chain from top
     * to bottom. Only the first branch whose FeaturesConfig name equals str takes effect; Kotlin
     * == on strings compares contents. A value matching no branch changes only moduleName.
     */
    private fun initConfig(str: String?) {
        // Collects the intro cards for the matched feature. Most branches add exactly two cards,
        // and the penalty, court-notice, relationship, park, new-enterprise and limit branches add
        // none.
        val list = mutableListOf<IntroConfig>()

        // initView passes only non-null values, but the parameter type still allows null, so the
        // assignment stays guarded.
        if (str != null) {
            moduleName = str
        }

        // 专利查询
        if (str == FeaturesConfig.CHA_PATENT.name) {
            // Called before setBaseInfo here, while the new-enterprise branch calls it after; both
            // branches pass a layout resource id.
            setSub(R.layout.sub_search_patent)
            setBaseInfo("查专利", "创新无惧，专利查询增信心。", "请输入企业名称、人名、证件号")
            // Each branch that navigates assigns portalTarget exactly once. The last assignment in
            // the chosen branch is what next() uses.
            portalTarget = SearchPatentActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_patent_1,
                    "为什么进行专利查询",
                    "1.了解市场上已经存在的专利技术，避免重复开发。\n" +
                            "2.了解竞争对手，帮助自己更好地完成产品和技术的更新和进步。\n" +
                            "3.发现正在研发的技术已被他人申请专利，及时修改以避免侵权。\n" +
                            "4.发现新的技术或市场机会，帮助企业做出更好的决策。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_patent_2,
                    "专利查询的意义",
                    "评价专利申请获得授权的可能性；帮助专利撰写人更好地起草专利文件；有助于在申请前完善专利申请方案、节省时间和金钱。"
                )
            )
        }
        // 著作权查询
        else if (str == FeaturesConfig.CHA_ZHU_ZUO_QUAN.name) {
            setBaseInfo("著作权", "智能精准查找，助力企业创新", "请输入企业名、人名、证件号")
            portalTarget = SearchCopyrightActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_copyright_1,
                    "软件著作权是什么",
                    "是指软件的开发者或者其他权利人依据有关著作权法律的规定，对于软件作品所享有的各项专有权利。就权利的性质而言，它属于一种民事权利，具备民事权利的共同特征。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_copyright_2,
                    "作品著作权是什么",
                    "是指作者对其创作的文学、艺术和科学技术作品所享有的专有权利。著作权是公民、法人依法享有的一种民事权利，属于五星财产权。"
                )
            )
        }
        // 查企业
        else if (str == FeaturesConfig.ENTERPRISE.name) {
            // The enterprise branch is the one whose target next() tests for first.
            setBaseInfo("查企业", "洞悉商业全貌，让决策更有信心", "请输入企业名、人名")
            // Plain enterprise search opens the list screen with searchType left at 0. The graph,
            // job-check and asset branches open the same class with other searchType values.
            portalTarget = SearchEnterpriseListActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_main_1,
                    "合作看一看",
                    "商机无处不在，查企业让商机触手可及！全面了解企业信息，降低合作风险；精准查询，把握每一个机会。助您事业更上一层楼！拓展商业版图。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_main_2,
                    "求职查一查",
                    "求职先查企业，全面了解企业信息，心中有数更从容！求职不盲目，选择更适合自己的工作，开启职业生涯新篇章。"
                )
            )
        }
        // 查老板
        else if (str == FeaturesConfig.BOSS.name) {
            // Boss search has its own dedicated target activity, unlike the graph, asset and
            // job-check features that reuse the enterprise list.
            setBaseInfo("查老板", "一键查老板，商业信息全掌握", "请输入企业名、人名")
            portalTarget = SearchBossActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_boss_1,
                    "什么是查老板",
                    "查老板具有快速精准、直接接触决策者、提高效率和成功率等特点。通过自动化方式，快速而精准地找出现有企业名单中的老板相关信息，直接与企业老板取得联系，提高商业合作效率和成功率。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_boss_2,
                    "速联企业核心人物，决策助力",
                    "致力于提供全面、准确和实时的企业老板数据，提供行业对比、风险预警等功能，深入理解企业实力，避免商业风险。无论您是商务洽谈还是投资决策，“查老板”都是您的得力助手。"
                )
            )
        }
        // 查股东
        else if (str == FeaturesConfig.STOKE_HOLDER.name) {
            setBaseInfo("查股东", "快捷查股东，智能分析股东结构", "请输入企业名、人名")
            portalTarget = SearchStockholderActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_stockholder_1,
                    "什么是查股东",
                    "快速获取企业的股权结构、主要股东及持股比例等详细信息，帮助投资者了解企业的所有权和控制力，有助于做出更加明智的投资和商业决策。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_stockholder_2,
                    "挖掘股东关联，助力投资决策",
                    "挖掘股东之间的关联关系、股东对公司的影响力信息，帮助用户更加深入地了解目标公司的股权结构。智能分析股东结构还可以预测未来股东的行为趋势，为投资决策提供更加准确的数据支持。"
                )
            )
        }
        // 查图谱
        else if (str == FeaturesConfig.GRAPHIC.name) {
            // The graph feature has no dedicated activity; it is routed through the enterprise
            // list.
            setBaseInfo("查图谱", "一触即达，助您洞悉万物关联", "请输入企业名、人名")
            portalTarget = SearchEnterpriseListActivity::class.java
            // Only this branch sets searchType to 2.
            searchType = 2
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_graphic_1,
                    "什么是企业图谱",
                    "一种以图形化的方式表示企业内外部信息的工具，以企业为中心，展示企业的基本信息、股权结构、股东信息、投资关系、产业链关系等，帮助人们更好地理解企业的运作模式和业务架构。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_graphic_2,
                    "我们提供哪些图谱",
                    "企业结构图谱、股权结构图、股权穿透图、关系图谱、实际控制人图谱、企业受益股东、企业股权分布、关联方认定图"
                )
            )
        }
        // 查风险
        else if (str == FeaturesConfig.CHA_FENG_XIAN.name) {
            setBaseInfo("查风险", "识别商业隐患，规避潜在风险", "请输入企业名、人名")
            portalTarget = SearchRiskActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_risk_1,
                    "什么是查风险",
                    "快速掌握企业的风险信息，包括司法风险、经营风险、资金风险等。全面了解目标企业的背景和风险情况，助力商业决策。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_risk_2,
                    "风险无处不在，查风险为你保驾护航",
                    "商业合作的得力助手，求职发展的好帮手。助力商业决策，防范企业风险，为商业合作保驾护航；提供公司背景、风险相关信息，帮助求职者做出明智职业选择。"
                )
            )
        }
        // 查诉讼
        else if (str == FeaturesConfig.CHA_SU_SONG.name) {
            setBaseInfo("查诉讼", "洞悉法律风险，防范未然", "请输入企业名、人名")
            portalTarget = SearchLawsuitActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_susong_1,
                    "什么是查诉讼",
                    "1.快速了解目标公司的法律纠纷和风险，做出更加明智的投资和商业决策。\n" +
                            "2.挖掘商业机会和合作伙伴，预防潜在风险并减少损失。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_susong_2,
                    "挖掘法律风险，防范未然",
                    "综合运用法律知识、大数据和人工智能技术，深入挖掘和分析目标公司的法律风险和纠纷情况，及时采取措施进行防范和应对，保护企业的合法权益和发展利益。"
                )
            )
        }
        // 查老赖
        else if (str == FeaturesConfig.CHA_LAO_LAI.name) {
            setBaseInfo("查老赖", "一查便知，隐藏在身边的老赖", "请输入企业名、人名")
            portalTarget = SearchDeadbeatActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_laolai_1,
                    "什么是老赖",
                    "老赖是指在民商领域中，拥有偿还到期债务能力但拒不履行还款义务的人。被法院强制执行后，如果被列为失信被执行人，可能会被限制高消费、冻结资产等，因此被称为“老赖”。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_laolai_2,
                    "老赖当不得，后果很严重",
                    "老赖的行为会导致信誉受损、债务压力大、信用评级下降、法律风险高、失去信任、财产损失风险高、精神压力大、影响家庭关系、难以发展事业，甚至面临法律制裁，因此老赖当不得。"
                )
            )
        }
        // 查被执行人
        else if (str == FeaturesConfig.ENFORCE.name) {
            setBaseInfo("查被执行人", "发现潜在危机，规避商业风险", "请输入企业名、人名")
            portalTarget = SearchEnforceActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_enforce_1,
                    "什么是查被执行人",
                    "帮助用户分辨被执行人以及了解被执行人的履行情况和案件进展，以便做出相应的决策。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_enforce_2,
                    "查被执行人的意义",
                    "帮助了解该企业的经营状况和法律纠纷，对于投资者、合作伙伴、债权人等都具有重要的参考意义，有助于评估企业的信用风险和未来发展潜力。"
                )
            )
        }
        // 找关系
        else if(str == FeaturesConfig.RELATIONSHIP.name){
            // Sets texts only, with an empty hint. With no target and no cards, tapping search
            // here shows the failure toast.
            setBaseInfo("找关系", "挖掘商业价值，实现合作共赢", "")
        }
        // 找财产
        else if (str == FeaturesConfig.CHA_CAI_CHAN.name) {
            // Asset search also reuses the enterprise list screen.
            setBaseInfo("找财产", "发现隐形资产，增加债权回收率", "请输入企业名、人名")
            portalTarget = SearchEnterpriseListActivity::class.java
            // Only this branch sets searchType to 4.
            searchType = 4
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_asset_1,
                    "什么是找线索",
                    "通过调查和分析，寻找债务人或目标公司的资产去向、隐藏资产、转移资产等线索，以维护合法权益或进行投资决策。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_asset_2,
                    "追踪资产去向，降低投资风险",
                    "通过找线索来追踪资产去向，了解目标公司/人员的资产状况和财务信息，发现其中的风险点和机会，从而制定更加科学合理的投资策略，减少潜在的风险和损失。"
                )
            )
        }
        // 求职检测
        else if (str == FeaturesConfig.QIU_ZHI_JIAN_CE.name) {
            setBaseInfo("求职检测", "探索企业脉搏，守护求职之路", "请输入企业名、人名")
            portalTarget = SearchEnterpriseListActivity::class.java
            // Only this branch sets searchType to 3.
            searchType = 3
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_recruit_1,
                    "企业风险信息检测",
                    "查询企业经营风险、司法风险信息，发现潜在的风险点和危机信号"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_recruit_2,
                    "了解企业经营情况",
                    "了解企业融资历程、业务范围、知识产权以及历史经营信息后，全面把握企业的发展动态，评估其未来的发展潜力。"
                )
            )
        }
        // 司法拍卖
        else if (str == FeaturesConfig.AUCTION.name) {
            setBaseInfo("司法拍卖", "维护当事人合法权益", "请输入企业名称")
            portalTarget = SearchAuctionActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_auction_1,
                    "为什么查司法拍卖",
                    "帮助人们了解拍卖品的信息和价值，判断拍卖品的真伪优劣，维护自身权益，获得优质资产等。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_auction_2,
                    "司法拍卖的作用",
                    "维护当事人的合法权益，通过将查封、扣押、冻结的财产进行变价出售，以清偿债务，实现公平公正的交易。同时，司法拍卖也能够促进市场交易的公正性和透明度，维护社会公平正义。"
                )
            )
        }
        // 环保处罚
        else if (str == FeaturesConfig.hbcf.name) {
            // This and the next five branches share one pattern: a title, an empty subtitle, the
            // same hint and SearchAuctionActivity as target. Only moduleName tells them apart
            // after navigation.
            setBaseInfo("环保处罚", "", "请输入法院、公告名称")
            // Matching any of these branches opens the same class as the auction feature.
            portalTarget = SearchAuctionActivity::class.java
        }
        // 贷款逾期
        else if (str == FeaturesConfig.dkyq.name) {
            setBaseInfo("贷款逾期", "", "请输入法院、公告名称")
            portalTarget = SearchAuctionActivity::class.java
        }
        // 债券违约
        else if (str == FeaturesConfig.zqwy.name) {
            setBaseInfo("债券违约", "", "请输入法院、公告名称")
            portalTarget = SearchAuctionActivity::class.java
        }
        // 资产冻结
        else if (str == FeaturesConfig.zcdj.name) {
            setBaseInfo("资产冻结", "", "请输入法院、公告名称")
            portalTarget = SearchAuctionActivity::class.java
        }
        // 查资产查封
        else if (str == FeaturesConfig.zccf.name) {
            setBaseInfo("资产查封", "", "请输入法院、公告名称")
            portalTarget = SearchAuctionActivity::class.java
        }
        // 资产抵押
        else if (str == FeaturesConfig.zcdy.name) {
            setBaseInfo("资产抵押", "", "请输入法院、公告名称")
            portalTarget = SearchAuctionActivity::class.java
        }
        // 对外担保
        else if (str == FeaturesConfig.GUARANTEE.name) {
            // Guarantee uses the same target and hint as the branches above it but also supplies
            // two intro cards.
            setBaseInfo("对外担保", "", "请输入法院、公告名称")
            portalTarget = SearchAuctionActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_guarantee_1,
                    "什么是对外担保",
                    "通过查询企业或个人的对外担保情况，了解其信用状况、财务状况、潜在风险等信息，从而帮助债权人保障自身权益。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_guarantee_2,
                    "查对外担保的意义",
                    "了解企业的担保状况、财务安全性、偿债能力、发现潜在风险以及评估企业竞争力等方面，对于企业自身的发展和外部投资决策都具有重要的参考价值。"
                )
            )
        }
        // 法院公告
        else if (str == FeaturesConfig.fygg.name) {
            // This and the next three branches follow the same pattern but target
            // SearchCourtActivity.
            setBaseInfo("法院公告", "", "请输入法院、公告名称")
            portalTarget = SearchCourtActivity::class.java
        }
        // 开庭公告
        else if (str == FeaturesConfig.ktgg.name) {
            setBaseInfo("开庭公告", "", "请输入法院、公告名称")
            portalTarget = SearchCourtActivity::class.java
        }
        // 税收违法
        else if (str == FeaturesConfig.sswf.name) {
            setBaseInfo("税收违法", "", "请输入法院、公告名称")
            portalTarget = SearchCourtActivity::class.java
        }
        // 行政处罚
        else if (str == FeaturesConfig.xzcf.name) {
            setBaseInfo("行政处罚", "", "请输入法院、公告名称")
            portalTarget = SearchCourtActivity::class.java
        }
        // 对外投资
        else if (str == FeaturesConfig.OUTBOARD.name) {
            // The OUTBOARD name is checked here before the later OUTBOARD branch. The first match
            // wins, so for that name this branch decides the texts and target.
            setBaseInfo("对外投资", "", "请输入法院、公告名称")
            portalTarget = SearchCourtActivity::class.java
        }
        // 查商标
        else if (str == FeaturesConfig.CHA_SHANG_BIAO.name) {
            // Trademark search opens its own SearchBrandActivity with two intro cards.
            setBaseInfo("查商标", "商标无小事，查询更安心", "请输入企业名称、人名、证件号")
            portalTarget = SearchBrandActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_brand_1,
                    "商标查询查什么",
                    "查询商标名称、商标图样、申请人信息、商标状态等信息，以确定是否存在相似的商标，避免侵犯他人的商标权。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_brand_2,
                    "不查询就注册的后果",
                    "1.可能导致商标被驳回或被异议，浪费时间和金钱，甚至可能对企业的形象和声誉造成负面影响。\n" +
                            "2.建议在注册商标前进行详细的商标查询，以确保商标的安全性和合法性。"
                )
            )
        }
        // 股权质押
        else if (str == FeaturesConfig.COLLATERAL.name) {
            // Share-collateral and share-pledge are separate features with separate target
            // activities.
            setBaseInfo("股权质押", "企业融资状态一目了然", "请输入企业名称")
            portalTarget = SearchCollateralActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_collateral_1,
                    "什么是股权质押",
                    "股权质押是一种融资方式，股东将其持有的股权作为担保质押给债权人，以获取资金支持。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_collateral_2,
                    "查企业股权质押的意义",
                    "帮助投资者或其他相关方更好地判断企业的融资状况、评估企业发展潜力、股东财务状况以及潜在风险。"
                )
            )
        }
        // 股权出质
        else if (str == FeaturesConfig.PLEDGE.name) {
            setBaseInfo("股权出质", "查出质，投资安全更保障", "请输入公司名称")
            portalTarget = SearchPledgeActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_pledge_1,
                    "什么是股权出质",
                    "股权出质是一种融资方式，通过查询股权出质信息，可以了解该企业的融资状况和融资渠道，有助于判断企业的经营状况和资金链情况。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_pledge_2,
                    "查股权出质的意义",
                    "了解企业的融资状况、偿债能力、发展前景和保障投资者的权益。这对于企业自身的发展、投资决策以及债权的安全都具有一定的参考价值。"
                )
            )
        }
        // 查网站
        else if (str == FeaturesConfig.CHA_SITE.name) {
            setBaseInfo("查网站", "获取全面准确的信息支持", "请输入企业名称")
            portalTarget = SearchSiteActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_site_1,
                    "什么是查网站",
                    "查网站功能是指通过查询和研究企业或机构的网站，了解其产品、服务、文化、实力、战略等信息，为企业决策或合作提供参考。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_site_2,
                    "查网站的意义",
                    "帮助人们更好地了解企业、获取所需信息、评估企业的实力和信誉等，为进一步的合作或决策提供有力的支持。"
                )
            )
        }
        // 查舆情
        else if (str == FeaturesConfig.CHA_OPINION.name) {
            setBaseInfo("查舆情", "掌握舆情，让商业决策更明智", "请输入企业名、人名")
            portalTarget = SearchOpinionActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_opinion_1,
                    "什么是查舆情",
                    "快速了解市场动态、客户需求和竞争对手情况，从而做出相应的决策。通过查舆情，企业可以及时发现和处理不利于企业的舆情信息，制定相应的对策。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.icon_portal_opinion_2,
                    "商业决策，从查舆情开始",
                    "实时监测网络舆情，帮助企业全面了解市场动态和公众反应，及时发现和处理舆情风险，保护企业声誉和利益。舆情数据分析，挖掘潜在商机和客户需求，提升企业竞争力，实现商业价值最大化。"
                )
            )
        }
        // 查园区大全
        else if (str == FeaturesConfig.CHA_PARK.name) {
            // The park branch sets texts but no portalTarget, so its search bar leads to the
            // failure toast.
            setBaseInfo("查询园区大全", "已收录园区XXXXX+个", "请输入园区名、企业名")
            // Only this branch writes tvRang; every other feature keeps the layout's own value for
            // that view.
            binding.tvRang.text = "全国"
        }
        // 律师事务所
        else if (str == FeaturesConfig.LAW_OFFICE.name) {
            setBaseInfo("律师事务所", "解决您的一切法律问题", "请输入律所名称")
            portalTarget = SearchLawOfficeActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_lvsuo_1,
                    "什么是律师事务所",
                    "律师事务所是提供法律咨询和代理服务、维护当事人合法权益、促进公正司法和推动法治建设的重要机构。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_lvsuo_2,
                    "查律师事务所作用",
                    "帮助当事人找到合适的律师代理案件，获得专业的法律意见和帮助，解决各种法律问题，维护当事人的合法权益，促进公正司法，推动法治建设。"
                )
            )
        }
        // 全球企业
        else if (str == FeaturesConfig.GLOBAL_ENTERPRISE.name) {
            // The hint asks for the company name in the language of its country.
            setBaseInfo("全球企业", "掌握全球企业信息，决策更明智", "请输入企业名称（所在国语言）")
            portalTarget = SearchGlobalActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_global_1,
                    "什么是查全球企业",
                    "查询全球范围内100+企业的信息，了解企业的背景、资质、信誉、经营状况等信息。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_global_2,
                    "查全球企业信息作用",
                    "为对外贸易从业者，对外投资/合作相关人员提供企业信息支持，以便做出更加明智的投资、合作、商业决策。"
                )
            )
        }
        // 附近企业
        else if (str == FeaturesConfig.NEARBY.name) {
            // Nearby search targets SearchNearbyActivity, which the new-enterprise branch below
            // also uses.
            setBaseInfo("附近企业", "查附近企业，投资合作更便捷", "请输入企业名称")
            portalTarget = SearchNearbyActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_nearby_1,
                    "什么是查附近企业",
                    "通过定位技术，帮助用户快速找到周边相关的企业信息。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_nearby_2,
                    "查附近企业作用",
                    "更好地了解周边商业环境，发现更多商机，并且提高商业决策的精准度和成功率。"
                )
            )
        }
        // 新增企业
        else if (str == FeaturesConfig.NEW_ENTERPRISE.name) {
            // The search hint for this branch is a call-to-action label rather than input
            // guidance.
            setBaseInfo("快速查询新增企业", "", "立即查询")
            setSub(R.layout.sub_search_new)
            // New-enterprise search opens the same class as the nearby feature, with no intro
            // cards.
            portalTarget = SearchNearbyActivity::class.java
        }
        // 知识产权出质
        else if (str == FeaturesConfig.INTELLECTUAL_PLEDGE.name) {
            // The only setBaseInfo call split over several lines; its arguments follow the same
            // title, subtitle, hint order.
            setBaseInfo(
                "知识产权出质",
                "质押融资，助力企业腾飞",
                "请输入企业名称"
            )
            portalTarget = SearchIntellectualActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_intellectual_1,
                    "什么是知识产权出质",
                    "知识产权出质是指知识产权权利人以获得出质知识产权的处置收益为条件，将知识产权中的财产权作为担保，为债务履行提供保障的行为。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_intellectual_2,
                    "查知识产权出质的意义",
                    "帮助投资者更好地判断企业的融资策略、创新能力、品牌价值、潜在风险等，从而制定更加明智的投资策略或其他相关策略。"
                )
            )
        }
        // 香港企业
        else if(str == FeaturesConfig.HK_ENTERPRISE.name ){
            // The hint lists traditional Chinese, simplified Chinese and English as accepted name
            // forms.
            setBaseInfo("香港企业","一键查港企，投资合作无忧","繁体中文/简体中文/英文企业名称关键词")
            portalTarget = SearchHKActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_hk_1,
                    "什么是查香港企业",
                    "提供关于香港企业的详细信息，包括企业背景、财务状况、法律风险等信息。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_hk_2,
                    "查香港企业信息作用",
                    "主要服务于投资者、企业管理者、创业者等人群，让用户能够及时获取香港最新的商业信息，从而更好地把握市场动态和商业机会。"
                )
            )
        }
        //一键报告
        else if(str == FeaturesConfig.YI_JIAN_BAO_GAO.name ){
            // The one-click report branch follows the standard pattern: own target and two intro
            // cards.
            setBaseInfo("一键报告","洞悉行业动态，决策更精准","请输入企业名、人名")
            portalTarget = SearchReportActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_report_1,
                    "什么是一键报告",
                    "只需输入目标企业名称，即可为您所指定的企业生成基础版、专业版、董监高、企业破产等多种类型的分析报告。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_report_2,
                    "企业信用报告",
                    "通常包括企业的基本信息、经营状况、经营风险、市场竞争力和未来发展前景等方面的信息。通过报告，可以更好地评估企业的风险和投资价值，是您商业决策的重要参考。"
                )
            )
        }
        //对外投资
        else if (str == FeaturesConfig.OUTBOARD.name) {
            setBaseInfo("对外投资", "拓展商业版图，发现更多商机", "请输入企业名称")
            portalTarget = SearchOutboardActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_1,
                    "什么是查对外投资",
                    "指通过查询企业对外投资关系，了解企业投资行为、投资方向、投资策略等信息，帮助投资者做出更加明智的投资决策。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_2,
                    "查对外投资的作用",
                    "帮助投资者更好地了解企业的投资行为和市场策略，发现更多的商业机会和合作伙伴，评估企业的投资风险和价值，促进企业的发展和合作交流。"
                )
            )
        }
        //社会组织
        else if (str == FeaturesConfig.SOCIAL_ORG.name) {
            // This branch and the control-person, beneficiary and bid branches below reuse the
            // outboard intro images with their own titles and texts.
            setBaseInfo("社会组织", "推动进步", "请输入机构名称")
            portalTarget = SearchSocialOrgActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_1,
                    "什么是社会组织",
                    "在我国是指政党、政府之外的各类民间性组织，主要包括社会团体、民办非企业单位和基金会。社会组织具有民间性、自愿性、自治性、非营利性、公益性特征。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_2,
                    "社会组织的作用",
                    "是社会治理的重要力量，它们通过提供社会服务、扩大社会参与、化解社会矛盾等方式，促进社会和谐稳定。降低政府运作成本，提高政府效率，为社会进步和发展做出积极贡献。"
                )
            )
        }
        else if (str == FeaturesConfig.CONTROL_PERSON.name) {
            // No source comment marks this branch; it handles the CONTROL_PERSON name.
            setBaseInfo("实际控制人", "层层推演控制权,最终得出实际控制人", "请输入企业名称、人名")
            portalTarget = SearchControlPersonActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_1,
                    "什么是实际控制人",
                    "实际控制人,是指虽不是公司股东,但通过投资关系、协议或者其他安排,能够实际控制公司行为的人。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_2,
                    "实际控制人的意义",
                    "实际控制人作为实际掌握公司控制权的主体，不仅能够决定公司的战略和管理方向,还能够影响公司的财务和经营状况，掌握实际控制人的情况，对投资人有着重要的意义。"
                )
            )
        }
        else if (str == FeaturesConfig.BENEFICIARY.name) {
            // Handles the BENEFICIARY name with its own target activity.
            setBaseInfo("最终受益人", "穿透股权,定位最终受益人", "请输入企业名称、人名")
            portalTarget = SearchBeneficiaryActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_1,
                    "什么是最终受益人",
                    "最终受益人是基于相关政策文件识别出的、可能是最终获取该实体收益或对该实体进行控制的自然人。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_2,
                    "最终受益人的意义",
                    "了解企业最终受益人详情，帮助用户更加深入了解目标公司的深层结构情况，为掌握企业信息提供更有利的数据支持。"
                )
            )
        }
        else if (str == FeaturesConfig.BID.name) {
            // Handles the BID name with its own target activity.
            setBaseInfo("招投标", "高效筛选优质合作方", "请输入企业名称")
            portalTarget = SearchBidActivity::class.java
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_1,
                    "什么是招投标",
                    "招标人向潜在投标人发出邀请，投标人响应并提交投标文件， 招标人通过评审选择中标人并与其签订合同的过程。"
                )
            )
            list.add(
                IntroConfig(
                    R.mipmap.img_portal_outboard_2,
                    "查招投标的作用",
                    "通过招投标，招标人可以获得优质的服务和产品，并降低成本；投标人则有机会获得项目合同，实现商业利益。"
                )
            )
        }
        // 限制高消费
        else if (str == FeaturesConfig.xzgxf.name) {
            // Limit-high search has its own target but no intro cards.
            setBaseInfo("限制高消费", "查询企业限高情况", "请输入企业名称、人名、证件号")
            portalTarget = SearchLimitHighActivity::class.java
        }

        // 只有带介绍内容的功能才显示介绍列表
        if (list.isNotEmpty()) {
            // Branches with no cards never set an adapter. The RecyclerView then lays out no items
            // and the intro area stays empty.
            binding.list.adapter = IntroAdapter(list)
        }
    }

    /**
     * Writes the three header texts in a fixed order: title, subtitle, then search hint. The hint
     * goes into tvSearch as plain text, not as an EditText hint. An empty string clears the
     * matching view.
     */
    private fun setBaseInfo(title: String, subTitle: String, searchHint: String) {
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subTitle
        binding.tvSearch.text = searchHint
    }

    /**
     * Takes a layout resource id from the patent and new-enterprise branches and returns without
     * using it.
     */
    private fun setSub(layout: Int) {
    }

    /**
     * One intro card: a drawable id drawn as the icon background, plus a heading and body text. It
     * is a data class, so equals and hashCode compare all three fields.
     */
    private data class IntroConfig(
        val iconRes: Int,
        val title: String,
        val content: String
    )

    /**
     * Inner class so it can reach the activity's layoutInflater. It holds a fixed list; nothing in
     * this class updates or notifies after construction.
     */
    private inner class IntroAdapter(val data: List<IntroConfig>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Returns a bare anonymous ViewHolder with no cached references; views are looked up again
         * on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Passing the parent with attachToRoot false gives the item its RecyclerView layout
            // params. The RecyclerView itself attaches the view later.
            val root = ItemPortoalIntroBinding.inflate(layoutInflater, parent, false).root
            // The object expression is needed because RecyclerView.ViewHolder is abstract.
            return object : RecyclerView.ViewHolder(root) {}
        }

        /**
         * Matches the list built in initConfig, which is two for every branch that adds cards.
         */
        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Re-creates a binding from the recycled itemView and fills it from the card at this
         * position. The binding is not stored in the holder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // bind looks the child views up by id inside itemView, which was inflated from the
            // same item layout.
            val itemBind = ItemPortoalIntroBinding.bind(holder.itemView)
            val cfg = data[position]
            // Used as the view background, the drawable scales to the icon view's bounds rather
            // than being sized like an image source.
            itemBind.icon.setBackgroundResource(cfg.iconRes)
            itemBind.tvTitle.text = cfg.title
            itemBind.tvContent.text = cfg.content
        }
    }
}
