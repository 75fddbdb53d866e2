/*
 * Binds a list of GamePromoModel entries to rows of title text and a remote image loaded by
 * Picasso, with the launcher icon shown until the image arrives. The list is only read here and no
 * click handling is set up.
 */
package com.mibetia.gameswrapper.presentation.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.GamePromoModel
import com.squareup.picasso.Picasso

class OtherAppsRecyclerAdapter(
    private val ctx: Context,
    private val listItem: List<GamePromoModel>
) : RecyclerView.Adapter<OtherAppsRecyclerAdapter.MyViewHolder>() {
    /**
     * Looks up the title and icon views once per inflated row; the !! throws NullPointerException
     * if other_apps_list_item lacks either id.
     */
    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.title)!!
        var iv_icon: ImageView = itemView.findViewById(R.id.item_icon)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.other_apps_list_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = listItem.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // set the data in items
        holder.tv_title.text = listItem[position].title
        Picasso.get().load(listItem[position].imgUrl).placeholder(R.mipmap.ic_launcher).into(holder.iv_icon)
    }
}
