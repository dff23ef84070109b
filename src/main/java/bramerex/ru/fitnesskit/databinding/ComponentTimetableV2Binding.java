/*
 * Declares the typed holder for the second timetable row layout. It keeps a
 * SurgutTimeTableLessonItem and twelve views from component_timetable_v2, which are plain
 * TextViews and ImageViews plus a FrameLayout named containerImg. A subclass must find the views
 * and pass them to the constructor, and it must implement setItem. The static inflate and bind
 * overloads resolve to ViewDataBinding calls for that layout.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem;

public abstract class ComponentTimetableV2Binding extends ViewDataBinding {
  /**
   * Null until the subclass's setItem stores an item; getItem returns it unchanged.
   */
  @Bindable
  protected SurgutTimeTableLessonItem mItem;

  public final ImageView appointmentLessonImageView;

  public final ImageView colorLessonImageView;

  public final FrameLayout containerImg;

  public final TextView endTimeTextView;

  public final TextView lessonNameTextView;

  public final ImageView lessonPlaceImageView;

  public final ImageView payLessonImageView;

  public final ImageView personImg;

  public final TextView placeTextView;

  public final ImageView replaceImg;

  public final TextView startTimeTextView;

  public final TextView teacherTextView;

  protected ComponentTimetableV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      FrameLayout containerImg, TextView endTimeTextView, TextView lessonNameTextView,
      ImageView lessonPlaceImageView, ImageView payLessonImageView, ImageView personImg,
      TextView placeTextView, ImageView replaceImg, TextView startTimeTextView,
      TextView teacherTextView) {
    // The super call runs first, and then each view is kept in a final public field for direct
    // access.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.containerImg = containerImg;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.personImg = personImg;
    this.placeTextView = placeTextView;
    this.replaceImg = replaceImg;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  /**
   * Each implementation decides how a new item turns into view updates.
   */
  public abstract void setItem(@Nullable SurgutTimeTableLessonItem item);

  @Nullable
  public SurgutTimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<ComponentTimetableV2Binding>inflateInternal(inflater, R.layout.component_timetable_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ComponentTimetableV2Binding>inflateInternal(inflater, R.layout.component_timetable_v2, null, false, component);
  }

  @NonNull
  public static ComponentTimetableV2Binding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ComponentTimetableV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_timetable_v2.
    return (ComponentTimetableV2Binding)bind(component, view, R.layout.component_timetable_v2);
  }
}
