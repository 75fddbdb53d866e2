/*
 * Shows promotions as cards of equal height in a RecyclerView and sends taps on them to an
 * OnPromoListener or to local broadcasts. setData stores the list. calculateMaxItemHeight then
 * fills a throwaway copy of each card, measures its content and keeps the tallest height.
 * initLayout binds a real card from dataList and gives its content that height. The same fields
 * (buttonType, optin, idCampagna) and isAuthenticated choose the button's label and visibility and
 * what a tap on it does. refreshPromo replaces one entry and rebinds only that card.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.MobilePromo
import com.mibetia.casinonative.utils.Utils

/**
 * isAuthenticated is a fixed constructor value, so the button rules keep the login state the
 * adapter was built with. ctx is used for inflating the measuring copies, strings, drawables,
 * Glide and LocalBroadcastManager.
 */
class MainPromoListAdapter(
    private val listener: OnPromoListener,
    private val isAuthenticated: Boolean,
    private val ctx: Context,
    private var dataList: ArrayList<MobilePromo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setData(promoList: ArrayList<MobilePromo>) {
        // The adapter keeps the caller's list instance rather than a copy, so later writes by
        // refreshPromo land in that same ArrayList.
        dataList = promoList
        // Calcola la nuova altezza massima
        calculateMaxItemHeight()
        // Rebinds every card, and each bind applies maxItemHeight. The measurement therefore has
        // to run first, or the cards would get the previous height.
        notifyDataSetChanged()
    }

    /**
     * Stays 0 until setData first runs. initLayout gives this value to each card's content as its
     * height.
     */
    private var maxItemHeight = 0 // Campo per salvare l'altezza massima

    /**
     * Costs one inflation and one measure per promo on each setData. For example, content heights
     * of 400, 520 and 460 px leave 520 here.
     */
    private fun calculateMaxItemHeight() {
        maxItemHeight = 0

        for (promo in dataList) {
            // Calcola manualmente l'altezza senza bind completo
            val itemView = LayoutInflater.from(ctx).inflate(R.layout.main_promo_carousel_item, null)
            val mainLay = itemView.findViewById<ConstraintLayout>(R.id.main_lay)!!
            val promoImage = itemView.findViewById<AppCompatImageView>(R.id.promo_image)!!
            val promoTitle = itemView.findViewById<AppCompatTextView>(R.id.promo_title)!!
            val promoDescription = itemView.findViewById<AppCompatTextView>(R.id.promo_summary)!!
            val promoExpiry = itemView.findViewById<AppCompatTextView>(R.id.promo_expiry)!!
            val scarcityMessage = itemView.findViewById<AppCompatTextView>(R.id.scarcity_message)!!
            val promoActiveStatus = itemView.findViewById<AppCompatTextView>(R.id.promo_activ_status)!!
            val content = itemView.findViewById<ConstraintLayout>(R.id.content)!!
            val participateButton = itemView.findViewById<AppCompatButton>(R.id.participate_button)!!
            val promoTags = itemView.findViewById<RecyclerView>(R.id.promo_tags)!!
            // Applica gli stessi dati del bind per misurare l'altezza
            mainLay.clipToOutline = true
            promoTitle.apply {
                if (promo.title.isNullOrEmpty()) visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    text = promo.title
                }
            }
            promoDescription.text = promo.summary
            // Scarcity text appears only for promos that are not opted in, while promoActiveStatus
            // appears only for opted-in ones, so at most one of the two takes space.
            if (!promo.optin) {
                if (promo.scarcityField.isNullOrEmpty()) scarcityMessage.visibility =
                    View.GONE else {
                    scarcityMessage.visibility = View.VISIBLE
                    scarcityMessage.text = promo.scarcityField
                }
            } else {
                scarcityMessage.visibility = View.GONE
            }
            promoActiveStatus.visibility = if (promo.optin) View.VISIBLE else View.GONE

            // These button rules repeat the buttonType branch of initLayout. A change to one must
            // be made in the other, or the measured height can differ from the bound card.
            when (promo.buttonType) {
                "deposit" -> {
                    participateButton.text =
                        ctx.getString(R.string.promo_active_deposit_button_text)
                    participateButton.background =
                        ContextCompat.getDrawable(
                            ctx,
                            R.drawable.promo_activated_bkg_button
                        )
                }

                "optin-deposit" -> {
                    if (isAuthenticated) {
                        if (promo.optin) {
                            participateButton.text =
                                ctx.getString(R.string.promo_active_deposit_button_text)
                            participateButton.background =
                                ContextCompat.getDrawable(
                                    ctx,
                                    R.drawable.promo_activated_bkg_button
                                )
                        } else {
                            participateButton.text =
                                ctx.getString(R.string.promo_not_active_button_text)
                            participateButton.background =
                                ContextCompat.getDrawable(
                                    ctx,
                                    R.drawable.promo_activated_bkg_button
                                )
                        }
                    } else {
                        participateButton.text =
                            ctx.getString(R.string.promo_not_active_button_text)
                        participateButton.background =
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.promo_activated_bkg_button
                            )
                    }
                }

                "register" -> {
                    if (!isAuthenticated) {
                        participateButton.text =
                            ctx.getString(R.string.registrati_active_button_text)
                        participateButton.background =
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.promo_activated_bkg_button
                            )
                    } else {
                        // For a logged-in user the register button is removed, which can make this
                        // copy shorter than others.
                        participateButton.visibility = View.GONE
                    }
                }

                "optin", "optin-bet&Play", "optin-play", "optin-bet" -> {
                    if (isAuthenticated) {
                        if (!promo.optin) {
                            participateButton.text =
                                ctx.getString(R.string.promo_not_active_button_text)
                            participateButton.background =
                                ContextCompat.getDrawable(
                                    ctx,
                                    R.drawable.promo_activated_bkg_button
                                )
                        } else {
                            participateButton.visibility = View.GONE
                        }
                    } else {
                        participateButton.text =
                            ctx.getString(R.string.promo_not_active_button_text)
                        participateButton.background =
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.promo_activated_bkg_button
                            )
                    }
                }

                else -> participateButton.visibility = View.GONE
            }

            // Same image load and fallback as in initLayout, but aimed at the throwaway image
            // view, and the target is not kept.
            Glide.with(ctx).load(promo.promoImageUrlBig).placeholder(R.drawable.games_placeholder)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        promoImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        promoImage.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        promoImage.scaleType = ImageView.ScaleType.FIT_CENTER
                        promoImage.setImageResource(R.drawable.ic_placeholder)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
            // Scadenza
            if (promo.expiryDate != null) {
                promoExpiry.visibility = View.VISIBLE
                val diff = promo.expiryDate?.let { it - System.currentTimeMillis() } ?: 0L
                if (diff > 0) {
                    promoExpiry.text = Utils.getExpiryDiffString(diff, ctx)
                    promoExpiry.setTextColor(Utils.getPromoExpiryColor(diff, ctx))
                    promoExpiry.compoundDrawablesRelative[0].setTint(
                        Utils.getPromoExpiryColor(
                            diff,
                            ctx
                        )
                    )
                } else promoExpiry.text =
                    itemView.context.getString(R.string.promo_count_down_timer_expired)
            } else {
                promoExpiry.visibility = View.GONE
            }
            // Tags are only switched on here. With no tags the freshly inflated view keeps the
            // visibility the layout gives it.
            if (!promo.tags.isNullOrEmpty()) {
                promoTags.visibility = View.VISIBLE
                promoTags.adapter = if (promo.tags == null) null else PromoTagsAdapter(
                    promo.tags!!
                )
            }

            // Aggiorna l'altezza massima
            content.measure(
                View.MeasureSpec.makeMeasureSpec(
                    ctx.resources.displayMetrics.widthPixels - itemView.paddingStart - itemView.paddingEnd,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // A card is as wide as the screen, less its padding, so texts wrap here as they do in
            // the bound card. The height is the content's natural one, with no limit.
            val contentHeight = content.measuredHeight
            maxItemHeight = Math.max(maxItemHeight, contentHeight)
        }
    }

    /**
     * Always creates a MainPromoViewHolder, which is why onBindViewHolder can cast without
     * checking the view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_promo_carousel_item, parent, false)
        return MainPromoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initLayout(holder as MainPromoViewHolder, position)

    }

    /**
     * Holders are recycled, so any setting that varies between promos has to be set for every
     * promo. The title, scarcity text, active status, button and tags are each set in both
     * directions for that reason.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun initLayout(
        holder: MainPromoViewHolder,
        pos: Int
    ) {
        holder.mainLay.clipToOutline = true
        if (dataList[pos].title.isNullOrEmpty()) {
            holder.promoTitle.visibility = View.GONE
        } else {
            holder.promoTitle.visibility = View.VISIBLE
            holder.promoTitle.text = dataList[pos].title
        }
        holder.promoDescription.text = dataList[pos].summary
        if (!dataList[pos].optin) {
            if (dataList[pos].scarcityField.isNullOrEmpty()) holder.scarcityMessage.visibility =
                View.GONE else {
                holder.scarcityMessage.visibility = View.VISIBLE
                holder.scarcityMessage.text = dataList[pos].scarcityField
            }
        } else {
            holder.scarcityMessage.visibility = View.GONE
        }
        // Opted-in promos show the active status, which is the opposite of the scarcity rule
        // above.
        holder.promoActiveStatus.visibility = if (dataList[pos].optin) View.VISIBLE else View.GONE
        val participateButton = holder.participateButton
        // Reset first because a previous promo on this recycled holder may have hidden the button.
        participateButton.visibility = View.VISIBLE
        // A campaign id overrides buttonType: any promo with idCampagna gets the explore label,
        // whatever its opt-in or login state.
        if (dataList[pos].idCampagna != null) {
            participateButton.text = ctx.getString(R.string.nps_promo_explore)
            participateButton.background =
                ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
        } else when (dataList[pos].buttonType) {
            "deposit" -> {
                participateButton.text =
                    ctx.getString(R.string.promo_active_deposit_button_text)
                participateButton.background =
                    ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
            }
            "optin-deposit" -> {
                // Logged-in users who have opted in see the deposit label. Everyone else sees the
                // not-active label, and all of them get the same background.
                if (isAuthenticated) {
                    if (dataList[pos].optin) {
                        participateButton.text =
                            ctx.getString(R.string.promo_active_deposit_button_text)
                        participateButton.background =
                            ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                    } else {
                        participateButton.text =
                            ctx.getString(R.string.promo_not_active_button_text)
                        participateButton.background =
                            ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                    }
                } else {
                    participateButton.text =
                        ctx.getString(R.string.promo_not_active_button_text)
                    participateButton.background =
                        ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                }
            }
            "register" -> {
                if (!isAuthenticated) {
                    participateButton.text = ctx.getString(R.string.registrati_active_button_text)
                    participateButton.background =
                        ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                } else {
                    participateButton.visibility = View.GONE
                }
            }
            "optin", "optin-bet&Play", "optin-play", "optin-bet" -> {
                if (isAuthenticated) {
                    if (!dataList[pos].optin) {
                        participateButton.text =
                            ctx.getString(R.string.promo_not_active_button_text)
                        participateButton.background =
                            ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                    } else {
                        participateButton.visibility = View.GONE
                    }
                } else {
                    participateButton.text =
                        ctx.getString(R.string.promo_not_active_button_text)
                    participateButton.background =
                        ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                }
            }
            else -> participateButton.visibility = View.GONE
        }

        // The click lambda keeps the pos of this bind but reads the promo from dataList at tap
        // time, so a refreshPromo at that index changes what the tap sees.
        holder.participateButton.setOnClickListener {
            if (dataList[pos].idCampagna != null) {
                listener.onPromoSelected(
                    dataList[pos].promoId,
                    dataList[pos].aliasUrl,
                    dataList[pos].idCampagna
                )
            } else if (isAuthenticated) {
                // For logged-in users the action follows the same rules that chose the label.
                // "register" has no case here because its button is hidden for them.
                when (dataList[pos].buttonType) {
                    "optin-deposit" -> {
                        if (dataList[pos].optin) {
                            listener.navigateToDepositPage()
                        } else {
                            // The new label and green background are set on this view only. The
                            // next bind rebuilds the button from dataList, so this look lasts
                            // until then.
                            if (dataList[pos].freeBetFlag) holder.participateButton.text =
                                ctx.getString(R.string.freebet_receipt)
                            else holder.participateButton.text =
                                ctx.getString(R.string.promo_active_button_text)
                            holder.participateButton.background =
                                ContextCompat.getDrawable(
                                    ctx,
                                    R.drawable.promo_activated_button_bg_green
                                )
                            // Passes the adapter position, and -1 as promoMainListPosition.
                            listener.onPromoActivate(dataList[pos], pos, -1)
                        }
                    }

                    "optin", "optin-bet&Play", "optin-play", "optin-bet" -> {
                        // An opted-in optin promo does nothing on tap; for logged-in users its
                        // button is hidden anyway.
                        if (!dataList[pos].optin) {
                            if (dataList[pos].freeBetFlag) holder.participateButton.text =
                                ctx.getString(R.string.freebet_receipt)
                            else holder.participateButton.text =
                                ctx.getString(R.string.promo_active_button_text)
                            holder.participateButton.background =
                                ContextCompat.getDrawable(
                                    ctx,
                                    R.drawable.promo_activated_button_bg_green
                                )
                            listener.onPromoActivate(dataList[pos], pos, -1)
                        }
                    }
                    "deposit" -> {
                        listener.navigateToDepositPage()
                    }
                }
            } else {
                // Logged-out taps on promos without idCampagna go out as local broadcasts inside
                // the app. A register promo asks for the registration page and every other type
                // asks for the side bar.
                if (dataList[pos].buttonType == "register") {
                    val intent = Intent("ACTION_OPEN_REGISTRATION_PAGE")
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
                } else {
                    val intent = Intent("ACTION_OPEN_SIDE_BAR")
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
                }
            }
        }
        // Cancels the load started for this holder's previous promo, so a late result cannot put
        // another promo's image into the recycled card.
        holder.imageTarget?.let { Glide.with(ctx).clear(it) }
        holder.imageTarget = Glide.with(ctx)
            .load(dataList[pos].promoImageUrlBig)
            .placeholder(
                R.drawable.games_placeholder
            )
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    holder.promoImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    holder.promoImage.setImageDrawable(resource)
                }

                // On failure the fallback icon is fitted inside the view instead of being cropped
                // like a loaded image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    holder.promoImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    holder.promoImage.setImageResource(R.drawable.ic_placeholder)
                }

                // Glide calls this when the load is cleared. Putting in the placeholder stops the
                // view from showing the drawable that was released.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.promoImage.setImageDrawable(placeholder)
                }

            })
        // Scadenza
        if (dataList[pos].expiryDate == null) {
            holder.promoExpiry.visibility = View.GONE
        } else {
            holder.promoExpiry.visibility = View.VISIBLE
            // This is the same countdown as in measurement. As in the measured copy, the expiry
            // line here shows whether or not the promo is opted in.
            val diff = dataList[pos].expiryDate?.let { it - System.currentTimeMillis() } ?: 0L
            if (diff > 0) {
                holder.promoExpiry.text = Utils.getExpiryDiffString(diff, ctx)
                holder.promoExpiry.setTextColor(Utils.getPromoExpiryColor(diff, ctx))
                // Tints the first relative compound drawable, the start one, so the layout must
                // give promo_expiry a start drawable.
                holder.promoExpiry.compoundDrawablesRelative[0].setTint(
                    Utils.getPromoExpiryColor(
                        diff,
                        ctx
                    )
                )
            } else holder.promoExpiry.text =
                holder.itemView.context.getString(R.string.promo_count_down_timer_expired)
        }
        // When the tags list is null or empty, the tag list is hidden.
        if (!dataList[pos].tags.isNullOrEmpty()) {
            holder.promoTags.visibility = View.VISIBLE
            holder.promoTags.adapter =
                if (dataList[pos].tags == null) null else PromoTagsAdapter(
                    dataList[pos].tags!!
                )
        } else {
            holder.promoTags.visibility = View.GONE
        }
        // A tap elsewhere on the card calls onPromoSelected with no login check, whatever the
        // button shows.
        holder.itemView.setOnClickListener {
            listener.onPromoSelected(
                dataList[pos].promoId,
                dataList[pos].aliasUrl,
                dataList[pos].idCampagna
            )
        }
        // Every card's content gets the tallest height from the last measurement, so cards in the
        // carousel line up.
        holder.content.updateLayoutParams {
            height = maxItemHeight // Usa l'altezza massima salvata
        }

    }

    /**
     * promoPosition must be inside dataList, or ArrayList.set throws. maxItemHeight is not
     * recomputed, so the card keeps the height from the last setData even if its new content
     * differs.
     */
    fun refreshPromo(mobilePromo: MobilePromo, promoPosition: Int) {
        dataList[promoPosition] = mobilePromo
        notifyItemChanged(promoPosition)
    }

    /**
     * Looks up each child once, when the holder is created. Each !! makes a layout that lacks one
     * of these ids fail at that point.
     */
    class MainPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLay: ConstraintLayout = itemView.findViewById(R.id.main_lay)!!
        var promoImage: AppCompatImageView = itemView.findViewById(R.id.promo_image)!!
        var promoTitle: AppCompatTextView = itemView.findViewById(R.id.promo_title)!!
        var promoDescription: AppCompatTextView = itemView.findViewById(R.id.promo_summary)!!
        var promoExpiry: AppCompatTextView = itemView.findViewById(R.id.promo_expiry)!!
        var scarcityMessage: AppCompatTextView = itemView.findViewById(R.id.scarcity_message)!!
        var promoActiveStatus: AppCompatTextView = itemView.findViewById(R.id.promo_activ_status)!!
        var content: ConstraintLayout = itemView.findViewById(R.id.content)!!
        var participateButton: AppCompatButton = itemView.findViewById(R.id.participate_button)!!
        var promoTags: RecyclerView = itemView.findViewById(R.id.promo_tags)!!
        /**
         * The last Glide target started for this holder, kept so the next bind can clear it.
         */
        var imageTarget: CustomTarget<Drawable?>? = null
    }

    /**
     * Receives card and button taps. Logged-out button taps on promos without idCampagna never
     * reach it; they go to broadcasts instead.
     */
    interface OnPromoListener {
        /**
         * Called on a card tap, and on a button tap for a promo with idCampagna. idCampagna is
         * passed as stored and may be null.
         */
        fun onPromoSelected(
            promoId: Int?,
            aliasUrl: String?,
            idCampagna: Int?
        )

        /**
         * Called when a logged-in user taps the button of an optin-type promo that is not yet
         * opted in and has no idCampagna. This adapter always passes -1 as promoMainListPosition.
         */
        fun onPromoActivate(
            promo: MobilePromo,
            promoPosition: Int,
            promoMainListPosition: Int
        )

        /**
         * Called on a logged-in tap on a "deposit" promo, or on an opted-in "optin-deposit" promo,
         * when there is no idCampagna.
         */
        fun navigateToDepositPage()
    }

}
