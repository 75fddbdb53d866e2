/*
 * Shows the chosen filter titles as chips, each with a cancel button that reports its title to
 * FilterItemClickListener.onItemDelete. Nothing is removed here. Rows change only when refreshList
 * hands in a list and every row is rebound.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.presentation.ui.home.listeners.FilterItemClickListener
import java.util.ArrayList

class SelectedFilterRecyclerAdapter(private val ctx: Context,
                                    private var titleList: ArrayList<String>,
                                    private val clickListner: FilterItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holds the caller's ArrayList itself rather than a copy, so changes made to it elsewhere
     * appear on the next rebind.
     */
    private var list = titleList

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.category_title)!!
        var btn_cancel: ImageView = itemView.findViewById(R.id.btn_cancel)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.category_filter_item1, parent, false)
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
        holder.btn_cancel.setOnClickListener{
            // Reads the title at click time from whichever list is current, at the position this
            // holder was bound to.
            clickListner.onItemDelete(list[pos])
        }
    }

    fun refreshList(listData:ArrayList<String>){
        list = listData
        // notifyDataSetChanged redraws every row because no per-item diff is computed.
        notifyDataSetChanged()
    }
}
