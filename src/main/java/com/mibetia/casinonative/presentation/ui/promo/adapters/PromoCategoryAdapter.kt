/*
 * Shows PromoMenu labels as category chips and marks only the one at selectedIndex as activated,
 * on both its card and title. refreshSelectedItem moves the selection and redraws every chip;
 * nothing in this adapter reacts to taps.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoMenu

class PromoCategoryAdapter(
    private val list: ArrayList<PromoMenu>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0 so the first category is highlighted before any call; an index outside the list
     * highlights none.
     */
    private var selectedIndex = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.category_filter_item,
                parent,
                false
            )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {

        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initGridLayout(holder as MyViewHolder, position)

    }

    private fun initGridLayout(holder: MyViewHolder, pos: Int) {
        holder.tv_title.text = list[pos].label
        // Both branches set the activated state explicitly because recycled holders keep the state
        // from their last bind.
        if (pos == selectedIndex) {
            holder.card_view.isActivated = true
            holder.tv_title.isActivated = true
        } else {
            holder.card_view.isActivated = false
            holder.tv_title.isActivated = false
        }


    }


    fun refreshSelectedItem(index: Int) {
        selectedIndex = index
        // A full redraw updates both the previously highlighted chip and the new one, since the
        // old index is not kept.
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.category_title)!!
        var card_view: CardView = itemView.findViewById(R.id.card_view)!!
    }

}
