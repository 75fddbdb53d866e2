/*
 * Shows game search results as either grid cells or list rows, chosen once by the constructor's
 * listType rather than per item. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back using the same listType test, so the two checks must stay
 * in step. Each bind cancels the holder's previous Glide target before starting a new image load,
 * and stores the new target on the holder so the next bind can cancel it. Taps are forwarded to
 * SearchedGameItemClickListener with the game id and name, and list rows also show a description
 * and a horizontal tags strip.
 */
package com.mibetia.casinonative.presentation.ui.search.adapters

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
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.GameListModel
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.presentation.ui.home.adapters.TagsRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.search.listeners.SearchedGameItemClickListener
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Only a listType of VIEW_TYPE_GRID (2) selects grid cells; any other value, including
 * VIEW_TYPE_LIST (1), selects list rows.
 */
class SearchResultRecyclerAdapter(
    private val ctx: Context,
    private var list: ArrayList<GameListModel>,
    private val listType: Int,
    private val clickListner: SearchedGameItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_LIST = 1
        private const val VIEW_TYPE_GRID = 2
    }

    private var viewType = listType
    /**
     * Resolved through a Hilt entry point on the application component while the adapter is being
     * constructed, so Hilt must already be set up before this adapter is created.
     */
    var casinoGameProvider: CasinoGameProvider =
        EntryPointAccessors.fromApplication(ctx, CasinoGameProviderEntryPoint::class.java)
            .casinoGameProvider()
    /**
     * Replaced on each list-row bind that has tags, so it only refers to the adapter most recently
     * made.
     */
    private lateinit var tagsAdapter: TagsRecyclerAdapter

    /**
     * RecyclerView's viewType argument is ignored, and the layout follows listType instead. For
     * example, listType 2 gives search_result_grid_item with a MyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (listType == VIEW_TYPE_GRID) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.search_result_grid_item, parent, false)
            MyViewHolder(v)
        } else {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.search_result_list_view_item, parent, false)
            ListTypeViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The base implementation returns 0 for every position, so RecyclerView treats all rows as one
     * type and may recycle any holder for any position.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * These casts hold only because onCreateViewHolder picked the holder class from this same
     * listType test.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (listType == VIEW_TYPE_GRID) {
            initGridLayout(holder as MyViewHolder, position)
        } else {
            initListLayout(holder as ListTypeViewHolder, position)
        }
    }

    /**
     * Each findViewById is forced with !!, so a layout missing any of these ids throws when the
     * holder is created.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        val list_item: ConstraintLayout = itemView.findViewById(R.id.list_item)!!
        var tv_title: TextView = itemView.findViewById(R.id.tv_title)!!
        var info_section: ConstraintLayout = itemView.findViewById(R.id.info_section)!!
        /**
         * Holds the target of this holder's latest image load so the next bind can clear it. It is
         * null until the first bind.
         */
        var imageTarget: CustomTarget<Drawable?>? = null
    }

    class ListTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        var tv_title: TextView = itemView.findViewById(R.id.cat_title)!!
        var tv_desc: TextView = itemView.findViewById(R.id.cat_desc)!!
        var list_item: ConstraintLayout = itemView.findViewById(R.id.list_item)!!
        var tags_list: RecyclerView = itemView.findViewById(R.id.tags_list)!!
        var imageTarget: CustomTarget<Drawable?>? = null
    }

    private fun initGridLayout(holder: MyViewHolder, pos: Int) {
        val model = list[pos]
        // Clearing first cancels a load still running for an earlier item, so its late result
        // cannot land in this reused view.
        Glide.with(ctx).clear(holder.imageTarget)
        holder.imageTarget = Glide.with(ctx)
            .load(model.imageUrl)
            .placeholder(R.drawable.games_placeholder)
            .fitCenter()
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    // The scale type is set on both success and failure because a reused view
                    // keeps whatever scale type was set last.
                    holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.iv_icon.setImageDrawable(resource)
                }

                // A recycled row shows the placeholder, not the previous game's icon.
                override fun onLoadCleared(placeholder: Drawable?) { holder.iv_icon.setImageDrawable(placeholder) }
                // Shows ic_placeholder, centered rather than stretched, in place of Glide's error
                // drawable.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    holder.iv_icon.setImageResource(R.drawable.ic_placeholder)
                }
            })
        // Icon taps go to onGameItemClick and info-section taps go to onGameInfoClick, each with
        // the game id and name.
        holder.iv_icon.setOnClickListener { clickListner.onGameItemClick(list.get(pos).gameId,model.name) }
        holder.info_section.setOnClickListener { clickListner.onGameInfoClick(model.gameId,model.name) }

        holder.info_section.setOnClickListener { clickListner.onGameInfoClick(model.gameId,model.name) }
        holder.tv_title.setText(model.name)
        // Set on every bind so the item is shown whatever visibility the reused view had before.
        holder.list_item.setVisibility(View.VISIBLE)
    }

    private fun initListLayout(holder: ListTypeViewHolder, pos: Int) {
        val model = list[pos]
        // The same clear-then-load order as in grid cells keeps stale images out of reused rows.
        Glide.with(ctx).clear(holder.imageTarget)
        holder.imageTarget = Glide.with(ctx)
            .load(model.imageUrl)
            .placeholder(R.drawable.games_placeholder)
            .fitCenter()
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.iv_icon.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) { holder.iv_icon.setImageDrawable(placeholder) }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    holder.iv_icon.setImageResource(R.drawable.ic_placeholder)
                }
            })
        holder.tv_title.setText(model.name)

        holder.tv_desc.setText(model.description)
        holder.list_item.setVisibility(View.VISIBLE)
        // In list rows, tapping anywhere on the row reports onGameInfoClick.
        holder.list_item.setOnClickListener { clickListner.onGameInfoClick(model.gameId,model.name) }

        // A null or empty tag list sets the strip to GONE so it takes no space. The else branch is
        // needed because a reused row may still show tags from an earlier item. For example, 3
        // tags make the strip visible with a new adapter.
        if (model.tags != null && model.tags.size > 0) {
            holder.tags_list.setVisibility(View.VISIBLE)
            // A fresh horizontal layout manager and tags adapter are made on every bind of a row
            // that has tags.
            val layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            holder.tags_list.setLayoutManager(layoutManager)
            tagsAdapter = TagsRecyclerAdapter(ctx, model.tags)
            holder.tags_list.setAdapter(tagsAdapter)
        } else {
            holder.tags_list.setVisibility(View.GONE)
        }
    }

    /**
     * Lets this adapter, which Hilt does not create, fetch CasinoGameProvider from the
     * SingletonComponent.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CasinoGameProviderEntryPoint {
        fun casinoGameProvider(): CasinoGameProvider
    }
}
