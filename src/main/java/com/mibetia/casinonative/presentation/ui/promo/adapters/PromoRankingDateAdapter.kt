/*
 * Binds each PromoRankingModel's tabTitle into a category_filter_item row and marks one row as
 * selected by toggling the activated state of its card and title. The selected row is held in
 * selectedIndex, starting at the first item. Callers change it through refreshSelectedItem, which
 * rebinds every row so the old and new selection both update.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoRankingModel

class PromoRankingDateAdapter(
    private val list: ArrayList<PromoRankingModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the activated row, which starts at the first row; a value outside 0 until list.size
     * - 1 leaves no row activated, since no position ever matches it.
     */
    private var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.category_filter_item, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initGridLayout(holder as MyViewHolder, position)
    }

    private fun initGridLayout(holder: MyViewHolder, pos: Int) {
        holder.title.text = list[pos].tabTitle
        // Both branches set the flags on every bind because a recycled holder keeps the activated
        // state from the position it showed before.
        if (pos == selectedIndex) {
            holder.cardView.isActivated = true
            holder.title.isActivated = true
        } else {
            holder.cardView.isActivated = false
            holder.title.isActivated = false
        }
    }

    fun refreshSelectedItem(index: Int) {
        selectedIndex = index
        // A full refresh is used because the previous index is not kept, so the two affected rows
        // cannot be notified on their own.
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.category_title)!!;
        var cardView: CardView = itemView.findViewById(R.id.card_view)!!;
    }
}
