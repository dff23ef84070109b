/*
 * Binds the team coach layout's twenty-one views under its root to typed final fields, so calling
 * code can reach each one without its own lookups. Both inflate overloads end in bind, which looks
 * every id up under the given root in a fixed order and builds an instance only when all of them
 * are found. The first id that yields no view stops the search and turns into a
 * NullPointerException naming that id's resource, so a returned binding never holds a null field.
 * The root must be a ConstraintLayout, because bind casts it to that type before returning.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.DefaultIconButton;

/**
 * Holds references only; binding the same root twice yields two objects pointing at the same
 * views, since bind creates a new instance each call.
 */
public final class TeamCoachFragmentV2Binding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTrainer;

  /**
   * A ConstraintLayout helper that takes its position from the views it references, so it has no
   * content of its own to set.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buttonRate;

  @NonNull
  public final FloatingActionButton chatButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerTop2;

  @NonNull
  public final DefaultIconButton enrollIconButton;

  /**
   * Guidelines are ConstraintLayout anchors with no visible content, yet they are looked up like
   * the other views, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CornerImageView image;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llNamePosition;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of each view it
   * references.
   */
  @NonNull
  public final Group rateGroup;

  @NonNull
  public final DefaultIconButton servicesIconButton;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView workHours;

  @NonNull
  public final TextView workHoursDescription;

  /**
   * Another Group, whose visibility likewise drives the views it references.
   */
  @NonNull
  public final Group workHoursGroup;

  /**
   * Takes the views positionally in field order; bind must pass them in exactly that order, since
   * several share a type (eight TextViews) and a swap would still compile.
   */
  private TeamCoachFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTrainer, @NonNull Barrier barrier, @NonNull TextView buttonRate,
      @NonNull FloatingActionButton chatButton, @NonNull TextView description,
      @NonNull View dividerTop2, @NonNull DefaultIconButton enrollIconButton,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull CornerImageView image, @NonNull ImageView imageBadge, @NonNull ImageView imageView3,
      @NonNull LinearLayout llNamePosition, @NonNull TextView name, @NonNull TextView position,
      @NonNull Group rateGroup, @NonNull DefaultIconButton servicesIconButton,
      @NonNull TextView textRate, @NonNull TextView workHours,
      @NonNull TextView workHoursDescription, @NonNull Group workHoursGroup) {
    this.rootView = rootView;
    this.aboutTrainer = aboutTrainer;
    this.barrier = barrier;
    this.buttonRate = buttonRate;
    this.chatButton = chatButton;
    this.description = description;
    this.dividerTop2 = dividerTop2;
    this.enrollIconButton = enrollIconButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.imageBadge = imageBadge;
    this.imageView3 = imageView3;
    this.llNamePosition = llNamePosition;
    this.name = name;
    this.position = position;
    this.rateGroup = rateGroup;
    this.servicesIconButton = servicesIconButton;
    this.textRate = textRate;
    this.workHours = workHours;
    this.workHoursDescription = workHoursDescription;
    this.workHoursGroup = workHoursGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller places it in a hierarchy itself.
   */
  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so the returned view is the layout's own root, not the
   * parent. When attachToParent is true the root is added afterwards with addView, so a true flag
   * needs a non-null parent. A non-null parent with false still lets inflation build the root's
   * layout params from it.
   */
  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_coach_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id; findViewById searches the view itself and its
   * descendants, so the ids may sit at any depth below the root.
   */
  @NonNull
  public static TeamCoachFragmentV2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.aboutTrainer;
      TextView aboutTrainer = rootView.findViewById(id);
      if (aboutTrainer == null) {
        break missingId;
      }

      // With aboutTrainer found and barrier absent, id holds R.id.barrier when the break runs, so
      // the message names barrier rather than any later absent view such as image.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      TextView buttonRate = rootView.findViewById(id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.chatButton;
      FloatingActionButton chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerTop2;
      View dividerTop2 = rootView.findViewById(id);
      if (dividerTop2 == null) {
        break missingId;
      }

      id = R.id.enrollIconButton;
      DefaultIconButton enrollIconButton = rootView.findViewById(id);
      if (enrollIconButton == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image;
      CornerImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = rootView.findViewById(id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.llNamePosition;
      LinearLayout llNamePosition = rootView.findViewById(id);
      if (llNamePosition == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rateGroup;
      Group rateGroup = rootView.findViewById(id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.servicesIconButton;
      DefaultIconButton servicesIconButton = rootView.findViewById(id);
      if (servicesIconButton == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.workHours;
      TextView workHours = rootView.findViewById(id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.workHoursDescription;
      TextView workHoursDescription = rootView.findViewById(id);
      if (workHoursDescription == null) {
        break missingId;
      }

      id = R.id.workHoursGroup;
      Group workHoursGroup = rootView.findViewById(id);
      if (workHoursGroup == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TeamCoachFragmentV2Binding((ConstraintLayout) rootView, aboutTrainer, barrier,
          buttonRate, chatButton, description, dividerTop2, enrollIconButton, guidelineLeft,
          guidelineRight, image, imageBadge, imageView3, llNamePosition, name, position, rateGroup,
          servicesIconButton, textRate, workHours, workHoursDescription, workHoursGroup);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view surfaces as this NullPointerException, so callers handling a lookup
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
