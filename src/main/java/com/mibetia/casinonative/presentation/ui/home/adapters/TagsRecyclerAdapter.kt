/*
 * A read-only list of tag labels: each string becomes one category_filter_item row with only its
 * title set. There is no selection, no click handling and no method to replace the list after
 * construction.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import java.util.ArrayList

class TagsRecyclerAdapter(private val ctx: Context,
                           private var tagsList: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Refers to the same ArrayList passed in, so later changes to it appear only after the adapter
     * is told to rebind.
     */
    private var list = tagsList

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.category_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.category_filter_item, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initLayout(holder as MyViewHolder, position)
    }

    private fun initLayout(holder: MyViewHolder, pos: Int) {
        holder.tv_title.text = list[pos]
    }

}
