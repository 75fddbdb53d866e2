/*
 * Binds the feedback_fragment layout, a NestedScrollView with six feedback areas (each with a
 * label, an image and a container), a rating bar with its level text, a comment field, a submit
 * button, hints and a title. bind resolves every view by id in a fixed order. For the two embedded
 * sections it finds their root views and passes them to FeedbackCompletedBinding.bind and
 * SubmenuHeaderBinding.bind, keeping the results as fields. The constructor runs only after every
 * lookup has succeeded, so all public fields are set together.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView areaBug;

  @NonNull
  public final TextView areaGames;

  @NonNull
  public final TextView areaOther;

  @NonNull
  public final TextView areaPromotions;

  @NonNull
  public final TextView areaResearch;

  @NonNull
  public final TextView areaTips;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView commentHint;

  @NonNull
  public final EditText etComment;

  /**
   * Nested binding built from the view with id feedback_done. Its button, image and text were
   * already checked by FeedbackCompletedBinding.bind before this object could exist.
   */
  @NonNull
  public final FeedbackCompletedBinding feedbackDone;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  /**
   * This is the same object as rootView, because bind casts the root into it without a lookup.
   */
  @NonNull
  public final NestedScrollView feedbackScroll;

  @NonNull
  public final TextView header1;

  /**
   * Built by passing the view with id header_section to SubmenuHeaderBinding.bind.
   */
  @NonNull
  public final SubmenuHeaderBinding headerSection;

  @NonNull
  public final ImageView imgBug;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgPromotions;

  @NonNull
  public final ImageView imgResearch;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ConstraintLayout layAreaBug;

  @NonNull
  public final ConstraintLayout layAreaGames;

  @NonNull
  public final ConstraintLayout layAreaOther;

  @NonNull
  public final ConstraintLayout layAreaPromotions;

  @NonNull
  public final ConstraintLayout layAreaResearch;

  @NonNull
  public final ConstraintLayout layAreaTips;

  @NonNull
  public final TextView notificationHint;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingLevel;

  @NonNull
  public final ConstraintLayout sheetLayout;

  private FeedbackFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView areaBug,
      @NonNull TextView areaGames, @NonNull TextView areaOther, @NonNull TextView areaPromotions,
      @NonNull TextView areaResearch, @NonNull TextView areaTips, @NonNull Button btnSubmit,
      @NonNull TextView commentHint, @NonNull EditText etComment,
      @NonNull FeedbackCompletedBinding feedbackDone, @NonNull ConstraintLayout feedbackLayout,
      @NonNull NestedScrollView feedbackScroll, @NonNull TextView header1,
      @NonNull SubmenuHeaderBinding headerSection, @NonNull ImageView imgBug,
      @NonNull ImageView imgGame, @NonNull ImageView imgOther, @NonNull ImageView imgPromotions,
      @NonNull ImageView imgResearch, @NonNull ImageView imgTips,
      @NonNull ConstraintLayout layAreaBug, @NonNull ConstraintLayout layAreaGames,
      @NonNull ConstraintLayout layAreaOther, @NonNull ConstraintLayout layAreaPromotions,
      @NonNull ConstraintLayout layAreaResearch, @NonNull ConstraintLayout layAreaTips,
      @NonNull TextView notificationHint, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingLevel, @NonNull ConstraintLayout sheetLayout) {
    this.rootView = rootView;
    this.areaBug = areaBug;
    this.areaGames = areaGames;
    this.areaOther = areaOther;
    this.areaPromotions = areaPromotions;
    this.areaResearch = areaResearch;
    this.areaTips = areaTips;
    this.btnSubmit = btnSubmit;
    this.commentHint = commentHint;
    this.etComment = etComment;
    this.feedbackDone = feedbackDone;
    this.feedbackLayout = feedbackLayout;
    this.feedbackScroll = feedbackScroll;
    this.header1 = header1;
    this.headerSection = headerSection;
    this.imgBug = imgBug;
    this.imgGame = imgGame;
    this.imgOther = imgOther;
    this.imgPromotions = imgPromotions;
    this.imgResearch = imgResearch;
    this.imgTips = imgTips;
    this.layAreaBug = layAreaBug;
    this.layAreaGames = layAreaGames;
    this.layAreaOther = layAreaOther;
    this.layAreaPromotions = layAreaPromotions;
    this.layAreaResearch = layAreaResearch;
    this.layAreaTips = layAreaTips;
    this.notificationHint = notificationHint;
    this.ratingBar = ratingBar;
    this.ratingLevel = ratingLevel;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the inflated NestedScrollView itself rather than
    // the parent. bind's root casts depend on getting that view.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it searches. When the block exits early, id names exactly
    // the view that was not found, and all later lookups are skipped.
    missingId: {
      id = R.id.area_bug;
      TextView areaBug = rootView.findViewById(id);
      if (areaBug == null) {
        break missingId;
      }

      id = R.id.area_games;
      TextView areaGames = rootView.findViewById(id);
      if (areaGames == null) {
        break missingId;
      }

      id = R.id.area_other;
      TextView areaOther = rootView.findViewById(id);
      if (areaOther == null) {
        break missingId;
      }

      id = R.id.area_promotions;
      TextView areaPromotions = rootView.findViewById(id);
      if (areaPromotions == null) {
        break missingId;
      }

      id = R.id.area_research;
      TextView areaResearch = rootView.findViewById(id);
      if (areaResearch == null) {
        break missingId;
      }

      id = R.id.area_tips;
      TextView areaTips = rootView.findViewById(id);
      if (areaTips == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.comment_hint;
      TextView commentHint = rootView.findViewById(id);
      if (commentHint == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.feedback_done;
      // Held as a plain View because only its subtree matters. The nested bind takes this view and
      // checks its children itself.
      View feedbackDone = rootView.findViewById(id);
      if (feedbackDone == null) {
        break missingId;
      }
      // A missing child inside this section throws from FeedbackCompletedBinding.bind, naming that
      // child's id, instead of breaking out of this block. The message then names a child of
      // feedback_done, not feedback_done itself.
      FeedbackCompletedBinding binding_feedbackDone = FeedbackCompletedBinding.bind(feedbackDone);

      id = R.id.feedback_layout;
      ConstraintLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // This is the root itself, cast. A layout root that is not a NestedScrollView throws
      // ClassCastException here, before the remaining lookups run.
      NestedScrollView feedbackScroll = (NestedScrollView) rootView;

      id = R.id.header1;
      TextView header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }
      // The embedded header is bound at this point in the sequence, after header1 and before the
      // six area images. A failure inside it therefore stops the remaining lookups.
      SubmenuHeaderBinding binding_headerSection = SubmenuHeaderBinding.bind(headerSection);

      id = R.id.img_bug;
      ImageView imgBug = rootView.findViewById(id);
      if (imgBug == null) {
        break missingId;
      }

      id = R.id.img_game;
      ImageView imgGame = rootView.findViewById(id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.img_other;
      ImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_promotions;
      ImageView imgPromotions = rootView.findViewById(id);
      if (imgPromotions == null) {
        break missingId;
      }

      id = R.id.img_research;
      ImageView imgResearch = rootView.findViewById(id);
      if (imgResearch == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = rootView.findViewById(id);
      if (imgTips == null) {
        break missingId;
      }

      // The six containers are looked up after the six images, in the same bug, games, other,
      // promotions, research, tips order used for the labels and images.
      id = R.id.lay_area_bug;
      ConstraintLayout layAreaBug = rootView.findViewById(id);
      if (layAreaBug == null) {
        break missingId;
      }

      id = R.id.lay_area_games;
      ConstraintLayout layAreaGames = rootView.findViewById(id);
      if (layAreaGames == null) {
        break missingId;
      }

      id = R.id.lay_area_other;
      ConstraintLayout layAreaOther = rootView.findViewById(id);
      if (layAreaOther == null) {
        break missingId;
      }

      id = R.id.lay_area_promotions;
      ConstraintLayout layAreaPromotions = rootView.findViewById(id);
      if (layAreaPromotions == null) {
        break missingId;
      }

      id = R.id.lay_area_research;
      ConstraintLayout layAreaResearch = rootView.findViewById(id);
      if (layAreaResearch == null) {
        break missingId;
      }

      id = R.id.lay_area_tips;
      ConstraintLayout layAreaTips = rootView.findViewById(id);
      if (layAreaTips == null) {
        break missingId;
      }

      id = R.id.notification_hint;
      TextView notificationHint = rootView.findViewById(id);
      if (notificationHint == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_level;
      TextView ratingLevel = rootView.findViewById(id);
      if (ratingLevel == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      ConstraintLayout sheetLayout = rootView.findViewById(id);
      if (sheetLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's alphabetical parameter order. Many neighbouring
      // parameters share a type, so a swapped pair would still compile; keep this list matched to
      // the constructor. feedbackScroll and rootView receive the same object.
      return new FeedbackFragmentBinding((NestedScrollView) rootView, areaBug, areaGames, areaOther,
          areaPromotions, areaResearch, areaTips, btnSubmit, commentHint, etComment,
          binding_feedbackDone, feedbackLayout, feedbackScroll, header1, binding_headerSection,
          imgBug, imgGame, imgOther, imgPromotions, imgResearch, imgTips, layAreaBug, layAreaGames,
          layAreaOther, layAreaPromotions, layAreaResearch, layAreaTips, notificationHint, ratingBar,
          ratingLevel, sheetLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string. A missing rating bar,
    // for example, gives a message ending in id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
