/*
 * Shows a category's games in one of two styles, fixed by the constructor's listType: grid cells
 * or list cards. The games arrive as a list of game ID strings, and each ID is looked up in a
 * CasinoGameProvider that the init block pulls from the Hilt singleton component. An ID with no
 * game data is bound as an invisible cell. getItemViewType treats every position past the end of
 * the ID list as spacer space, and both bind paths hide those cells. Taps go to the
 * GameItemClickListener with the game's ID and name, and refreshList swaps in a new ID list and
 * redraws every position.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.presentation.ui.home.listeners.GameItemClickListener
import com.mibetia.commonutils.utils.extention.Util
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * list is nullable, yet every method reads it with !!, so it must be non-null before the
 * RecyclerView first asks for the item count. listType is compared only with VIEW_TYPE_GRID: 2
 * selects grid cells and any other value selects list cards.
 */
class CategoryDetailsRecyclerAdapter(
    private val ctx: Context,
    private var list: ArrayList<String>?,
    private val listType: Int,
    private val clickListner: GameItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the adapter of whichever list row was bound last with tags, because it is replaced on
     * each such bind; it does not belong to any one row.
     */
    private lateinit var tagsAdapter: TagsRecyclerAdapter
    /**
     * Set in init before any binding can happen, and it can be replaced through
     * setCasinoGameProvider; each bind reads whichever instance is current.
     */
    private var casinoGameProvider: CasinoGameProvider

    companion object {
        /**
         * VIEW_TYPE_GRID is matched against listType, not against getItemViewType results, while
         * VIEW_TYPE_SPACE is the type reported for spacer positions.
         */
        private const val VIEW_TYPE_GRID = 2
        private const val VIEW_TYPE_SPACE = 3
    }

    init {
        // The adapter is created by hand rather than injected, so the provider is fetched from the
        // application's singleton component through the entry point declared at the bottom.
        casinoGameProvider = EntryPointAccessors.fromApplication(
            ctx, CasinoGameProviderEntryPoint::class.java
        ).casinoGameProvider()
    }

    fun getCasinoGameProvider(): CasinoGameProvider {
        return casinoGameProvider
    }

    fun setCasinoGameProvider(casinoGameProvider: CasinoGameProvider) {
        this.casinoGameProvider = casinoGameProvider
    }

    /**
     * The layout depends only on listType and viewType is ignored, so spacer positions get the
     * same cell layout as games and are hidden later during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (listType == VIEW_TYPE_GRID) {
            val itemView: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.category_grid_item, parent, false)
            return MyViewHolder(itemView)
        } else {
            val itemView: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.category_list_view_item, parent, false)
            return ListTypeViewHolder(itemView)
        }
    }

    // Two extra trailing items are bound as invisible spacers
    override fun getItemCount(): Int {
        return list!!.size + 2
    }

    /**
     * With three IDs, size minus one is 2. Positions 3 and 4 return VIEW_TYPE_SPACE, and positions
     * 0 to 2 fall through to the default type of zero.
     */
    override fun getItemViewType(position: Int): Int {
        if (position > list!!.size - 1) {
            return VIEW_TYPE_SPACE
        }
        return super.getItemViewType(position)
    }

    /**
     * Each cast matches the holder class built in onCreateViewHolder, because both methods branch
     * on the same listType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (listType == VIEW_TYPE_GRID) {
            initGridLayout(holder as MyViewHolder, position)
        } else {
            initListLayout(holder as ListTypeViewHolder, position)
        }
    }

    private fun initGridLayout(holder: MyViewHolder, pos: Int) {
        if (getItemViewType(pos) != VIEW_TYPE_SPACE) {
            // getGameDataFromMap can return null for an ID the provider does not know; the else
            // branch below handles that case.
            val data = casinoGameProvider.getGameDataFromMap(list!![pos])
            if (data != null) {
                // The placeholder is centred while loading. A loaded image is stretched with
                // FIT_XY to fill the icon, and a failed load shows ic_placeholder centred.
                // Clearing keeps whatever scale type was set last.
                Glide.with(ctx).load(data.imageUrl).placeholder(R.drawable.games_placeholder)
                    .fitCenter().into(object : CustomViewTarget<ImageView, Drawable>(holder.iv_icon) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.iv_icon.scaleType = ImageView.ScaleType.FIT_XY
                            holder.iv_icon.setImageDrawable(resource)
                        }

                        override fun onResourceLoading(placeholder: Drawable?) {
                            holder.iv_icon.scaleType = ImageView.ScaleType.FIT_CENTER
                            holder.iv_icon.setImageDrawable(placeholder)
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            holder.iv_icon.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            holder.iv_icon.scaleType = ImageView.ScaleType.FIT_CENTER
                            holder.iv_icon.setImageResource(R.drawable.ic_placeholder)
                        }
                    })
                // The jackpot strip shows only when the value is non-null and non-empty. The
                // concatenation with an empty string turns the value into text for the
                // jackpot_title format.
                if (Util.isNotNullAndNotEmpty(data.jackpot)) {
                    holder.jackpot_section.visibility = View.VISIBLE
                    val jackpot = ctx.getString(R.string.jackpot_title, "" + data.jackpot)
                    holder.jackpot.text = jackpot
                } else {
                    holder.jackpot_section.visibility = View.GONE
                }
                // Icon taps and info taps go to different listener methods, and each passes the
                // game ID at this position and the game's name.
                holder.iv_icon.setOnClickListener {
                    clickListner.onGameItemClick(
                        list!![pos],
                        data.name
                    )
                }
                holder.iv_info.setOnClickListener {
                    clickListner.onGameInfoClick(
                        list!![pos],
                        data.name
                    )
                }
                // A recycled holder may have been hidden earlier for a spacer or an unknown ID, so
                // visibility is set back here.
                holder.list_item.visibility = View.VISIBLE
            } else {
                // Cancelling the request stops a recycled holder from showing, or later receiving,
                // the previous game's image while it is hidden.
                Glide.with(ctx).clear(holder.iv_icon)
                holder.list_item.visibility = View.INVISIBLE
            }
        } else {
            holder.list_item.visibility = View.INVISIBLE
        }
    }

    /**
     * Follows the same steps as initGridLayout, but it fills the title and description, opens game
     * info from a tap anywhere on the card, and may show a horizontal tag strip.
     */
    private fun initListLayout(holder: ListTypeViewHolder, pos: Int) {
        if (getItemViewType(pos) != VIEW_TYPE_SPACE) {
            val data = casinoGameProvider.getGameDataFromMap(list!![pos])
            if (data != null) {
                Glide.with(ctx).load(data.imageUrl).placeholder(R.drawable.games_placeholder)
                    .fitCenter().into(object : CustomViewTarget<ImageView, Drawable>(holder.iv_icon) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.iv_icon.scaleType = ImageView.ScaleType.FIT_XY
                            holder.iv_icon.setImageDrawable(resource)
                        }

                        override fun onResourceLoading(placeholder: Drawable?) {
                            holder.iv_icon.scaleType = ImageView.ScaleType.FIT_CENTER
                            holder.iv_icon.setImageDrawable(placeholder)
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            holder.iv_icon.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            holder.iv_icon.scaleType = ImageView.ScaleType.FIT_CENTER
                            holder.iv_icon.setImageResource(R.drawable.ic_placeholder)
                        }
                    })
                holder.tv_title.text = data.name
                holder.tv_desc.text = data.description
                holder.list_item.visibility = View.VISIBLE
                holder.list_item.setOnClickListener {
                    clickListner.onGameInfoClick(
                        list!![pos],
                        data.name
                    )
                }
                // A new layout manager and TagsRecyclerAdapter are built on each bind. Rows
                // without tags hide the strip, so a recycled row does not keep showing old tags.
                if (data.tags.size > 0) {
                    holder.tags_list.visibility = View.VISIBLE
                    val layoutManager: LinearLayoutManager =
                        LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                    holder.tags_list.layoutManager = layoutManager
                    tagsAdapter = TagsRecyclerAdapter(ctx, data.tags)
                    holder.tags_list.adapter = tagsAdapter
                } else {
                    holder.tags_list.visibility = View.GONE
                }
            } else {
                Glide.with(ctx).clear(holder.iv_icon)
                holder.list_item.visibility = View.INVISIBLE
            }
        } else {
            holder.list_item.visibility = View.INVISIBLE
        }
    }

    /**
     * Every lookup is forced non-null, so category_grid_item must contain all five IDs or creating
     * the holder throws.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        var iv_info: ImageView = itemView.findViewById(R.id.info)!!
        var jackpot_section: ConstraintLayout = itemView.findViewById(R.id.jackpot_section)!!
        var jackpot: TextView = itemView.findViewById(R.id.jackpot)!!
        val list_item: ConstraintLayout = itemView.findViewById(R.id.list_item)!!
    }

    /**
     * All five IDs must exist in category_list_view_item, because the forced non-null lookups
     * throw when one is missing.
     */
    class ListTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        var tv_title: TextView = itemView.findViewById(R.id.cat_title)!!
        var tv_desc: TextView = itemView.findViewById(R.id.cat_desc)!!
        var list_item: ConstraintLayout = itemView.findViewById(R.id.list_item)!!
        var tags_list: RecyclerView = itemView.findViewById(R.id.tags_list)!!
    }

    /**
     * Replaces the ID list and redraws every position. The spacer positions are counted again from
     * the new size.
     */
    fun refreshList(updatedList: ArrayList<String>) {
        this.list = updatedList
        notifyDataSetChanged()
    }

    /**
     * Lets this hand-built adapter pull the singleton CasinoGameProvider out of the application
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CasinoGameProviderEntryPoint {
        fun casinoGameProvider(): CasinoGameProvider
    }
}
