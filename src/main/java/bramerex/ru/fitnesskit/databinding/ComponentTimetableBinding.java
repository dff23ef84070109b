/*
 * Declares the typed holder for one lesson row of the old timetable. It keeps the
 * OldTimeTableLessonItem being shown plus ten views from component_timetable: text views for
 * times, name, place and teacher, and image views for markers. The subclass finds and casts the
 * views and passes them to the constructor. The static inflate and bind overloads resolve to
 * ViewDataBinding calls for that layout.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public abstract class ComponentTimetableBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; written through the subclass's setItem.
   */
  @Bindable
  protected OldTimeTableLessonItem mItem;

  public final ImageView appointmentLessonImageView;

  public final ImageView colorLessonImageView;

  public final ChangeFontTextView endTimeTextView;

  public final LinearLayout lessonDescriptionPlaceLayout;

  public final ChangeFontTextView lessonNameTextView;

  public final ImageView lessonPlaceImageView;

  public final ImageView payLessonImageView;

  public final ChangeFontTextView placeTextView;

  public final ChangeFontTextView startTimeTextView;

  public final ChangeFontTextView teacherTextView;

  protected ComponentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      ChangeFontTextView endTimeTextView, LinearLayout lessonDescriptionPlaceLayout,
      ChangeFontTextView lessonNameTextView, ImageView lessonPlaceImageView,
      ImageView payLessonImageView, ChangeFontTextView placeTextView,
      ChangeFontTextView startTimeTextView, ChangeFontTextView teacherTextView) {
    // The super call runs first, and then each view is stored in a final public field so callers
    // reach views without a lookup.
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Implementations decide how a new item turns into view updates.
   */
  public abstract void setItem(@Nullable OldTimeTableLessonItem item);

  @Nullable
  public OldTimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<ComponentTimetableBinding>inflateInternal(inflater, R.layout.component_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container.
    return ViewDataBinding.<ComponentTimetableBinding>inflateInternal(inflater, R.layout.component_timetable, null, false, component);
  }

  @NonNull
  public static ComponentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ComponentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_timetable.
    return (ComponentTimetableBinding)bind(component, view, R.layout.component_timetable);
  }
}
