/*
 * Lists categories as rows of a title and an icon, one row per CategoryDataModel in the given
 * list, with no click handling. Glide loads each icon into a custom target that picks the scale
 * type for each load state.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.CategoryDataModel

class CategoryRecyclerAdapter(private val ctx: Context, private val list: ArrayList<CategoryDataModel>) : RecyclerView.Adapter<CategoryRecyclerAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryRecyclerAdapter.MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.category_list_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only the title and icon are bound. Both are set on every bind, so a recycled row never keeps
     * another category's values.
     */
    override fun onBindViewHolder(holder: CategoryRecyclerAdapter.MyViewHolder, position: Int) {
        val model = list[position]
        holder.tv_title.text = model.title
        // The custom target centres the placeholder while loading and stretches the loaded icon
        // with FIT_XY. A failed load shows ic_placeholder centred, and a cleared request puts the
        // placeholder back without changing the scale type.
        Glide.with(ctx).load(list[position].iconUrl).placeholder(R.drawable.games_placeholder).fitCenter().into(object : CustomViewTarget<ImageView, Drawable>(holder.iv_icon) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    holder.iv_icon.scaleType = ImageView.ScaleType.FIT_XY
                    holder.iv_icon.setImageDrawable(resource)
                }
                override fun onResourceCleared(placeholder: Drawable?) {
                    holder.iv_icon.setImageDrawable(placeholder)
                }
                override fun onResourceLoading(placeholder: Drawable?) {
                    holder.iv_icon.scaleType = ImageView.ScaleType.FIT_CENTER
                    holder.iv_icon.setImageDrawable(placeholder)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    holder.iv_icon.scaleType = ImageView.ScaleType.FIT_CENTER
                    holder.iv_icon.setImageResource(R.drawable.ic_placeholder)
                }
            })
        }

    /**
     * Both IDs must exist in category_list_item, as the forced non-null lookups throw otherwise.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_icon: ImageView = itemView.findViewById(R.id.category_icon)!!
        var tv_title: TextView = itemView.findViewById(R.id.category_title)!!
    }
}
