/*
 * Shows a list of prizes whose rows alternate between two layouts. Each row shows a description
 * and an icon, both chosen from the prize type.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoPrize
import com.mibetia.casinonative.utils.AppConstant

class PromoPrizesAdapter(private val list: ArrayList<PromoPrize>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private var PRIZE_WIN_ODD = 0
    private val PRIZE_WIN_EVEN = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts use the same holder class, so they must both contain prize_text and
        // prize_image.
        return if (viewType== PRIZE_WIN_EVEN){
            PromoPrizeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.prize_win_even_item, parent, false))
        }else{
            PromoPrizeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.prize_win_odd_item, parent, false))
        }
    }

    override fun getItemCount(): Int { return list.size }

    override fun getItemViewType(position: Int): Int {
        // Parity is counted from 1, so position 0 gets PRIZE_WIN_ODD, position 1 gets
        // PRIZE_WIN_EVEN, and so on.
        return if ((position+1) % 2 == 0) PRIZE_WIN_EVEN else PRIZE_WIN_ODD
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.initGridLayout(holder as PromoPrizeViewHolder, position)
    }
    private fun initGridLayout(holder:PromoPrizeViewHolder, pos:Int){

        // The types "CAMPAGNA" and "RESPIN" show only the name. Every other type adds the value,
        // so a prizeName of "Bonus" with value 5 shows "Bonus - 5 €".
        var details = when(list[pos].prizeType){
            "CAMPAGNA"->{list[pos].prizeName}
            "RESPIN"->{list[pos].prizeName}
            else->{list[pos].prizeName+" - "+list[pos].value+" €"}
        }
        holder.prizeText.text = details

        // Compared against AppConstant values rather than the literals above; any type that
        // matches none of them gets the no-prize icon.
        if(list[pos].prizeType == AppConstant.PRIZE_WHEEL_RE_SPIN){holder.prizeImage.setImageResource(R.drawable.ic_pw_spin)
        }else if (list[pos].prizeType == AppConstant.PRIZE_WHEEL_BONUS_REALE){holder.prizeImage.setImageResource(R.drawable.ic_pw_bonus)
        }else if (list[pos].prizeType == AppConstant.PRIZE_WHEEL_CAMPAGNA){holder.prizeImage.setImageResource(R.drawable.ic_pw_campagna)
        }else{holder.prizeImage.setImageResource(R.drawable.ic_pw_no_prize)}
    }
    class PromoPrizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var prizeText: AppCompatTextView = itemView.findViewById(R.id.prize_text)!!
        var prizeImage: AppCompatImageView = itemView.findViewById(R.id.prize_image)!!
    }
}
