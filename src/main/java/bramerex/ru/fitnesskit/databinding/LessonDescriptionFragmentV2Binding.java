/*
 * Builds and holds typed references to every view in the lesson description layout, whose root is
 * a SwipeRefreshLayout. Callers either inflate the layout through one of the inflate overloads,
 * which then hand the new root to bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find.
 * Only a fully resolved lookup reaches the private constructor, so every public field of a
 * returned instance refers to a found view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultIconButton;
import bramerex.ru.fitnesskit.ui.TrainerView;

/**
 * Immutable holder: all fields are final and set once by the private constructor, so a binding
 * describes one inflated view tree and must be rebuilt if that tree is inflated again.
 */
public final class LessonDescriptionFragmentV2Binding implements ViewBinding {
  /**
   * The same object as swipeRefresh, because bind casts the root for both instead of searching for
   * a child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView buttonEnrollToList;

  @NonNull
  public final DefaultIconButton buttonSignupCancelOrBuy;

  @NonNull
  public final Group freeSpaceGroup;

  @NonNull
  public final Group groupPaidLesson;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView lessonDescriptionAvailability;

  @NonNull
  public final ImageView lessonDescriptionColor;

  @NonNull
  public final TextView lessonDescriptionDescription;

  @NonNull
  public final TextView lessonDescriptionFreeSpace;

  @NonNull
  public final DefaultIconButton lessonDescriptionSubscribeChild;

  @NonNull
  public final TextView lessonDescriptionTime;

  @NonNull
  public final TextView lessonLocation;

  @NonNull
  public final TextView lessonName;

  /**
   * Not found by id: bind casts the root view itself into this field, so refresh calls made here
   * act on the root returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textPaidLesson;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TrainerView trainerView;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private LessonDescriptionFragmentV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView buttonEnrollToList, @NonNull DefaultIconButton buttonSignupCancelOrBuy,
      @NonNull Group freeSpaceGroup, @NonNull Group groupPaidLesson, @NonNull ImageView iconPay,
      @NonNull ImageView imageLoading, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull TextView lessonDescriptionAvailability,
      @NonNull ImageView lessonDescriptionColor, @NonNull TextView lessonDescriptionDescription,
      @NonNull TextView lessonDescriptionFreeSpace,
      @NonNull DefaultIconButton lessonDescriptionSubscribeChild,
      @NonNull TextView lessonDescriptionTime, @NonNull TextView lessonLocation,
      @NonNull TextView lessonName, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textAbout, @NonNull TextView textPaidLesson, @NonNull TextView textStatus,
      @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.buttonEnrollToList = buttonEnrollToList;
    this.buttonSignupCancelOrBuy = buttonSignupCancelOrBuy;
    this.freeSpaceGroup = freeSpaceGroup;
    this.groupPaidLesson = groupPaidLesson;
    this.iconPay = iconPay;
    this.imageLoading = imageLoading;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lessonDescriptionAvailability = lessonDescriptionAvailability;
    this.lessonDescriptionColor = lessonDescriptionColor;
    this.lessonDescriptionDescription = lessonDescriptionDescription;
    this.lessonDescriptionFreeSpace = lessonDescriptionFreeSpace;
    this.lessonDescriptionSubscribeChild = lessonDescriptionSubscribeChild;
    this.lessonDescriptionTime = lessonDescriptionTime;
    this.lessonLocation = lessonLocation;
    this.lessonName = lessonName;
    this.swipeRefresh = swipeRefresh;
    this.textAbout = textAbout;
    this.textPaidLesson = textPaidLesson;
    this.textStatus = textStatus;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root cast in bind, so callers such as a fragment can hand it back as its content
    // view without casting.
    return rootView;
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container to build layout params from, so
    // the root's layout attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root itself. The parent is only used
    // to build layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.lesson_description_fragment_v2, parent, false);
    // If attachToParent is true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from the parent, so lookups search only the
    // new subtree.
    return bind(root);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonEnrollToList;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      // If the match is not a TextView, the assignment throws ClassCastException instead.
      TextView buttonEnrollToList = rootView.findViewById(id);
      if (buttonEnrollToList == null) {
        break missingId;
      }

      id = R.id.buttonSignupCancelOrBuy;
      DefaultIconButton buttonSignupCancelOrBuy = rootView.findViewById(id);
      if (buttonSignupCancelOrBuy == null) {
        break missingId;
      }

      id = R.id.freeSpaceGroup;
      Group freeSpaceGroup = rootView.findViewById(id);
      if (freeSpaceGroup == null) {
        break missingId;
      }

      id = R.id.groupPaidLesson;
      Group groupPaidLesson = rootView.findViewById(id);
      if (groupPaidLesson == null) {
        break missingId;
      }

      id = R.id.iconPay;
      ImageView iconPay = rootView.findViewById(id);
      if (iconPay == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = rootView.findViewById(id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionAvailability;
      TextView lessonDescriptionAvailability = rootView.findViewById(id);
      if (lessonDescriptionAvailability == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionColor;
      ImageView lessonDescriptionColor = rootView.findViewById(id);
      if (lessonDescriptionColor == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDescription;
      TextView lessonDescriptionDescription = rootView.findViewById(id);
      if (lessonDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFreeSpace;
      TextView lessonDescriptionFreeSpace = rootView.findViewById(id);
      if (lessonDescriptionFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionSubscribeChild;
      DefaultIconButton lessonDescriptionSubscribeChild = rootView.findViewById(id);
      if (lessonDescriptionSubscribeChild == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTime;
      TextView lessonDescriptionTime = rootView.findViewById(id);
      if (lessonDescriptionTime == null) {
        break missingId;
      }

      id = R.id.lessonLocation;
      TextView lessonLocation = rootView.findViewById(id);
      if (lessonLocation == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      // Has no null check because it is the root itself. A root that is not a SwipeRefreshLayout
      // fails here with ClassCastException before the remaining lookups run.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textAbout;
      TextView textAbout = rootView.findViewById(id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textPaidLesson;
      TextView textPaidLesson = rootView.findViewById(id);
      if (textPaidLesson == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.trainerView;
      TrainerView trainerView = rootView.findViewById(id);
      if (trainerView == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The root is passed both as rootView and,
      // through swipeRefresh, as a public field.
      return new LessonDescriptionFragmentV2Binding((SwipeRefreshLayout) rootView,
          buttonEnrollToList, buttonSignupCancelOrBuy, freeSpaceGroup, groupPaidLesson, iconPay,
          imageLoading, imageView4, imageView5, imageView6, lessonDescriptionAvailability,
          lessonDescriptionColor, lessonDescriptionDescription, lessonDescriptionFreeSpace,
          lessonDescriptionSubscribeChild, lessonDescriptionTime, lessonLocation, lessonName,
          swipeRefresh, textAbout, textPaidLesson, textStatus, trainerView);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a partial binding, so callers never receive an instance
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
