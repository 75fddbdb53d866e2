/*
 * Lists personalization carousels, with each row showing the carousel name and five type icons,
 * one of which is drawn selected. Binding reads the row's type string. Tapping an icon writes a
 * new type into the shared PersonalizationCarouselTypeModel, saves the whole list as JSON under
 * the current account, then swaps the icons in place. Icon five stands for a null type, so the
 * stored list uses null for that choice.
 */
package com.mibetia.gameswrapper.presentation.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.PersonalizationCarouselTypeModel
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.google.gson.Gson

/**
 * The click listeners change carouselTypes in place, so the caller's list reflects every choice
 * the user makes.
 */
class PersonalizationAdapter(
    private val context: Context,
    private val carouselTypes: List<PersonalizationCarouselTypeModel>,
    private val preferencesStorage: PreferencesStorage,
    private val authenticationManager: AuthenticationManager
    ) : RecyclerView.Adapter<PersonalizationAdapter.CarouselTypeViewHolder>() {

    /**
     * Holds the name view and the five type icons; the !! throws NullPointerException if
     * personalization_list_item lacks any of these ids.
     */
    class CarouselTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var carouselName: AppCompatTextView = itemView.findViewById(R.id.carousel_name)!!
        var type1: AppCompatImageView = itemView.findViewById(R.id.type_1)!!
        var type2: AppCompatImageView = itemView.findViewById(R.id.type_2)!!
        var type3: AppCompatImageView = itemView.findViewById(R.id.type_3)!!
        var type4: AppCompatImageView = itemView.findViewById(R.id.type_4)!!
        var type5: AppCompatImageView = itemView.findViewById(R.id.type_5)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselTypeViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.personalization_list_item, parent, false)
        return CarouselTypeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return carouselTypes.size
    }

    /**
     * Rebuilds the row entirely from carouselTypes[position] on each bind, so the model, not the
     * views, decides which icon shows as selected.
     */
    override fun onBindViewHolder(holder: CarouselTypeViewHolder, position: Int) {
        holder.carouselName.text = carouselTypes[position].carouselName

        // All five icons are reset to unselected before the one selected icon is set, because a
        // recycled holder may still show another row's selection.
        holder.type1.setImageResource(R.drawable.ic_type_1)
        holder.type2.setImageResource(R.drawable.ic_type_2)
        holder.type3.setImageResource(R.drawable.ic_type_3)
        holder.type4.setImageResource(R.drawable.ic_type_4)
        holder.type5.setImageResource(R.drawable.ic_type_5)
        // Types "1" to "4" select the matching icon, while null or any other string selects icon
        // five; a type of "7" therefore shows the same as null.
        if (carouselTypes[position].type != null) {
            when (carouselTypes[position].type) {
                "1" -> holder.type1.setImageResource(R.drawable.ic_type_1_selected)
                "2" -> holder.type2.setImageResource(R.drawable.ic_type_2_selected)
                "3" -> holder.type3.setImageResource(R.drawable.ic_type_3_selected)
                "4" -> holder.type4.setImageResource(R.drawable.ic_type_4_selected)
                else -> holder.type5.setImageResource(R.drawable.ic_type_5_selected)
            }
        } else {
            holder.type5.setImageResource(R.drawable.ic_type_5_selected)
        }

        // Each listener captures this bind's position and writes the new type. It saves before
        // touching the views, then repaints the five icons directly instead of calling
        // notifyItemChanged.
        holder.type1.setOnClickListener {
            carouselTypes[position].type = "1"
            saveDataToPreferences()
            holder.type1.setImageResource(R.drawable.ic_type_1_selected)
            holder.type2.setImageResource(R.drawable.ic_type_2)
            holder.type3.setImageResource(R.drawable.ic_type_3)
            holder.type4.setImageResource(R.drawable.ic_type_4)
            holder.type5.setImageResource(R.drawable.ic_type_5)
        }
        holder.type2.setOnClickListener {
            carouselTypes[position].type = "2"
            saveDataToPreferences()
            holder.type2.setImageResource(R.drawable.ic_type_2_selected)
            holder.type1.setImageResource(R.drawable.ic_type_1)
            holder.type3.setImageResource(R.drawable.ic_type_3)
            holder.type4.setImageResource(R.drawable.ic_type_4)
            holder.type5.setImageResource(R.drawable.ic_type_5)
        }
        holder.type3.setOnClickListener {
            carouselTypes[position].type = "3"
            saveDataToPreferences()
            holder.type3.setImageResource(R.drawable.ic_type_3_selected)
            holder.type1.setImageResource(R.drawable.ic_type_1)
            holder.type2.setImageResource(R.drawable.ic_type_2)
            holder.type4.setImageResource(R.drawable.ic_type_4)
            holder.type5.setImageResource(R.drawable.ic_type_5)
        }
        holder.type4.setOnClickListener {
            carouselTypes[position].type = "4"
            saveDataToPreferences()
            holder.type4.setImageResource(R.drawable.ic_type_4_selected)
            holder.type1.setImageResource(R.drawable.ic_type_1)
            holder.type2.setImageResource(R.drawable.ic_type_2)
            holder.type3.setImageResource(R.drawable.ic_type_3)
            holder.type5.setImageResource(R.drawable.ic_type_5)
        }
        holder.type5.setOnClickListener {
            // Icon five stores null rather than "5", and the bind logic above maps null back to
            // icon five.
            carouselTypes[position].type = null
            saveDataToPreferences()
            holder.type5.setImageResource(R.drawable.ic_type_5_selected)
            holder.type1.setImageResource(R.drawable.ic_type_1)
            holder.type2.setImageResource(R.drawable.ic_type_2)
            holder.type3.setImageResource(R.drawable.ic_type_3)
            holder.type4.setImageResource(R.drawable.ic_type_4)
        }

    }

    /**
     * The full carouselTypes list is serialized, not just the changed row. accountId must
     * be non-null here, or the !! throws NullPointerException.
     */
    private fun saveDataToPreferences() {
        preferencesStorage.setPersonalizationPref(authenticationManager.accountId!!,
            Gson().toJson(carouselTypes))
    }
}
