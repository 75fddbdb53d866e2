/*
 * Builds the outer vertical list of search results, where each row is a titled strip holding its
 * own inner RecyclerView. updateMainListData replaces the backing list wholesale. When
 * isCategoryVisible is set, position 0 must be a GamesDataModel shown as a category strip, and
 * every other position must be a HomeSectionsModel whose numeric type picks the carousel layout.
 * Every row inflates the same layout into the same holder class, and each bind reconfigures that
 * holder's layout manager, decorations, inner adapter and listeners. A CasinoGameProvider is
 * fetched through a Hilt entry point at construction and decides whether a section offers "see
 * all".
 */
package com.mibetia.casinonative.presentation.ui.search.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.GamesDataModel
import com.mibetia.casinonative.data.models.basedata.HomeSectionsModel
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.presentation.ui.home.adapters.CategoryRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.home.adapters.GamesRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.home.itemdecorator.MarginItemDecoration
import com.mibetia.casinonative.presentation.ui.home.listeners.MainItemClickListener
import com.mibetia.commonutils.listeners.RecyclerItemClickListener

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class SearchMainRecyclerAdapter (
    private val ctx: Context,
    private val clickListner: MainItemClickListener,
    private val isCategoryVisible: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types 1 and 2 are fixed, and section types 1 to 4 map to 3 to 6 through
     * getCarouselType.
     */
    companion object{
        public const val PROMO_WITH_HEADER_TYPE = 1
        public const val CATEGORY_TYPE = 2
        public const val CAROSEL_TYPE_SQUARE = 3
        public const val CAROSEL_TYPE_RECT = 4
        public const val CAROSEL_TYPE_GRID = 5
        public const val CAROSEL_TYPE_MIXED = 6
    }

    /**
     * These fields keep only the inner adapter created by the latest bind, because each bind
     * replaces them.
     */
    private lateinit var adapter: GamesRecyclerAdapter
    private lateinit var categoryAdapter: CategoryRecyclerAdapter
    private var listData = ArrayList<Any>()

    /**
     * Both decorations are created once and reused. This lets the remove-then-add steps in binding
     * keep at most one copy of each on a recycled inner list.
     */
    private val itemDecoration = MarginItemDecoration(ctx.resources.getDimension(R.dimen.carousel_left_margin).toInt(),0)
    private val itemDecoration1 = MarginItemDecoration(ctx.resources.getDimension(R.dimen.carousel_left_margin).toInt(),1)

    var casinoGameProvider: CasinoGameProvider

    /**
     * The provider is resolved from the application's singleton component, because this adapter is
     * built by hand and not injected.
     */
    init {
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(ctx, CasinoGameProviderEntryPoint::class.java)
        casinoGameProvider = hiltEntryPoint.casinoGameProvider()
    }

    /**
     * Both branches inflate the same layout into the same holder, so the view type only changes
     * how binding configures the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when(viewType){

            CATEGORY_TYPE ->{
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.home_main_list_item, parent, false)
                holder = DynamicListViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.home_main_list_item, parent, false)
                holder = DynamicListViewHolder(view)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return listData.size
    }


    /**
     * For example, with isCategoryVisible set, position 0 yields 2, and a later section whose type
     * is "3" yields 5, which is the grid type.
     */
    override fun getItemViewType(position: Int): Int {
        return if(isCategoryVisible) {
            if(position==0)
                CATEGORY_TYPE
            else
                getCarouselType(position)
        }else
            getCarouselType(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMainListData(list: ArrayList<Any>){
        // The given list is stored by reference, and every row is rebound after the swap.
        listData = list
        notifyDataSetChanged()
    }


    private fun getCarouselType(pos: Int): Int {
        // The type string is parsed with toInt. A null type fails at !!, and a non-numeric type
        // throws during parsing. For example, "1" becomes 3, the square type.
        return (listData[pos] as HomeSectionsModel).type?.toInt()!! + 2 // 2 is used to avoid conflict with above type(1,2)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The view type is computed again here, so the element at this position must still match
        // the class the cast expects.
        when (getItemViewType(position)){
            CATEGORY_TYPE -> {
                initCategoryCaroselView((holder as DynamicListViewHolder), position)
            }
            else -> {
                initDynamicCarouselView((holder as DynamicListViewHolder), position, getItemViewType(position))
            }
        }
    }

    private fun initCategoryCaroselView(holder: DynamicListViewHolder, pos: Int){
        val list = listData[pos] as GamesDataModel
        holder.iv_header_icon.visibility = View.GONE
        holder.tv_header_title1.text = ctx.resources.getString(R.string.categorie)
        holder.tv_header_title2.visibility = View.GONE

        var manager: RecyclerView.LayoutManager = LinearLayoutManager(ctx,
            RecyclerView.HORIZONTAL, false)
        holder.rv_game.layoutManager = manager

        // Removing before adding stops a recycled holder from collecting duplicate margins each
        // time it is bound.
        holder.rv_game.removeItemDecoration(itemDecoration)
        holder.rv_game.addItemDecoration(itemDecoration)

        val param = holder.rv_game.layoutParams as ViewGroup.MarginLayoutParams
        param.topMargin = 0
        this.categoryAdapter = CategoryRecyclerAdapter(ctx, list.gameCategories)
        holder.rv_game.adapter = categoryAdapter
        // The listener from an earlier bind is detached, so a reused holder never reports one tap
        // twice. The new listener is stored on the holder for the next bind.
        holder.touchListener?.let { holder.rv_game.removeOnItemTouchListener(it) }
        val touchListener = RecyclerItemClickListener(ctx, holder.rv_game, object : RecyclerItemClickListener.ClickListener{
            override fun onClick(view: View?, position: Int) {
                // The tapped index looks up the category's id and title in the same list that
                // backs the inner adapter.
                clickListner.onCategoryItemClick(position, list.gameCategories[position].id, list.gameCategories[position].title, false)
            }

            override fun onLongClick(view: View?, position: Int) {
            }
        })
        holder.touchListener = touchListener
        holder.rv_game.addOnItemTouchListener(touchListener)
    }

    private fun initDynamicCarouselView(holder: DynamicListViewHolder, pos: Int, carouselType: Int) {
        val list = listData[pos] as HomeSectionsModel
        holder.iv_header_icon.setImageResource(R.drawable.header_deposit_icon)
        holder.iv_header_icon.visibility = View.GONE
        // The "see all" label below reuses a view from an earlier bind, so both its text and its
        // visibility are set on every path.
        holder.tv_header_title1.text = list.name
        // The "see all" label is shown only when the section has a non-empty category id that the
        // provider recognises.
        if(list.categoryId != null && list.categoryId?.isNotEmpty() == true && casinoGameProvider.isCategoryIdAvailable(list.categoryId!!)) {
            holder.tv_header_title2.text = ctx.getString(R.string.see_all)
            holder.tv_header_title2.visibility = View.VISIBLE
        } else
            holder.tv_header_title2.visibility = View.GONE

        // The listener passes the section's categoryId as is, which can be null or empty.
        holder.tv_header_title2.setOnClickListener {
            clickListner.onGameViewMoreClick(list.categoryId)
        }

        // Square, rect and any unknown type all get a single horizontal row. Grid and mixed get
        // two horizontal rows.
        when (carouselType){
            CAROSEL_TYPE_SQUARE -> {
                val manager: RecyclerView.LayoutManager = LinearLayoutManager(ctx,
                    RecyclerView.HORIZONTAL, false)
                holder.rv_game.layoutManager = manager
            }
            CAROSEL_TYPE_RECT -> {
                val manager: RecyclerView.LayoutManager = LinearLayoutManager(ctx,
                    RecyclerView.HORIZONTAL, false)
                holder.rv_game.layoutManager = manager
            }
            CAROSEL_TYPE_GRID -> {
                val manager: RecyclerView.LayoutManager = GridLayoutManager(ctx, 2, GridLayoutManager.HORIZONTAL, false)//For grid tile Layout manager is used for custom grid view, in which we have to give a fixed span count
                holder.rv_game.layoutManager = manager

            }
            CAROSEL_TYPE_MIXED -> {
                val manager: RecyclerView.LayoutManager = GridLayoutManager(ctx, 2, GridLayoutManager.HORIZONTAL, false)//For grid tile Layout manager is used for custom grid view, in which we have to give a fixed span count
                (manager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Items at positions 0, 3, 6 and so on fill both rows. The two items after
                        // each of them share one column, one per row.
                        return if (position % 3 === 0) 2 else 1
                    }
                }
                holder.rv_game.layoutManager = manager

            }
            else -> {
                val manager: RecyclerView.LayoutManager = LinearLayoutManager(ctx,
                    RecyclerView.HORIZONTAL, false)
                holder.rv_game.layoutManager = manager
            }

        }

        holder.rv_game.removeItemDecoration(itemDecoration)
        holder.rv_game.addItemDecoration(itemDecoration)

        // The grid type gets the second decoration on top of the shared one, with the same
        // remove-then-add guard.
        if(carouselType == CAROSEL_TYPE_GRID) {
            holder.rv_game.removeItemDecoration(itemDecoration1)
            holder.rv_game.addItemDecoration(itemDecoration1)
        }
        // Turning off motion event splitting keeps touches within the inner list from being
        // delivered to more than one child at a time.
        holder.rv_game.setMotionEventSplittingEnabled(false)

        // A new inner adapter is built on each bind from the section's game ids, carousel type and
        // name, so no inner adapter state survives a rebind.
        this.adapter = GamesRecyclerAdapter(ctx, list.gamesId, carouselType, clickListner, list.name)
        holder.rv_game.adapter = adapter

    }

    /**
     * touchListener stays null until the first category bind. It holds the last item touch
     * listener attached to rv_game so the next bind can detach it.
     */
    class DynamicListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv_game: RecyclerView = itemView.findViewById(R.id.games_list)!!
        var iv_header_icon: ImageView = itemView.findViewById(R.id.carosel_header_icon)!!
        var tv_header_title1: TextView = itemView.findViewById(R.id.header_title1)!!
        var tv_header_title2: TextView = itemView.findViewById(R.id.header_title2)!!
        var lay_header: LinearLayout = itemView.findViewById(R.id.carosel_header)!!
        var touchListener: RecyclerView.OnItemTouchListener? = null

    }

    /**
     * Hilt generates an accessor for this interface in the singleton component, and the init block
     * calls it.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CasinoGameProviderEntryPoint {
        fun casinoGameProvider(): CasinoGameProvider
    }

}
