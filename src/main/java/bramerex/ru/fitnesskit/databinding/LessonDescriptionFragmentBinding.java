/*
 * Binds the lesson description screen, whose root is a SwipeRefreshLayout wrapping the lesson's
 * name, times, location, description and free-space text, a GIF for available slots, a profile
 * view, and the buy, cancel, favorite and subscribe buttons. Both inflate overloads hand the root
 * to bind, which looks up twenty children by id one after another and leaves the labeled block on
 * the first miss. Only when all are found does it call the private constructor, so a built binding
 * never holds a null field. The root itself doubles as swipeRefresh.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;
import bramerex.ru.fitnesskit.ui.components.views.ProfileView;

public final class LessonDescriptionFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh; bind fills both fields from a cast of the inflated root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final GifImageView availableSlotsAnimation;

  @NonNull
  public final DefaultButton buyButton;

  @NonNull
  public final DefaultButton cancelButton;

  @NonNull
  public final TextView lessonDescriptionAvailability;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for lessonDescriptionTopLine.
   */
  @NonNull
  public final View lessonDescriptionBottomLine;

  @NonNull
  public final ImageView lessonDescriptionColor;

  @NonNull
  public final ChangeFontTextView lessonDescriptionDate;

  @NonNull
  public final ChangeFontTextView lessonDescriptionDescription;

  @NonNull
  public final ChangeFontTextView lessonDescriptionEndTime;

  @NonNull
  public final DefaultButton lessonDescriptionFavorite;

  @NonNull
  public final ChangeFontTextView lessonDescriptionFreeSpace;

  /**
   * Found by id like the other children, so it may sit anywhere under the root, not only as a
   * direct child.
   */
  @NonNull
  public final LinearLayout lessonDescriptionLayout;

  @NonNull
  public final ProfileView lessonDescriptionProfile;

  @NonNull
  public final ChangeFontTextView lessonDescriptionStartTime;

  @NonNull
  public final DefaultButton lessonDescriptionSubscribe;

  @NonNull
  public final ChangeFontTextView lessonDescriptionTimeSeparator;

  @NonNull
  public final View lessonDescriptionTopLine;

  @NonNull
  public final ChangeFontTextView lessonLocation;

  @NonNull
  public final ChangeFontTextView lessonName;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, passing views already checked for null in the same order the fields are
   * declared.
   */
  private LessonDescriptionFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GifImageView availableSlotsAnimation, @NonNull DefaultButton buyButton,
      @NonNull DefaultButton cancelButton, @NonNull TextView lessonDescriptionAvailability,
      @NonNull View lessonDescriptionBottomLine, @NonNull ImageView lessonDescriptionColor,
      @NonNull ChangeFontTextView lessonDescriptionDate,
      @NonNull ChangeFontTextView lessonDescriptionDescription,
      @NonNull ChangeFontTextView lessonDescriptionEndTime,
      @NonNull DefaultButton lessonDescriptionFavorite,
      @NonNull ChangeFontTextView lessonDescriptionFreeSpace,
      @NonNull LinearLayout lessonDescriptionLayout, @NonNull ProfileView lessonDescriptionProfile,
      @NonNull ChangeFontTextView lessonDescriptionStartTime,
      @NonNull DefaultButton lessonDescriptionSubscribe,
      @NonNull ChangeFontTextView lessonDescriptionTimeSeparator,
      @NonNull View lessonDescriptionTopLine, @NonNull ChangeFontTextView lessonLocation,
      @NonNull ChangeFontTextView lessonName, @NonNull ImageView lessonPlaceImageView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.availableSlotsAnimation = availableSlotsAnimation;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.lessonDescriptionAvailability = lessonDescriptionAvailability;
    this.lessonDescriptionBottomLine = lessonDescriptionBottomLine;
    this.lessonDescriptionColor = lessonDescriptionColor;
    this.lessonDescriptionDate = lessonDescriptionDate;
    this.lessonDescriptionDescription = lessonDescriptionDescription;
    this.lessonDescriptionEndTime = lessonDescriptionEndTime;
    this.lessonDescriptionFavorite = lessonDescriptionFavorite;
    this.lessonDescriptionFreeSpace = lessonDescriptionFreeSpace;
    this.lessonDescriptionLayout = lessonDescriptionLayout;
    this.lessonDescriptionProfile = lessonDescriptionProfile;
    this.lessonDescriptionStartTime = lessonDescriptionStartTime;
    this.lessonDescriptionSubscribe = lessonDescriptionSubscribe;
    this.lessonDescriptionTimeSeparator = lessonDescriptionTimeSeparator;
    this.lessonDescriptionTopLine = lessonDescriptionTopLine;
    this.lessonLocation = lessonLocation;
    this.lessonName = lessonName;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same SwipeRefreshLayout that swipeRefresh holds.
    return rootView;
  }

  @NonNull
  public static LessonDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored through addView below rather than by the inflater, so a given
    // parent still supplies layout parameters for the root before any attach.
    View root = inflater.inflate(R.layout.lesson_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonDescriptionFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      // The order of these checks matters only for the error: if buyButton and lessonName were
      // both absent, the block exits at buyButton and the message names it.
      id = R.id.availableSlotsAnimation;
      // findViewById infers the declared type, so a view with this id of a different class throws
      // ClassCastException here instead of reaching the missing-view error.
      GifImageView availableSlotsAnimation = rootView.findViewById(id);
      if (availableSlotsAnimation == null) {
        break missingId;
      }

      id = R.id.buyButton;
      DefaultButton buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      DefaultButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionAvailability;
      TextView lessonDescriptionAvailability = rootView.findViewById(id);
      if (lessonDescriptionAvailability == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionBottomLine;
      View lessonDescriptionBottomLine = rootView.findViewById(id);
      if (lessonDescriptionBottomLine == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionColor;
      ImageView lessonDescriptionColor = rootView.findViewById(id);
      if (lessonDescriptionColor == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDate;
      ChangeFontTextView lessonDescriptionDate = rootView.findViewById(id);
      if (lessonDescriptionDate == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDescription;
      ChangeFontTextView lessonDescriptionDescription = rootView.findViewById(id);
      if (lessonDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionEndTime;
      ChangeFontTextView lessonDescriptionEndTime = rootView.findViewById(id);
      if (lessonDescriptionEndTime == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFavorite;
      DefaultButton lessonDescriptionFavorite = rootView.findViewById(id);
      if (lessonDescriptionFavorite == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFreeSpace;
      ChangeFontTextView lessonDescriptionFreeSpace = rootView.findViewById(id);
      if (lessonDescriptionFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionLayout;
      LinearLayout lessonDescriptionLayout = rootView.findViewById(id);
      if (lessonDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionProfile;
      ProfileView lessonDescriptionProfile = rootView.findViewById(id);
      if (lessonDescriptionProfile == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionStartTime;
      ChangeFontTextView lessonDescriptionStartTime = rootView.findViewById(id);
      if (lessonDescriptionStartTime == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionSubscribe;
      DefaultButton lessonDescriptionSubscribe = rootView.findViewById(id);
      if (lessonDescriptionSubscribe == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTimeSeparator;
      ChangeFontTextView lessonDescriptionTimeSeparator = rootView.findViewById(id);
      if (lessonDescriptionTimeSeparator == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTopLine;
      View lessonDescriptionTopLine = rootView.findViewById(id);
      if (lessonDescriptionTopLine == null) {
        break missingId;
      }

      id = R.id.lessonLocation;
      ChangeFontTextView lessonLocation = rootView.findViewById(id);
      if (lessonLocation == null) {
        break missingId;
      }

      id = R.id.lessonName;
      ChangeFontTextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lessonPlaceImageView;
      ImageView lessonPlaceImageView = rootView.findViewById(id);
      if (lessonPlaceImageView == null) {
        break missingId;
      }

      // swipeRefresh gets no id check: the root is cast directly, so a layout whose root is not a
      // SwipeRefreshLayout throws ClassCastException here, after all twenty lookups have
      // succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Arguments follow the constructor's parameter order, the root first and then fields
      // alphabetically by name; swapping two of the same type, such as two DefaultButton values,
      // would still compile but wire the wrong views.
      return new LessonDescriptionFragmentBinding((SwipeRefreshLayout) rootView,
          availableSlotsAnimation, buyButton, cancelButton, lessonDescriptionAvailability,
          lessonDescriptionBottomLine, lessonDescriptionColor, lessonDescriptionDate,
          lessonDescriptionDescription, lessonDescriptionEndTime, lessonDescriptionFavorite,
          lessonDescriptionFreeSpace, lessonDescriptionLayout, lessonDescriptionProfile,
          lessonDescriptionStartTime, lessonDescriptionSubscribe, lessonDescriptionTimeSeparator,
          lessonDescriptionTopLine, lessonLocation, lessonName, lessonPlaceImageView, swipeRefresh);
    }
    // Reached only by a break, so id holds the one whose lookup returned null, for example
    // R.id.lessonName when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
