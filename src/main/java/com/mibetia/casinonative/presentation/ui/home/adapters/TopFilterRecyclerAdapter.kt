/*
 * Shows category tabs: a fixed "Tutti" tab at position 0, then one tab per CategoryTopTagModel
 * showing its shortTitle. One tab at a time is shown as activated. The selection is kept in
 * selectedIndex and changes only through refreshSelectedItem, which redraws all tabs.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.CategoryTopTagModel
import java.util.ArrayList

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class TopFilterRecyclerAdapter (private val ctx: Context,
                                private val list:ArrayList<CategoryTopTagModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter position of the highlighted tab, so 0 means Tutti and list index i is position
     * i+1. An index outside 0..list.size highlights nothing.
     */
    private var selectedIndex:Int = 0


    companion object{
        val initialTag = "Tutti"
    }
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.category_title)!!
        var card_view: CardView =itemView.findViewById(R.id.card_view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.category_filter_item, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        // With an empty list the count is 1 and only Tutti is shown.
        return list.size+1 //static Tutti tab will be placed at the first
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initGridLayout(holder as MyViewHolder, position)
    }

    private fun initGridLayout(holder: MyViewHolder, pos: Int) {
        if(pos==0){
            holder.tv_title.text = initialTag
        }else{
            // Shifts by one to skip the Tutti slot, so position 3 shows list[2].
            holder.tv_title.text = list.get(pos-1).shortTitle
        }

        // Both branches set isActivated on the card and the title so a recycled view never keeps
        // an old highlight. Selector drawables and colour lists can key on the activated state.
        if(pos==selectedIndex){
            holder.card_view.isActivated = true
            holder.tv_title.isActivated = true
        }else{
            holder.card_view.isActivated = false
            holder.tv_title.isActivated = false
        }
    }

    fun refreshSelectedItem(index:Int){
        selectedIndex = index
        // Redraws every tab because both the old and the new selected positions need rebinding.
        notifyDataSetChanged()
    }

}
