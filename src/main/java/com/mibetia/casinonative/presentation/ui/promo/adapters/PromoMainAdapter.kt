/*
 * Shows a vertical list of promo sections, each row holding a capitalised label and its own nested
 * horizontal RecyclerView of promos. Rows whose content has carousel set use the main layout and a
 * MainPromoListAdapter, and the rest use the other layout and an OtherPromoListAdapter. Every bind
 * builds a fresh nested adapter and stores it under the row position, wrapping the outer listener
 * so that activation callbacks report that row position. refreshPromo later looks up these stored
 * adapters to push an updated promo into the right row.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.MobilePromo
import com.mibetia.casinonative.data.models.promo.PromoTabContent

class PromoMainAdapter(private val onPromoListener: MainPromoListAdapter.OnPromoListener,
                       private val isAuthenticated:Boolean, private val ctx:Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the secondary constructor assigns this, so reading it after using the primary
     * constructor alone throws UninitializedPropertyAccessException.
     */
    private lateinit var list: ArrayList<PromoTabContent>
    /**
     * One entry per carousel row, keyed by the row position and replaced on each bind, so binding
     * and refreshPromo reach that row's adapter.
     */
    private val mainPromoListAdapters = mutableMapOf<Int, MainPromoListAdapter>()
    /**
     * One entry per non-carousel row, keyed by the row position like the carousel ones.
     */
    private val otherPromoAdapters = mutableMapOf<Int, OtherPromoListAdapter>()
    /**
     * Keeps the caller's list reference itself as the row data.
     */
    constructor(onPromoListener: MainPromoListAdapter.OnPromoListener,
                isAuthenticated: Boolean,
                ctx:Context,
                promoList: ArrayList<PromoTabContent>):this(onPromoListener,isAuthenticated,ctx) {this.list = promoList}

    /**
     * Any viewType other than MAIN_PROMO_TYPE inflates the other layout, so both view type codes
     * are covered.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType== MAIN_PROMO_TYPE){
            MainPromoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_promo_list_item, parent, false))
        }else{
            OtherPromoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.other_promo_list_item, parent, false))
        }
    }

    override fun getItemCount(): Int { return list.size }

    /**
     * For example, a row with carousel true gives MAIN_PROMO_TYPE (1) and one with carousel false
     * gives OTHER_PROMO_TYPE (2).
     */
    override fun getItemViewType(position: Int): Int {
        return getCarouselType(position)
    }
    private fun getCarouselType(position: Int): Int { return if (list[position].carousel) MAIN_PROMO_TYPE else OTHER_PROMO_TYPE }

    /**
     * Each cast matches the holder that onCreateViewHolder created for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position)== MAIN_PROMO_TYPE){
            this.initMainPromoLayout(holder as MainPromoViewHolder, position)
        }else{
            this.initOtherPromoLayout(holder as OtherPromoViewHolder, position)
        }
    }
    /**
     * If the row has no promos, nothing is set, so a recycled holder keeps the label and nested
     * adapter from its previous row.
     */
    private fun initMainPromoLayout(holder: MainPromoViewHolder, pos: Int) {
        try {
            val _promoList = list[pos].promoList
            // Value in dp, converted to pixels by margin().
            var margin = 24
            if (_promoList.size > 0) {
                // Upper-cases only the first character, so "promo" becomes "Promo"; a first
                // character that is already upper-case or is not a letter stays as it is.
                holder.promoTabLabel.text = list[pos].label.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                // Content ids 3 and 4 each show their own icon beside the label; any other id
                // hides the icon and uses the fixed 24 dp margin instead.
                if (list[pos].promoTabContentId == 3 || list[pos].promoTabContentId == 4){
                    holder.priorityImage.visibility = VISIBLE
                    // Restores the margin read from the layout when the holder was created,
                    // because a recycled holder may still carry the 24 dp margin from an earlier
                    // row.
                    holder.promoTabLabel.layoutParams<ViewGroup.MarginLayoutParams> { leftMargin = holder.labelLeftMargin }
                    if(list[pos].promoTabContentId == 3){holder.priorityImage.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.ic_promo_solo_per_te))}
                    if(list[pos].promoTabContentId == 4){holder.priorityImage.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.ico_priority_club))}
                }else{
                    holder.priorityImage.visibility = GONE
                    holder.promoTabLabel.margin(left = margin.toFloat())
                }
                // Replaces any adapter stored for this position. The wrapper drops the nested
                // promoMainListPosition and passes pos, so the listener receives this row's index,
                // which is the index refreshPromo expects.
                mainPromoListAdapters[pos] = MainPromoListAdapter(
                    object : MainPromoListAdapter.OnPromoListener {
                        override fun onPromoSelected(promoId: Int?, aliasUrl: String?, idCampagna: Int?)
                        { onPromoListener.onPromoSelected(promoId, aliasUrl, idCampagna)}

                        override fun navigateToDepositPage() {onPromoListener.navigateToDepositPage()}

                        override fun onPromoActivate(
                            promo: MobilePromo,
                            promoPosition: Int,
                            promoMainListPosition: Int
                        ) {onPromoListener.onPromoActivate(promo, promoPosition, pos)}
                    }, isAuthenticated, ctx, ArrayList())
                // The nested adapter starts with an empty list and receives the promos through
                // setData after it is attached.
                holder.promoList.adapter = mainPromoListAdapters[pos]
                mainPromoListAdapters[pos]!!.setData(_promoList)
            }
        } catch (e: Exception) {
            // Any exception during binding is printed and swallowed, which can leave the row
            // partly bound.
            e.printStackTrace()
        }
    }
    /**
     * Only the sides that are passed change, each converted from dp to pixels. Nothing happens if
     * the view's params are not MarginLayoutParams.
     */
    private fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
        layoutParams<ViewGroup.MarginLayoutParams> {
            left?.run { leftMargin = dpToPx(this) }
            top?.run { topMargin = dpToPx(this) }
            right?.run { rightMargin = dpToPx(this) }
            bottom?.run { bottomMargin = dpToPx(this) }
        }
    }
    /**
     * The reified type check runs the block only when the current params are of type T, so a
     * mismatched type is skipped instead of throwing on the cast.
     */
    private inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
        if (layoutParams is T) block(layoutParams as T)
    }
    private fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
    /**
     * applyDimension returns pixels as a Float and toInt truncates it, so 24 dp at density 1.5
     * gives 36 px.
     */
    private fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    /**
     * Works like the carousel case but without icon or margin handling, and the nested adapter
     * gets the promos directly through its constructor.
     */
    private fun initOtherPromoLayout(holder: OtherPromoViewHolder, pos: Int) {
        val _promoList = list[pos].promoList
        if (_promoList.size > 0) {
            holder.promoTabLabel.text = list[pos].label.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            otherPromoAdapters[pos] = OtherPromoListAdapter(
                object : MainPromoListAdapter.OnPromoListener {
                    override fun onPromoSelected(promoId: Int?, aliasUrl: String?, idCampagna: Int?)
                    { onPromoListener.onPromoSelected(promoId, aliasUrl, idCampagna)}

                    override fun navigateToDepositPage() {onPromoListener.navigateToDepositPage()}

                    override fun onPromoActivate(promo: MobilePromo, promoPosition: Int, promoMainListPosition: Int)
                    {onPromoListener.onPromoActivate(promo, promoPosition,pos)}
                }, isAuthenticated, ctx, _promoList)
            holder.promoList.adapter = otherPromoAdapters[pos]
        }
    }
    /*******************************************************************************************************
    /Function to listen updated on promo content to refresh it.
    Case handle also double check if other promo adapter is instantiated.
     *****************************************************************************************************/
    fun refreshPromo(promoMainListPosition: Int, promoPosition: Int, updatedPromoContent: MobilePromo) {
        // The row's view type decides which nested adapter receives the update. Nothing happens
        // if no adapter has been bound for that row yet.
        if(getItemViewType(promoMainListPosition)== MAIN_PROMO_TYPE){mainPromoListAdapters[promoMainListPosition]?.refreshPromo(updatedPromoContent,promoPosition)
        }else if(getItemViewType(promoMainListPosition)== OTHER_PROMO_TYPE) {otherPromoAdapters[promoMainListPosition]?.refreshPromo(updatedPromoContent, promoPosition)}
    }

    /**
     * These are the view type codes returned by getItemViewType.
     */
    companion object{
        const val MAIN_PROMO_TYPE = 1
        const val OTHER_PROMO_TYPE = 2
    }

    class MainPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions throw at holder creation if the inflated layout lacks one of
         * these ids.
         */
        var promoTabLabel: AppCompatTextView = itemView.findViewById(R.id.promo_tab_label)!!
        var priorityImage: AppCompatImageView = itemView.findViewById(R.id.priority_image)!!
        /**
         * Read once, before any bind changes the label margin, so it keeps the layout's own left
         * margin; it is 0 when the params are not margin params.
         */
        val labelLeftMargin: Int = (promoTabLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        var promoList: RecyclerView = itemView.findViewById(R.id.promo_list)!!
    }
    class OtherPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var promoTabLabel: AppCompatTextView = itemView.findViewById(R.id.promo_tab_label)!!
        var promoList: RecyclerView = itemView.findViewById(R.id.promo_list)!!
    }
}
