/*
 * Shows a flat list of search strings as a leading block of recent entries followed by popular
 * entries, using one row layout for every entry. Binding decides from the position alone whether a
 * row shows a section header and a removal icon. Taps on the text or the icon pass the string at
 * that position to the listener.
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

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.presentation.ui.search.listeners.SearchListItemClickListener

class SearchListRecyclerAdapter(
    private val ctx: Context,
    private val list: ArrayList<String>,
    private val recentSize: Int,
    private val popularSize: Int,
    private val clickListener: SearchListItemClickListener
) : RecyclerView.Adapter<SearchListRecyclerAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListRecyclerAdapter.MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.search_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SearchListRecyclerAdapter.MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The first recentSize positions are recent rows and the rest are popular rows. For
        // example, with recentSize 3 and popularSize 2, position 0 gets the recent header,
        // positions 1 and 2 get none, position 3 gets the popular header and position 4 gets none.
        // Positions are never checked against popularSize.
        if(recentSize>0 && position< recentSize){
            if(position==0){
                holder.title_header.visibility = View.VISIBLE
                holder.header_title.text = ctx.resources.getString(R.string.recenti)
            }  else
                holder.title_header.visibility = View.GONE
            // Only recent rows show the close icon, so only they offer removal.
            holder.close.visibility = View.VISIBLE
        }else if(popularSize>0){
            if(position == recentSize) {
                holder.title_header.visibility = View.VISIBLE
                holder.header_title.text = ctx.resources.getString(R.string.popolari)
            } else
                holder.title_header.visibility = View.GONE
            holder.close.visibility = View.GONE
        }

        // Clicks report the string rather than the index, so the listener gets the entry text
        // itself.
        holder.search_text.text = list[position]
        holder.search_text.setOnClickListener {
            clickListener.onItemClick(list[position])
        }
        holder.close.setOnClickListener {
            clickListener.onRemoveItem(list[position])
        }

    }

    /**
     * Each findViewById result is forced with !!, so a row layout without any of these ids fails
     * when the holder is built.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title_header: LinearLayout = itemView.findViewById(R.id.title_header)!!
        var header_title: TextView = itemView.findViewById(R.id.header_title)!!
        var search_text: TextView = itemView.findViewById(R.id.search_text)!!
        var close: ImageView = itemView.findViewById(R.id.close)!!
    }

}
