/*
 * Binds one row of the schedule_list_element_lesson_v1 layout, which holds ten child views: five
 * TextViews, four ImageViews and a nested LinearLayout. inflate creates the row from the layout,
 * optionally adds it to a parent and then calls bind. bind resolves every child by ID and builds
 * the binding only when all ten were found. Fields are final and set once in the constructor, so a
 * binding stays tied to the row view it was built from.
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
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Based on {@code R.layout#schedule_list_element_lesson_v1}
 */
public final class ScheduleListElementLessonV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Default name = "{@code appointmentLessonImageView}"
   */
  @NonNull
  public final ImageView appointmentLessonImageView;

  /**
   * Default name = "{@code colorLessonImageView}"
   */
  @NonNull
  public final ImageView colorLessonImageView;

  /**
   * Default name = "{@code end_time_text_view}"
   */
  @NonNull
  public final TextView endTimeTextView;

  /**
   * Looked up by R.id.lessonDescriptionPlaceLayout; this is a LinearLayout nested inside the row
   * and is distinct from rootView.
   */
  @NonNull
  public final LinearLayout lessonDescriptionPlaceLayout;

  /**
   * Default name = "{@code lesson_name_text_view}"
   */
  @NonNull
  public final TextView lessonNameTextView;

  /**
   * Looked up by R.id.lessonPlaceImageView; the view with that ID must be an ImageView, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView lessonPlaceImageView;

  /**
   * Default name = "{@code payLessonImageView}"
   */
  @NonNull
  public final ImageView payLessonImageView;

  /**
   * Default name = "{@code place_text_view}"
   */
  @NonNull
  public final TextView placeTextView;

  /**
   * Default name = "{@code start_time_text_view}"
   */
  @NonNull
  public final TextView startTimeTextView;

  /**
   * Default name = "{@code teacherTextView}"
   */
  @NonNull
  public final TextView teacherTextView;

  /**
   * Arguments arrive in the same order bind looks the views up, which is alphabetical by field
   * name. Keep the two lists aligned when adding a view: several parameters share a type, so a
   * swap would still compile.
   */
  private ScheduleListElementLessonV1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView appointmentLessonImageView, @NonNull ImageView colorLessonImageView,
      @NonNull TextView endTimeTextView, @NonNull LinearLayout lessonDescriptionPlaceLayout,
      @NonNull TextView lessonNameTextView, @NonNull ImageView lessonPlaceImageView,
      @NonNull ImageView payLessonImageView, @NonNull TextView placeTextView,
      @NonNull TextView startTimeTextView, @NonNull TextView teacherTextView) {
    this.rootView = rootView;
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonDescriptionPlaceLayout = lessonDescriptionPlaceLayout;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListElementLessonV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListElementLessonV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's root layout attributes be resolved against it. With
    // attachToParent false the row stays detached, for a caller that adds it somewhere itself.
    View root = inflater.inflate(R.layout.schedule_list_element_lesson_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListElementLessonV1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Ten lookups in a row. Each one sets id before searching, so after a break id holds the ID of
    // the first view not found. For example, if teacherTextView is the only one missing, nine
    // lookups succeed and id ends as R.id.teacherTextView.
    missingId: {
      id = R.id.appointmentLessonImageView;
      ImageView appointmentLessonImageView = rootView.findViewById(id);
      if (appointmentLessonImageView == null) {
        break missingId;
      }

      id = R.id.colorLessonImageView;
      ImageView colorLessonImageView = rootView.findViewById(id);
      if (colorLessonImageView == null) {
        break missingId;
      }

      id = R.id.end_time_text_view;
      TextView endTimeTextView = rootView.findViewById(id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionPlaceLayout;
      LinearLayout lessonDescriptionPlaceLayout = rootView.findViewById(id);
      if (lessonDescriptionPlaceLayout == null) {
        break missingId;
      }

      id = R.id.lesson_name_text_view;
      TextView lessonNameTextView = rootView.findViewById(id);
      if (lessonNameTextView == null) {
        break missingId;
      }

      id = R.id.lessonPlaceImageView;
      ImageView lessonPlaceImageView = rootView.findViewById(id);
      if (lessonPlaceImageView == null) {
        break missingId;
      }

      id = R.id.payLessonImageView;
      ImageView payLessonImageView = rootView.findViewById(id);
      if (payLessonImageView == null) {
        break missingId;
      }

      id = R.id.place_text_view;
      TextView placeTextView = rootView.findViewById(id);
      if (placeTextView == null) {
        break missingId;
      }

      id = R.id.start_time_text_view;
      TextView startTimeTextView = rootView.findViewById(id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.teacherTextView;
      TextView teacherTextView = rootView.findViewById(id);
      if (teacherTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast needs the row root to
      // be a LinearLayout.
      return new ScheduleListElementLessonV1Binding((LinearLayout) rootView,
          appointmentLessonImageView, colorLessonImageView, endTimeTextView,
          lessonDescriptionPlaceLayout, lessonNameTextView, lessonPlaceImageView, payLessonImageView,
          placeTextView, startTimeTextView, teacherTextView);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: bramerex.ru.fitnesskit:id/teacherTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
