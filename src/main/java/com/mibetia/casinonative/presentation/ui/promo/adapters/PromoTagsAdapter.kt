/*
 * Shows each PromoTag's name as a text item inflated from promo_tag_filter_item, with no selection
 * or click handling. Items are read by position straight from the list passed in, so changes to
 * that list appear only after the caller notifies the adapter.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoTag

class PromoTagsAdapter(
    private val list: ArrayList<PromoTag>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.promo_tag_filter_item, parent, false)
        return PromoTagViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initLayout(holder as PromoTagViewHolder, position)
    }

    private fun initLayout(holder: PromoTagViewHolder, pos: Int) {
        holder.promoTitle.text = list[pos].name
    }

    class PromoTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the inflated layout has no promo_title view.
         */
        var promoTitle: AppCompatTextView = itemView.findViewById(R.id.promo_title)!!
    }
}
