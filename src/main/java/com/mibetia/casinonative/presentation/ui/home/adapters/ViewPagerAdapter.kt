/*
 * Shows a list of promo entries as banner pages. Each page gets an image that Glide loads from the
 * entry's square image URL and a button labelled from the entry's action. Each holder keeps the
 * Glide target of its last request, so a rebind clears that target before it starts a new load.
 * Button taps report the bound position to the click listener. The adapter reads the list it was
 * given and has no method to change it.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.PromoDataModel
import com.mibetia.casinonative.presentation.ui.home.listeners.MainItemClickListener

class ViewPagerAdapter(
    private val ctx: Context,
    private val list: ArrayList<PromoDataModel>,
    private val clickListner: MainItemClickListener
) :
    RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return ViewHolder(
            LayoutInflater.from(ctx).inflate(R.layout.banner_item, parent, false)
        )
    }

    /**
     * The ready and failure callbacks set the scale type because holders are recycled and would
     * otherwise keep the previous page's value.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(Glide.with(ctx)) {
            // Cancels the request left from an earlier bind of this recycled holder, so a slow
            // load for an old position cannot paint over the new page. On a holder's first bind
            // the target is still null.
            clear(holder.imageTarget)
            // into returns the target passed to it, which is stored so the next bind can clear it.
            holder.imageTarget = load(list[position].imageUrlSquare)
                .placeholder(R.drawable.games_placeholder)
                .fitCenter()
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        with(holder.images) {
                            scaleType = ImageView.ScaleType.FIT_XY
                            setImageDrawable(resource)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        with(holder.images) {
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            setImageResource(R.drawable.ic_placeholder)
                        }
                    }

                    // Runs when the request is cleared, for example by the clear call on rebind,
                    // and swaps the old drawable for the given placeholder.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        holder.images.setImageDrawable(placeholder)
                    }
                })
        }

        // The !! makes binding throw a NullPointerException for any entry whose action is null.
        holder.promoBtn.text = list[position].action!!.ctaLabel
        holder.promoBtn.setOnClickListener {
            // Reports the position captured when this holder was bound.
            clickListner.onPromoItemClick(position)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids must exist in banner_item, otherwise the !! throws when the holder is created.
         */
        var images: ImageView = itemView.findViewById(R.id.images)!!
        var promoBtn: Button = itemView.findViewById(R.id.promo_btn)!!
        /**
         * Null until the first bind, then the latest Glide target for this holder.
         */
        var imageTarget: CustomTarget<Drawable?>? = null
    }
}
