/*
 * Binds a list of MobilePromo entries to carousel cards, each showing a title, an active-status
 * label, a participate button, a Glide-loaded image and an expiry countdown. The button's text,
 * background and visibility follow from the campaign id, the button type, the login state and the
 * promo's opt-in flag. Button taps call the listener to select, activate or deposit, or, when
 * logged out, send local broadcasts that ask for the registration page or the side bar.
 * refreshPromo swaps one entry in the shared list and rebinds only that card, replacing any look a
 * tap set directly on the button.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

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
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.MobilePromo
import com.mibetia.casinonative.utils.Utils

/**
 * The list is held by reference and changed in place by refreshPromo, and isAuthenticated is fixed
 * for the adapter's whole lifetime.
 */
class OtherPromoListAdapter(
    private val listener: MainPromoListAdapter.OnPromoListener,
    private val isAuthenticated: Boolean,
    private val ctx: Context,
    private val list: ArrayList<MobilePromo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.other_promo_carousel_item, parent, false)
        return OtherPromoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder producing only OtherPromoViewHolder.
        initOtherPromoLayout(holder as OtherPromoViewHolder, position)
    }

    /**
     * Click lambdas capture pos, so a tap reads whatever entry sits at that index when it happens,
     * not when it was bound.
     */
    private fun initOtherPromoLayout(holder: OtherPromoViewHolder, pos: Int) {
        holder.promoTitle.text = list[pos].title
        holder.promoActiveStatus.isVisible = list[pos].optin

        // The button is made visible first because a recycled holder may still be GONE from an
        // earlier bind.
        holder.participateButton.visibility = View.VISIBLE
        // Branch order decides precedence: a non-null idCampagna wins over any buttonType, so a
        // campaign promo with buttonType "register" still shows the explore text.
        when {
            // campaign promo
            list[pos].idCampagna != null -> {
                holder.participateButton.text = ctx.getString(R.string.nps_promo_explore)
                holder.participateButton.background =
                    ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
            }
            // For these opt-in types a logged-out user always sees the not-active text, while a
            // logged-in user sees it only until optin becomes true, after which the button is
            // hidden.
            list[pos].buttonType == "optin"
                    || list[pos].buttonType == "optin-bet&Play"
                    || list[pos].buttonType == "optin-play"
                    || list[pos].buttonType == "optin-bet" -> {
                if (!isAuthenticated) {
                    holder.participateButton.text =
                        ctx.getString(R.string.promo_not_active_button_text)
                    holder.participateButton.background =
                        ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                } else {
                    // user is logged and we check if user actives or not the promo
                    if (!list[pos].optin) {
                        // optin == false => user has not activated the promo
                        holder.participateButton.text =
                            ctx.getString(R.string.promo_not_active_button_text)
                        holder.participateButton.background =
                            ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                    } else
                        holder.participateButton.visibility = View.GONE
                }
            }
            // Registration is only offered to logged-out users.
            list[pos].buttonType == "register" -> {
                if (!isAuthenticated) {
                    holder.participateButton.text =
                        ctx.getString(R.string.registrati_active_button_text)
                    holder.participateButton.background =
                        ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                } else {
                    holder.participateButton.visibility = View.GONE
                }
            }
            list[pos].buttonType == "deposit" -> {
                holder.participateButton.text =
                    ctx.getString(R.string.promo_active_deposit_button_text)
                holder.participateButton.background =
                    ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
            }
            // Logged in and opted in leads to deposit; logged in but not opted in leads to
            // activation first.
            list[pos].buttonType == "optin-deposit"
                    && isAuthenticated -> {
                // an activated promo offers the deposit, otherwise the activation
                if (list[pos].optin) {
                    holder.participateButton.text =
                        ctx.getString(R.string.promo_active_deposit_button_text)
                    holder.participateButton.background =
                        ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                } else {
                    holder.participateButton.text =
                        ctx.getString(R.string.promo_not_active_button_text)
                    holder.participateButton.background =
                        ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
                }
            }
            list[pos].buttonType == "optin-deposit"
                    && !isAuthenticated -> {
                holder.participateButton.text =
                    ctx.getString(R.string.promo_not_active_button_text)
                holder.participateButton.background =
                    ContextCompat.getDrawable(ctx, R.drawable.promo_activated_bkg_button)
            }
            else -> {
                // Any other buttonType, including null, hides the button.
                holder.participateButton.visibility = View.GONE
            }
        }

        // The tap routing mirrors the label choice above: a campaign id goes straight to
        // onPromoSelected, then the type and login state decide the action.
        holder.participateButton.setOnClickListener {
            if (list[pos].idCampagna != null)
                listener.onPromoSelected(
                    list[pos].promoId,
                    list[pos].aliasUrl,
                    list[pos].idCampagna
                )
            else {
                // if user is logged and we check if user actives or not the promo
                if (isAuthenticated) {
                    // Types with no case here, such as "register" while logged in, do nothing on
                    // tap.
                    when (list[pos].buttonType) {
                        "optin-deposit" -> {
                            if (list[pos].optin) {
                                listener.navigateToDepositPage()
                            } else {
                                if (list[pos].freeBetFlag) {
                                    // The text and green background are set on the view directly
                                    // and are not stored in the promo, so a rebind of this
                                    // position brings back the label from the branches above.
                                    holder.participateButton.text = ctx.getString(R.string.freebet_receipt)
                                } else {
                                    holder.participateButton.text = ctx.getString(R.string.promo_active_button_text) }
                                // mark the promo as activated
                                holder.participateButton.background =
                                    ContextCompat.getDrawable(ctx, R.drawable.promo_activated_button_bg_green)
                                // pos tells the listener which card was tapped; refreshPromo takes
                                // the same index.
                                listener.onPromoActivate(
                                    list[pos],
                                    pos,
                                    -1)
                            }
                        }
                        "optin",
                        "optin-bet&Play",
                        "optin-play",
                        "optin-bet" -> {
                            // A tap on an already opted-in promo does nothing.
                            if (!list[pos].optin) {
                                if (list[pos].freeBetFlag) {
                                    holder.participateButton.text = ctx.getString(R.string.freebet_receipt)
                                } else {
                                    holder.participateButton.text = ctx.getString(R.string.promo_active_button_text) }
                                // mark the promo as activated
                                holder.participateButton.background =
                                    ContextCompat.getDrawable(ctx, R.drawable.promo_activated_button_bg_green)
                                listener.onPromoActivate(list[pos], pos, -1)
                            }
                        }
                        "deposit" -> listener.navigateToDepositPage()
                    }
                } else {
                    // Logged out, "register" asks for the registration page and every other type,
                    // including opt-in and deposit, asks for the side bar, both through local
                    // broadcasts.
                    when (list[pos].buttonType) {
                        "register" -> {
                            val intent = Intent("ACTION_OPEN_REGISTRATION_PAGE")
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
                        }
                        else -> {
                            val intent = Intent("ACTION_OPEN_SIDE_BAR")
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
                        }
                    }

                }
            }

        }

        // Clearing the previous target cancels a load still pending for a recycled holder, so it
        // cannot land on this card.
        holder.imageTarget?.let { Glide.with(ctx).clear(it) }
        holder.imageTarget = Glide.with(ctx)
            .load(list[pos].imageUrl)
            .placeholder(R.drawable.games_placeholder)
            .into(object : CustomTarget<Drawable>() {

                // CENTER_CROP is set on success because a failed load earlier on this holder may
                // have left FIT_CENTER.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    holder.promoImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    holder.promoImage.setImageDrawable(resource)
                    // clipToOutline trims the drawn image to the view's outline.
                    holder.promoImage.clipToOutline = true
                }

                // A recycled card shows the placeholder, not the previous promo's image.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.promoImage.setImageDrawable(placeholder)
                }

                // The fallback icon uses FIT_CENTER so it is shown whole instead of cropped.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    holder.promoImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    holder.promoImage.setImageResource(R.drawable.ic_placeholder)
                }
            })

        // Promo Expiry handling
        if (list[pos].expiryDate != null && !list[pos].optin) {
            // The countdown is shown only for promos that have an expiry date and are not yet
            // opted in.
            holder.promoExpiry.visibility = View.VISIBLE

            // diff is in milliseconds; an expiry one hour ahead gives 3,600,000.
            val diff = list[pos].expiryDate?.minus(System.currentTimeMillis()) ?: 0L

            // A diff of zero or less counts as expired.
            if (diff > 0) {
                holder.promoExpiry.text = Utils.getExpiryDiffString(diff, ctx)
                holder.promoExpiry.setTextColor(Utils.getPromoExpiryColor(diff, ctx))
                // The first relative compound drawable (the start icon) gets the same tint as the
                // text.
                holder.promoExpiry.compoundDrawablesRelative[0].setTint(Utils.getPromoExpiryColor(diff, ctx))
            } else {
                // promo is expired
                holder.promoExpiry.text =
                    holder.itemView.context.getString(R.string.promo_count_down_timer_expired)
            }
        } else {
            holder.promoExpiry.visibility = View.GONE
        }


        // A tap anywhere on the card always selects the promo, passing idCampagna even when it is
        // null.
        holder.itemView.setOnClickListener {
            listener.onPromoSelected(list[pos].promoId, list[pos].aliasUrl, list[pos].idCampagna)
        }
    }


    // Replace the promo at the given position and redraw it
    fun refreshPromo(mobilePromo: MobilePromo, promoPosition: Int) {
        // notifyItemChanged rebinds only this card, so its button is rebuilt from the new promo's
        // fields.
        list[promoPosition] = mobilePromo
        notifyItemChanged(promoPosition)
    }

    /**
     * Views are looked up once per holder; imageTarget keeps the last Glide target so the next
     * bind can clear it.
     */
    class OtherPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var promoImage: AppCompatImageView = itemView.findViewById(R.id.promo_image)!!
        var promoTitle: AppCompatTextView = itemView.findViewById(R.id.promo_title)!!
        var promoExpiry: AppCompatTextView = itemView.findViewById(R.id.promo_expiry)!!
        var promoActiveStatus: AppCompatTextView = itemView.findViewById(R.id.promo_activ_status)!!
        var participateButton: AppCompatButton = itemView.findViewById(R.id.participate_button)!!
        var imageTarget: CustomTarget<Drawable>? = null
    }

}
