/*
 * Lists promo winners with their 1-based rank, account code and win amount, alternating between
 * two row layouts. getItemViewType returns PROMO_WINNER_EVEN for rows whose 1-based rank is even
 * and PROMO_WINNER_ODD for the rest. onCreateViewHolder inflates the layout that matches the type.
 * Both layouts must contain the same three text ids because a single holder class serves both.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoWinner

class PromoWinnerAdapter(
    private val list: ArrayList<PromoWinner>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two view-type ids need only differ, so that RecyclerView keeps separate pools of holders
     * for the odd and even layouts.
     */
    private var PROMO_WINNER_ODD = 0
    private val PROMO_WINNER_EVEN = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        val holder: RecyclerView.ViewHolder
        if (viewType == PROMO_WINNER_EVEN) {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.promo_win_even_item, parent, false)
            holder = PromoWinnerViewHolder(v)
        } else {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.promo_win_odd_item, parent, false)
            holder = PromoWinnerViewHolder(v)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Ranks count from 1: position 0 is rank 1 and gets the odd layout, while position 1 is
        // rank 2 and gets the even layout.
        return if ((position + 1) % 2 == 0) PROMO_WINNER_EVEN else PROMO_WINNER_ODD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initGridLayout(holder as PromoWinnerViewHolder, position)
    }

    private fun initGridLayout(holder: PromoWinnerViewHolder, pos: Int) {
        // The rank shown is the list position plus one, so the list must already be in rank order;
        // position 4 shows 5.
        holder.position.text = String.format((pos + 1).toString())
        holder.user.text = list[pos].account_code
        // The amount is shown as produced by win's own toString, with no number formatting added.
        holder.points.text = String.format(list[pos].win.toString())
    }

    class PromoWinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var position: AppCompatTextView = itemView.findViewById(R.id.position_text)!!
        var user: AppCompatTextView = itemView.findViewById(R.id.user_text)!!
        var points: AppCompatTextView = itemView.findViewById(R.id.points_text)!!
    }
}
