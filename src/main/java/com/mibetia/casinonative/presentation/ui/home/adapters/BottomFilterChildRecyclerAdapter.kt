/*
 * Shows one category's child filters as a row of cards and records which are toggled on. The
 * selection starts as a copy of the array passed in. refreshSelectedItem flips entries in that
 * copy. The owner reads the copy back through getIndexArr, with getParentIndex telling it which
 * parent row it belongs to.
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
import com.mibetia.casinonative.data.models.basedata.CategoryChildFilterModel

class BottomFilterChildRecyclerAdapter(
    private val ctx: Context,
    private val list: ArrayList<CategoryChildFilterModel>,
    private val indexArr: BooleanArray,
    private val parentInd: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedIndexArr: BooleanArray

    init {
        // Copied element by element, so later toggles never change the caller's array; it must be
        // at least list.size long, or binding throws.
        selectedIndexArr = BooleanArray(indexArr.size) { i -> indexArr[i] }
    }

    fun getParentIndex(): Int {
        return parentInd
    }

    fun getIndexArr(): BooleanArray {
        // Returns the live array, not a copy, so a holder of this reference sees every later
        // toggle.
        return selectedIndexArr
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById(R.id.category_title)!!
        var card_view: CardView = itemView.findViewById(R.id.card_view)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.category_filter_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initFilterLayout(holder as MyViewHolder, position)
    }

    private fun initFilterLayout(holder: MyViewHolder, pos: Int) {
        holder.tv_title.text = list[pos].shortTitle
        // A true slot marks both the card and the title as activated, which drives their
        // activated-state styling.
        if (selectedIndexArr[pos]) {
            holder.card_view.isActivated = true
            holder.tv_title.isActivated = true
        } else {
            holder.card_view.isActivated = false
            holder.tv_title.isActivated = false
        }
    }

    fun refreshSelectedItem(index: Int) {
        // Out-of-range indexes throw. The whole row is rebound, so only the toggled card changes
        // its look.
        selectedIndexArr[index] = !selectedIndexArr[index]
        this@BottomFilterChildRecyclerAdapter.notifyDataSetChanged()
    }
}
