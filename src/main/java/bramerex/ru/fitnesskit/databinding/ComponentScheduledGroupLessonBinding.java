/*
 * Abstract binding for the component_scheduled_group_lesson row. It exposes ten views of that
 * layout as public final fields and holds one bindable GroupLessonItem. The constructor only
 * copies the views in the order a subclass passes them, so a subclass must match that parameter
 * order exactly or the fields will point at the wrong views. The static inflate and bind overloads
 * fall back to DataBindingUtil's default component. They reach ViewDataBinding.inflateInternal or
 * bind with the layout id and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem;

public abstract class ComponentScheduledGroupLessonBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The four image views and lessonDescriptionPlaceLayout are exposed only as handles. The five
   * text views are also filled from the item by the subclass's executeBindings.
   */
  @NonNull
  public final ImageView appointmentLessonImageView;
  @NonNull
  public final ImageView colorLessonImageView;
  @NonNull
  public final TextView endTimeTextView;
  @NonNull
  public final LinearLayout lessonDescriptionPlaceLayout;
  @NonNull
  public final TextView lessonNameTextView;
  @NonNull
  public final ImageView lessonPlaceImageView;
  @NonNull
  public final ImageView payLessonImageView;
  @NonNull
  public final TextView placeTextView;
  @NonNull
  public final TextView startTimeTextView;
  @NonNull
  public final TextView teacherTextView;
  /**
   * Returned by getItem. The subclass's setItem writes it and marks it dirty so the five text
   * views refresh on the next pass.
   */
  @Bindable
  protected GroupLessonItem mItem;

  /**
   * The view parameters follow alphabetical field order, not layout order. For example, the
   * subclass passes bindings[10] first as appointmentLessonImageView and bindings[1] as
   * startTimeTextView.
   */
  protected ComponentScheduledGroupLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      TextView endTimeTextView, LinearLayout lessonDescriptionPlaceLayout,
      TextView lessonNameTextView, ImageView lessonPlaceImageView, ImageView payLessonImageView,
      TextView placeTextView, TextView startTimeTextView, TextView teacherTextView) {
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

  public GroupLessonItem getItem() {
    return mItem;
  }

  /**
   * Accepts null; the subclass then passes null texts to all five text views instead of keeping
   * the previous values.
   */
  public abstract void setItem(GroupLessonItem Item);

  @NonNull
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentScheduledGroupLessonBinding)ViewDataBinding.<ComponentScheduledGroupLessonBinding>inflateInternal(inflater, bramerex.ru.fitnesskit.R.layout.component_scheduled_group_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledGroupLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the row is returned unattached, for a caller that
    // adds it to a parent later.
    return (ComponentScheduledGroupLessonBinding)ViewDataBinding.<ComponentScheduledGroupLessonBinding>inflateInternal(inflater, bramerex.ru.fitnesskit.R.layout.component_scheduled_group_lesson, null, false, component);
  }

  public static ComponentScheduledGroupLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentScheduledGroupLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ComponentScheduledGroupLessonBinding)bind(component, view, bramerex.ru.fitnesskit.R.layout.component_scheduled_group_lesson);
  }
}
