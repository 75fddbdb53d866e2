/*
 * Draws promo steps as a stepper whose items each hold a name, a check icon and connector lines on
 * their left and right, with every item forced to the width passed in. Progress lives in
 * completedStepPosition, which is -1 until updateCompletedStepUI is called. Steps up to that index
 * get a checked icon and colored lines, and the step right after it gets a highlighted name.
 * currentCompletedStep reads the same value back.
 */
package com.mibetia.casinonative.presentation.ui.promo.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoStep

class PromoStepperAdapter(
    private val ctx: Context,
    private val list: List<PromoStep>,
    private val itemWidth: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no step is completed, which makes step 0 the highlighted next step.
     */
    private var completedStepPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.stepper_item, parent, false)
        val p = v.layoutParams
        // Overrides the width from the layout, so every step takes the width chosen by the caller.
        p.width = itemWidth
        v.layoutParams = p
        return PromoStepperViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initGridLayout(holder as PromoStepperViewHolder, position)
    }

    private fun initGridLayout(holder: PromoStepperViewHolder, pos: Int) {
        holder.stepName.text = list[pos].stepName
        // Both lines are reset to visible first because a recycled holder may have hidden one at
        // its old position.
        holder.leftStepperLine.visibility = View.VISIBLE
        holder.rightStepperLine.visibility = View.VISIBLE
        // The first step has no left connector and the last has no right one; with a single step
        // only the left line is hidden, because the else branch is never reached.
        if (pos == 0) {
            holder.leftStepperLine.visibility = View.GONE
        } else if (pos == list.size - 1) {
            holder.rightStepperLine.visibility = View.GONE
        }

        if (completedStepPosition == -1 && pos == 0) {
            holder.stepName.isSelected = true
        }

        // With completedStepPosition 2, steps 0 to 2 are checked and step 3 is not.
        if (completedStepPosition >= pos) {
            holder.stepChecker.isSelected = true
        } else {
            holder.stepChecker.isSelected = false
        }

        // The left line is colored for each completed step, but the right line only when the next
        // step is also done: with 2 completed, step 2 has a colored left line and an uncolored
        // right line.
        if (completedStepPosition >= pos) {
            holder.leftStepperLine.background =
                ContextCompat.getDrawable(ctx, R.color.activ_btn_color)
        } else {
            // Puts back the drawable captured when the holder was created, undoing a color set for
            // an earlier position.
            holder.leftStepperLine.background = holder.leftLineBackground
        }

        if (completedStepPosition >= pos + 1) {
            holder.rightStepperLine.background =
                ContextCompat.getDrawable(ctx, R.color.activ_btn_color)
        } else {
            holder.rightStepperLine.background = holder.rightLineBackground
        }
        // Only the step right after the last completed one is highlighted
        holder.stepName.isSelected = ((completedStepPosition + 1) == pos)

    }

    /**
     * Stores the new index and rebinds the rows; an index at or past the last step checks every
     * step and highlights none.
     */
    fun updateCompletedStepUI(completedStepPos: Int) {
        completedStepPosition = completedStepPos
        notifyDataSetChanged()
        if (list.size > completedStepPos + 1) {
            notifyItemChanged(completedStepPos + 1)
        }
    }

    val currentCompletedStep: Int
        get() = completedStepPosition

    class PromoStepperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var stepName: AppCompatTextView = itemView.findViewById(R.id.step_name)!!
        var stepChecker: AppCompatImageView = itemView.findViewById(R.id.step_checker)!!
        var leftStepperLine: View = itemView.findViewById(R.id.left_stepper_line)!!
        var rightStepperLine: View = itemView.findViewById(R.id.right_stepper_line)!!
        /**
         * The inflated backgrounds are saved once so that binding can restore them after it swaps
         * in the active color.
         */
        val leftLineBackground: Drawable? = leftStepperLine.background
        val rightLineBackground: Drawable? = rightStepperLine.background
    }
}
