/*
 * Displays a carousel of game tiles from a list of game ids, looking up each id through
 * CasinoGameProvider when a row is bound. The constructor gets CasinoGameProvider and GameUtils
 * from the Hilt singleton component. It then fixes tile pixel sizes from GameUtils.screenWidth and
 * the carousel margins for the given carouselType. getItemViewType maps carouselType, and for type
 * 6 also the position, to one of three layouts. onBindViewHolder sizes the icon to match, loads it
 * with Glide, shows or hides the jackpot label and sends taps to MainItemClickListener.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.presentation.ui.home.listeners.MainItemClickListener
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.utils.extention.Util
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.ArrayList

/**
 * carouselType picks the tile shape: 3 is square, 4 is a wide banner, 5 is landscape half-width,
 * and 6 mixes squares with half-height tiles. Any other value keeps the BIG_TILES layout with
 * every size left at 0.
 */
@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class GamesRecyclerAdapter (private val ctx: Context,
                            private val list: ArrayList<String>,
                            val carouselType:Int,
                            private val clickListner: MainItemClickListener,
                            private val carouselName:String?) : RecyclerView.Adapter<GamesRecyclerAdapter.MyViewHolder>() {

    var casinoGameProvider: CasinoGameProvider

    var gameUtils: GameUtils


    /**
     * The icon size for BIG_TILES and for every tile in types 3, 4 and 5, computed once in
     * setItemSize.
     */
    private var itemWidth:Int = 0
    private var itemHeight:Int = 0

    /**
     * Set only for carouselType 6 and used for its SMALL_TILES positions.
     */
    private var smallItemWidth:Int = 0
    private var smallItemHeight:Int = 0

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val BIG_TILES = 1
    private val SMALL_TILES = 2
    private val RECT_TILES = 3
    init {
        // Both dependencies must be fetched before setItemSize, which reads gameUtils.screenWidth.
        val gameProviderEp = EntryPointAccessors.fromApplication(ctx, CasinoGameProviderEntryPoint::class.java)
        casinoGameProvider = gameProviderEp.casinoGameProvider()

        val gameUtilsEpEp = EntryPointAccessors.fromApplication(ctx, GameUtilsEntryPoint::class.java)
        gameUtils = gameUtilsEpEp.gameUtils()


        setItemSize()
    }

    /**
     * Splits the screen width left after both carousel margins into tiles. With screenWidth 1080,
     * both carousel margins 16 and item right margin 8, type 3 gives a square of (1080-16-16-16)/2
     * = 516, type 4 gives 1040 by 520, and type 5 gives 516 by 344.
     */
    private fun setItemSize() {
        val carouselLeftMargin = ctx.resources.getDimensionPixelSize(R.dimen.carousel_left_margin)
        val itemRightMargin = ctx.resources.getDimensionPixelSize(R.dimen.game_item_right_margin)
        val carouselRightMargin = ctx.resources.getDimensionPixelSize(R.dimen.carousel_right_margin)
        if(carouselType==3){
            itemWidth = (gameUtils.screenWidth - carouselLeftMargin - carouselRightMargin - 2*itemRightMargin)/2
            itemHeight = itemWidth
        }else if(carouselType==4){
            itemWidth = gameUtils.screenWidth - carouselLeftMargin - carouselRightMargin - itemRightMargin
            itemHeight = itemWidth/2
        }else if(carouselType==5){
            itemWidth = (gameUtils.screenWidth - carouselLeftMargin - carouselRightMargin - 2*itemRightMargin)/2
            itemHeight = itemWidth*2/3

        }else if(carouselType==6){
            /*big square tiles mixed with half-height small tiles*/
            itemWidth = (gameUtils.screenWidth - carouselLeftMargin - carouselRightMargin - 2*itemRightMargin)/2
            itemHeight = itemWidth

            // Same width as the big tile but half its height, so with the numbers above type 6
            // mixes 516 by 516 and 516 by 258 tiles.
            smallItemWidth = (gameUtils.screenWidth - carouselLeftMargin - carouselRightMargin - 2*itemRightMargin)/2
            smallItemHeight = itemWidth/2
        }
    }



    class MyViewHolder(itemView: View ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! lookups throw unless every inflated layout (game_list_item, game_list_item2,
         * game_list_item3) contains all four ids.
         */
        var iv_icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        var info_section: ConstraintLayout = itemView.findViewById(R.id.info_section)!!
        var jackpot_section: ConstraintLayout = itemView.findViewById(R.id.jackpot_section)!!
        var jackpot:TextView = itemView.findViewById(R.id.jackpot)!!
    }

    /**
     * Hilt entry points let this class, which is not injected, ask the singleton component for its
     * dependencies.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CasinoGameProviderEntryPoint {
        fun casinoGameProvider():CasinoGameProvider
    }


    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GameUtilsEntryPoint {
        fun gameUtils():GameUtils
    }


    /**
     * SMALL_TILES and any unknown view type both fall through to game_list_item2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if(viewType==BIG_TILES) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.game_list_item, parent, false)
            return MyViewHolder(v)
        }else if(viewType==RECT_TILES) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.game_list_item3, parent, false)
            return MyViewHolder(v)
        }else{
            val v = LayoutInflater.from(parent.context).inflate(R.layout.game_list_item2, parent, false)
            return MyViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override
    fun getItemViewType(position: Int): Int {
        var finalViewType = BIG_TILES
        if(carouselType==3){
            finalViewType = BIG_TILES
        }else if(carouselType==4){
            finalViewType = RECT_TILES
        }else if(carouselType==5){
            finalViewType = SMALL_TILES
        }else if(carouselType==6){
            // Every third position starting at 0 is a big square: positions 0, 3 and 6 are
            // BIG_TILES, while 1, 2, 4 and 5 are SMALL_TILES.
            if(position % 3 ==0){
                //BIG_SQUARES
                finalViewType = BIG_TILES
            }else{
                //SMALL_RECT
                finalViewType = SMALL_TILES
            }
        }
        return finalViewType
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val gameMapItem = casinoGameProvider.getGameDataFromMap(list.get(position))
        // When no game data is found for the id, the holder is reset to an empty tile.
        if(gameMapItem == null){
            // Clearing the Glide request stops an unfinished load from an earlier binding of this
            // recycled holder from replacing the placeholder.
            Glide.with(ctx).clear(holder.iv_icon)
            holder.iv_icon.setImageResource(R.drawable.games_placeholder)
            holder.jackpot_section.visibility = View.GONE
            holder.iv_icon.setOnClickListener(null)
            holder.info_section.setOnClickListener(null)
        }
        // Layout params are set on every bind because a recycled holder may have been sized for
        // the other tile kind.
        gameMapItem?.let {item->

            if(carouselType==6){
                if(getItemViewType(position)==BIG_TILES){
                    holder.iv_icon.layoutParams.width = itemWidth
                    holder.iv_icon.layoutParams.height =itemHeight
                }else{
                    /*SMALL TILES*/
                    holder.iv_icon.layoutParams.width = smallItemWidth
                    holder.iv_icon.layoutParams.height =smallItemHeight
                }
            }else{
                holder.iv_icon.layoutParams.width = itemWidth
                holder.iv_icon.layoutParams.height =itemHeight
            }

            // SIZE_ORIGINAL fetches the image at its source size, and the custom target sets the
            // scale type itself.
            Glide.with(ctx)
                .load(gameUtils.getGameIconUrl(item, carouselType))
                .placeholder(R.drawable.games_placeholder)
                .fitCenter()
                .override(Target.SIZE_ORIGINAL)
                .into(object : CustomViewTarget<ImageView, Drawable>(holder.iv_icon){
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // FIT_XY stretches the image to the exact tile size set above. It also
                        // undoes the FIT_CENTER left behind by an earlier failed load on this
                        // holder.
                        holder.iv_icon.scaleType = ImageView.ScaleType.FIT_XY
                        holder.iv_icon.setImageDrawable(resource)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        holder.iv_icon.setImageDrawable(placeholder)
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        holder.iv_icon.scaleType = ImageView.ScaleType.FIT_CENTER
                        holder.iv_icon.setImageResource(R.drawable.ic_placeholder)
                    }

                })


            // Both branches set the visibility so a recycled holder never keeps the jackpot label
            // of a previous game.
            if(Util.isNotNullAndNotEmpty(item.jackpot)){
                holder.jackpot_section.visibility = View.VISIBLE
                val jackpotFinal = ctx.getString(R.string.jackpot_title, "${item.jackpot}")
                holder.jackpot.text = jackpotFinal
            }else{
                holder.jackpot_section.visibility = View.GONE
            }

            // Both listeners pass the game id read from list and the looked-up name; carouselName
            // is passed as given and may be null.
            holder.iv_icon.setOnClickListener{
                clickListner.onGameItemClick(list.get(position), item.name, carouselName)
            }

            holder.info_section.setOnClickListener{
                clickListner.onGameInfoClick(list.get(position), item.name)
            }

        }
    }
}
