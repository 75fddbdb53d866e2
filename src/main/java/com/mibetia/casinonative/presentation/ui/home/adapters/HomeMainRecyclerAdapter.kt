/*
 * Feeds the casino home screen's vertical list. Position 0 is a promo banner pager with the
 * account header, position 1 is a horizontal strip of game categories, and every later position is
 * a carousel of games whose layout depends on its type. getItemViewType picks the row kind from
 * the position and, for carousels, from the section's type. onCreateViewHolder uses that kind to
 * inflate one of three layouts, and onBindViewHolder uses it to choose the layout manager and
 * decorations. Rows come in through updateMainListData and header login state through
 * refreshHeader, and both trigger rebinding.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.CarouselDataModel
import com.mibetia.casinonative.data.models.basedata.GamesDataModel
import com.mibetia.casinonative.data.models.basedata.HomeSectionsModel
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.presentation.ui.home.itemdecorator.MarginItemDecoration
import com.mibetia.casinonative.presentation.ui.home.listeners.MainItemClickListener
import com.mibetia.commonutils.listeners.RecyclerItemClickListener
import com.mibetia.gameswrapper.data.models.PersonalizationCarouselTypeModel
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Every row routes its clicks to the one clickListner passed in here. The preference storage and
 * authentication manager are read only to decide whether a personalized carousel type overrides
 * the section's own type.
 */
class HomeMainRecyclerAdapter(
    private val ctx: Context,
    private val clickListner:MainItemClickListener,
    private val preferencesStorage: PreferencesStorage,
    private val authenticationManager: AuthenticationManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each bind overwrites these, so they hold only the adapter built for the most recently bound
     * row of that kind.
     */
    private lateinit var adapter: GamesRecyclerAdapter
    private lateinit var categoryAdapter: CategoryRecyclerAdapter
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * Precondition: index 0 holds a CarouselDataModel, index 1 a GamesDataModel, and every later
     * index a HomeSectionsModel. The casts in the bind methods and in getCarouselType throw
     * otherwise.
     */
    private var listData: ArrayList<Any> = arrayListOf()
    /**
     * The two decorations get the same margin from carousel_left_margin but different second
     * arguments, and only grid carousels receive the second one.
     */
    private val itemDecoration: MarginItemDecoration
    private val itemDecoration1: MarginItemDecoration
    /**
     * This is only set through refreshHeader, which assigns balanceAmount at the same time, so
     * balanceAmount is initialized whenever this is true.
     */
    private var loginStatus=false
    private lateinit var balanceAmount:String
    var casinoGameProvider:CasinoGameProvider


    /**
     * The CasinoGameProvider comes from the Hilt singleton component through the entry point
     * below, resolved from ctx's application.
     */
    init {
        itemDecoration = MarginItemDecoration(
            ctx.resources.getDimension(R.dimen.carousel_left_margin).toInt(), 0
        )
        itemDecoration1 = MarginItemDecoration(
            ctx.resources.getDimension(R.dimen.carousel_left_margin).toInt(), 1
        )

        /** Dependency injection */
        casinoGameProvider = EntryPointAccessors.fromApplication(
            ctx,
            CasinoGameProviderEntryPoint::class.java
        ).casinoGameProvider()

    }

    /**
     * The view types (1, 2 and carousel type plus 2) and the header click codes are separate sets
     * of values that happen to overlap numerically.
     */
    companion object {
        const val LAYOUT_TYPE_GRID = 1
        const val LAYOUT_TYPE_LINEAR = 2
        const val CAROSEL_TYPE_SQUARE = 3
        const val CAROSEL_TYPE_RECT = 4
        const val CAROSEL_TYPE_GRID = 5
        const val CAROSEL_TYPE_MIXED= 6
        const val PROMO_WITH_HEADER_TYPE = 1
        const val CATEGORY_TYPE = 2
        /**
         * These codes are passed to clickListner.onItemClick so it can tell which header control
         * was tapped.
         */
        const val HEADER_MENU = 0
        const val HEADER_LOGIN = 1
        const val LOGGED_IN_USER_ICON = 2
    }

    /**
     * The carousel view types from getItemViewType all fall into the else branch, so every
     * carousel shares home_main_list_item, and its layout manager is set per bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            PROMO_WITH_HEADER_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.banner_with_header_view, parent, false)
                return PromoHeaderViewHolder(view)
            }

            CATEGORY_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.category_main_list_item, parent, false)
                return CategoryListViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_main_list_item, parent, false)
                return DynamicListViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Carousel rows are offset by 2 after getCarouselType. For example, a section type "3" yields
     * 5 (CAROSEL_TYPE_GRID), "4" yields 6 (CAROSEL_TYPE_MIXED), and any other value yields a
     * number that falls to the linear layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PROMO_WITH_HEADER_TYPE   // header
            1 -> CATEGORY_TYPE          // category
            else -> getCarouselType(position) + 2

        }
    }

    /** Carousel type as sent by the api */
    private fun getCarouselType(pos:Int): Int {

        // The type field is a string, and the !! plus toInt below require it to be non-null and
        // numeric, or binding throws.
        val carouselModel =listData[pos] as HomeSectionsModel
        var apiCarouselType: String? =carouselModel.type
        /** After login a stored personalized carousel type replaces the api one; "5" means none is stored */
        if (authenticationManager.isLoggedIn && preferencesStorage.personalizationEnabled){
            // Sections without a name never look up a stored preference and keep the api type.
            val prefCarouselType = carouselModel.name?.let { getCarouselTypeFromPref(it) }
            if (prefCarouselType != null && prefCarouselType != "5") {
                apiCarouselType = prefCarouselType
            }
        }

        return apiCarouselType!!.toInt()

    }


    /**
     * getItemViewType is recomputed here for each check, and for a logged-in user with
     * personalization enabled each call parses the stored preference JSON again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == PROMO_WITH_HEADER_TYPE) {
            initPromoHeaderView(holder as PromoHeaderViewHolder, position)
        } else if (getItemViewType(position) == CATEGORY_TYPE) {
            initCategoryView(holder as CategoryListViewHolder, position)
        } else {
            initDynamicCarouselView(holder as DynamicListViewHolder, position, getItemViewType(position))
        }
    }

    /**
     * RecyclerView reuses holders, so every step here is written to be repeatable on the same
     * holder.
     */
    private fun initCategoryView(holder: CategoryListViewHolder, pos: Int) {
        val data = listData[pos] as GamesDataModel
        val manager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        holder.rv_game.layoutManager = manager
        // Removing before adding keeps a reused holder from stacking the same decoration twice,
        // which would double the margin.
        holder.rv_game.removeItemDecoration(itemDecoration)
        holder.rv_game.addItemDecoration(itemDecoration)
        holder.casino_legand.setOnClickListener {
            clickListner.onCasinoLegendClick()
        }
        // The MarginLayoutParams object is changed in place without a later setLayoutParams call,
        // so the zero top margin takes effect at the next layout pass.
        val params = holder.rv_game.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        categoryAdapter = CategoryRecyclerAdapter(ctx,data.gameCategories)
        holder.rv_game.adapter = categoryAdapter
        // The previous touch listener is kept on the holder so that it can be removed here.
        // Without this, a rebound row would fire one category click per earlier bind.
        holder.touchListener?.let { holder.rv_game.removeOnItemTouchListener(it) }
        val touchListener = RecyclerItemClickListener(ctx,
            holder.rv_game,object :RecyclerItemClickListener.ClickListener{
                override fun onClick(view: View, position: Int) {
                    // The position indexes into the gameCategories captured at bind time, which is
                    // also the list given to categoryAdapter, so the id and title match the tapped
                    // cell.
                    clickListner.onCategoryItemClick(position,data.gameCategories[position].id,data.gameCategories[position].title,false)
                }

                override fun onLongClick(view: View, position: Int) {

                }

            })
        holder.touchListener = touchListener
        holder.rv_game.addOnItemTouchListener(touchListener)

    }


    /**
     * carouselType is the view type from getItemViewType, already offset by 2, and it is also
     * forwarded to GamesRecyclerAdapter.
     */
    private fun initDynamicCarouselView(
        holder: DynamicListViewHolder,
        pos: Int,
        carouselType: Int
    ) {
        val model = listData[pos] as HomeSectionsModel
        holder.iv_header_icon.setImageResource(R.drawable.header_deposit_icon)
        holder.iv_header_icon.visibility = View.GONE
        holder.tv_header_title1.text = model.name
        // The "see all" label is shown only for a non-empty category id that the provider reports
        // as available. Otherwise the text is cleared.
        if (model.categoryId != null && model.categoryId!!.isNotEmpty() && casinoGameProvider.isCategoryIdAvailable(
                model.categoryId!!
            )){
            holder.tv_header_title2.text = ctx.getString(R.string.see_all)
        }else{
            holder.tv_header_title2.text = ""
        }

        // The listener is attached in both branches and forwards the id as it is, which may be
        // null or empty.
        holder.tv_header_title2.setOnClickListener {
            clickListner.onGameViewMoreClick(model.categoryId)
        }

        when (carouselType){
             CAROSEL_TYPE_MIXED -> {
                 val mixedLayoutManager = GridLayoutManager(ctx, 2, GridLayoutManager.HORIZONTAL, false).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The first item of every group of 3 spans both rows
                            return if (position % 3==0) {
                                // With two horizontal rows, items 0, 3 and 6 each fill a full
                                // column, while 1 and 2, and then 4 and 5, share a column stacked
                                // in pairs.
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
                 holder.rv_game.layoutManager = mixedLayoutManager
             }
            CAROSEL_TYPE_GRID ->{
                // Span count 2 with horizontal orientation lays the games out in two rows that
                // scroll sideways.
                val manager = GridLayoutManager(ctx,2,GridLayoutManager.HORIZONTAL, false)
                holder.rv_game.layoutManager = manager
            }
            else ->{
                val manager = LinearLayoutManager(ctx,LinearLayoutManager.HORIZONTAL, false)
                holder.rv_game.layoutManager = manager
            }
        }

        holder.rv_game.removeItemDecoration(itemDecoration)
        holder.rv_game.addItemDecoration(itemDecoration)

        // Only grid carousels get the second decoration. A row that was once a grid and is rebound
        // as another type keeps itemDecoration1, because nothing here removes it.
        if (carouselType==CAROSEL_TYPE_GRID){
            holder.rv_game.removeItemDecoration(itemDecoration1)
            holder.rv_game.addItemDecoration(itemDecoration1)
        }

        // With splitting off, a second finger cannot start a separate touch on another game cell
        // in this strip.
        holder.rv_game.setMotionEventSplittingEnabled(false)
        // A new GamesRecyclerAdapter is built on every bind, so scroll position inside the strip
        // is not carried across rebinds.
        adapter = GamesRecyclerAdapter(ctx,model.gamesId,carouselType,clickListner,model.name)
        holder.rv_game.adapter = adapter

    }

    /**
     * The stored value is a JSON array of PersonalizationCarouselTypeModel keyed by account. The
     * first entry whose carouselName matches wins, and a missing match or an empty stored string
     * returns "5".
     */
    private fun getCarouselTypeFromPref(carouselName:String):String?{
        val carouseTypeList = mutableListOf<PersonalizationCarouselTypeModel>()
        // The !! requires an account id, which holds at the only call site because that site first
        // checks isLoggedIn.
        preferencesStorage.getPersonalizationPref(authenticationManager.accountId!!).apply {
            if(this.isNotEmpty()){
                carouseTypeList.addAll(Gson().fromJson(this, object : TypeToken<List<PersonalizationCarouselTypeModel>>() {}.type))
            }
        }

        return  carouseTypeList.find { it.carouselName==carouselName }?.type ?: "5"
    }

    /**
     * Binds the banner pager with page dots and shows either the balance and profile icon or the
     * login button.
     */
    private fun initPromoHeaderView(
        holder: PromoHeaderViewHolder,
        pos: Int
    ) {
        val model = listData[pos] as CarouselDataModel
        viewPagerAdapter = ViewPagerAdapter(ctx, model.slides, clickListner)
        holder.pager.adapter = viewPagerAdapter


        // Detaching the old mediator before creating a new one stops two mediators from driving
        // the same TabLayout after a rebind.
        holder.tabMediator?.detach()
        holder.tabMediator = TabLayoutMediator(holder.tabLay, holder.pager) { tab, position -> }
        holder.tabMediator?.attach()


        // The old page callback is unregistered for the same reason, so callbacks do not
        // accumulate on the reused pager.
        holder.pageCallback?.let { holder.pager.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


            }
        }
        holder.pageCallback = pageCallback
        holder.pager.registerOnPageChangeCallback(pageCallback)

        // In the logged-out branch the profile icon keeps any earlier click listener, but it is
        // hidden.
        if (loginStatus) {
            holder.balanceLay.visibility= View.VISIBLE
            holder.tv_amount.setText(balanceAmount)
            holder.iv_profile.visibility = View.VISIBLE
            holder.btn_login.visibility=View.GONE
            holder.iv_profile.setOnClickListener {
                clickListner.onItemClick(LOGGED_IN_USER_ICON)
            }

        } else {
            holder.balanceLay.visibility= View.GONE
            holder.iv_profile.visibility = View.GONE
            holder.btn_login.visibility=View.VISIBLE

        }
        holder.iv_menu.setOnClickListener {
            clickListner.onItemClick(HEADER_MENU)
        }

        holder.btn_login.setOnClickListener {
            clickListner.onItemClick(HEADER_LOGIN)
        }

    }


    /**
     * The list reference is stored, not copied, so later changes the caller makes to it show up at
     * the next bind. notifyDataSetChanged rebinds every row.
     */
    fun updateMainListData(list: ArrayList<Any>) {
        this.listData = list
        this.notifyDataSetChanged()
    }


    /**
     * Only row 0 is rebound, so a login or balance change leaves the category and carousel rows
     * untouched.
     */
    fun refreshHeader(status: Boolean,balance:String){
        this.loginStatus = status
        this.balanceAmount= balance
        notifyItemChanged(0)
    }


    /**
     * Each findViewById!! throws while the holder is being created if the inflated layout lacks
     * that id.
     */
    class CategoryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_game: RecyclerView
        var casino_legand: ImageView
        /**
         * Holds the listener from the last bind so that initCategoryView can remove it before
         * adding a new one.
         */
        var touchListener: RecyclerView.OnItemTouchListener? = null

        init {
            rv_game = itemView.findViewById(R.id.games_list)!!
            casino_legand = itemView.findViewById(R.id.casino_legand)!!
        }
    }

    /**
     * Every carousel type shares this holder, and its RecyclerView's layout manager and adapter
     * are replaced on each bind.
     */
    class DynamicListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_game: RecyclerView
        var iv_header_icon: ImageView
        var tv_header_title1: TextView
        var tv_header_title2: TextView
        var lay_header: LinearLayout

        init {
            rv_game = itemView.findViewById(R.id.games_list)!!
            iv_header_icon = itemView.findViewById(R.id.carosel_header_icon)!!
            tv_header_title1 = itemView.findViewById(R.id.header_title1)!!
            tv_header_title2 = itemView.findViewById(R.id.header_title2)!!
            lay_header = itemView.findViewById(R.id.carosel_header)!!
        }
    }

    class PromoHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pager: ViewPager2
        var iv_menu: ImageView
        var btn_login: Button
        var iv_profile: ImageView
        var tv_amount: TextView
        var tabLay: TabLayout
        var balanceLay:LinearLayout
        /**
         * The mediator and callback are kept per holder so a rebind can detach and unregister the
         * ones it replaced.
         */
        var tabMediator: TabLayoutMediator? = null
        var pageCallback: ViewPager2.OnPageChangeCallback? = null

        init {
            pager = itemView.findViewById(R.id.pager)!!
            iv_menu = itemView.findViewById(R.id.menu)!!
            btn_login = itemView.findViewById(R.id.login)!!
            iv_profile = itemView.findViewById(R.id.profile)!!
            tv_amount=itemView.findViewById(R.id.balance_amount)!!
            tabLay = itemView.findViewById(R.id.into_tab_layout)!!
            balanceLay = itemView.findViewById(R.id.balance_lay)!!
        }
    }

    /**
     * Lets the adapter fetch CasinoGameProvider from the application-level singleton component
     * through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CasinoGameProviderEntryPoint {
        fun casinoGameProvider(): CasinoGameProvider
    }



}
