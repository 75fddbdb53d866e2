/*
 * Binds the stepper_item layout: a step label, a check image, and line views to its left and
 * right. inflate builds the tree and hands its root to bind. bind requires all four children,
 * looked up in a fixed order, and throws naming the first that is absent. The root is cast to
 * ConstraintLayout only once every child has been found.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class StepperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id passes bind without a cast failure; the
   * same holds for rightStepperLine.
   */
  @NonNull
  public final View leftStepperLine;

  @NonNull
  public final View rightStepperLine;

  @NonNull
  public final AppCompatImageView stepChecker;

  @NonNull
  public final AppCompatTextView stepName;

  private StepperItemBinding(@NonNull ConstraintLayout rootView, @NonNull View leftStepperLine,
      @NonNull View rightStepperLine, @NonNull AppCompatImageView stepChecker,
      @NonNull AppCompatTextView stepName) {
    this.rootView = rootView;
    this.leftStepperLine = leftStepperLine;
    this.rightStepperLine = rightStepperLine;
    this.stepChecker = stepChecker;
    this.stepName = stepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root, then adds it to parent only
    // on request. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.stepper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run left_stepper_line, right_stepper_line, step_checker, step_name; id keeps the
      // last one tried, so that one is named in the error.
      id = R.id.left_stepper_line;
      View leftStepperLine = ViewBindings.findChildViewById(rootView, id);
      if (leftStepperLine == null) {
        break missingId;
      }

      id = R.id.right_stepper_line;
      View rightStepperLine = ViewBindings.findChildViewById(rootView, id);
      if (rightStepperLine == null) {
        break missingId;
      }

      id = R.id.step_checker;
      // The assignment casts the found view; a plain ImageView with this id would throw
      // ClassCastException.
      AppCompatImageView stepChecker = ViewBindings.findChildViewById(rootView, id);
      if (stepChecker == null) {
        break missingId;
      }

      id = R.id.step_name;
      AppCompatTextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout is reported only
      // after all four lookups succeed.
      return new StepperItemBinding((ConstraintLayout) rootView, leftStepperLine, rightStepperLine,
          stepChecker, stepName);
    }
    // Reached only by a break; the numeric id becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
