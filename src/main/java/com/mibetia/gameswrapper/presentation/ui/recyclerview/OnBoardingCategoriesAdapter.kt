/*
 * Shows onboarding categories as a RecyclerView list where each row has a name, an icon loaded by
 * Picasso, and a selected state the user toggles by tapping. The selection flag lives on the
 * OnBoardingCategory objects in the list passed in, so the adapter and whoever holds that list
 * share the same state. A tap flips the flag and rebinds the row so its background and text colour
 * follow the flag. It then reports the row position to OnCategoryClickListener.
 */
package com.mibetia.gameswrapper.presentation.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.OnBoardingCategory
import com.mibetia.gameswrapper.presentation.ui.onboarding.OnCategoryClickListener
import com.squareup.picasso.Picasso

class OnBoardingCategoriesAdapter(
    private val context: Context,
    private val categories: List<OnBoardingCategory>,
    private val onClickListener: OnCategoryClickListener
) : RecyclerView.Adapter<OnBoardingCategoriesAdapter.CategoriesViewHolder>() {

    /**
     * Caches the row's views once per inflated layout; the !! throws NullPointerException if the
     * layout lacks either id.
     */
    class CategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryName: AppCompatTextView = itemView.findViewById(R.id.category_name)!!
        var categoryIcon: AppCompatImageView = itemView.findViewById(R.id.category_icon)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.onboarding_category_item, parent, false)
        return CategoriesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.categoryName.text = categories[position].gameCategoryName
        Picasso.get().load(categories[position].gameCategoryImage).placeholder(R.mipmap.ic_launcher).into(holder.categoryIcon)
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the styling of the row it showed before.
        if (categories[position].isSelected){
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_round_primary_selected)
            holder.categoryName.setTextColor(ContextCompat.getColor(context, R.color.submenu_screen_header_bg))
        } else {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_round_primary)
            holder.categoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        holder.itemView.setOnClickListener{
            // The flag is flipped before notifyItemChanged so that the rebind reads the new value;
            // the listener is told last and gets the position captured when this row was bound.
            categories[position].isSelected = !categories[position].isSelected
            notifyItemChanged(position)
            onClickListener.onCategoryClicked(position)
        }
    }
}
