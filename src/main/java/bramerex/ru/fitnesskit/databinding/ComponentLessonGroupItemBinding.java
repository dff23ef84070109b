/*
 * Declares the typed binding for the component_lesson_group_item layout. It exposes eleven of its
 * views as public final fields, four text views for names, place, teacher and duration, two for
 * the start and end times, and five image views. It also holds the GroupLessonItem the subclass
 * displays. The constructor receives all views already cast, in a fixed parameter order, and
 * stores each one. The static inflate and bind overloads pass DataBindingUtil's default component
 * and this layout id to ViewDataBinding, which creates the concrete binding. setItem is abstract
 * and is left to that binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem;

public abstract class ComponentLessonGroupItemBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it stays attached to the same view for the binding's lifetime and
   * is never null per the annotation.
   */
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  /**
   * Despite its name, this field is an ImageView like the other image fields.
   */
  @NonNull
  public final ImageView lessonType;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  @NonNull
  public final TextView tvDuration;

  /**
   * The item shown by this row; it is Bindable, so setting it through setItem notifies observers
   * under BR.item.
   */
  @Bindable
  protected GroupLessonItem mItem;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views. A
   * swapped pair of the same type, such as two TextViews, would compile but bind the wrong view.
   */
  protected ComponentLessonGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      TextView endTimeTextView, TextView lessonNameTextView, ImageView lessonPlaceImageView,
      ImageView lessonType, ImageView payLessonImageView, TextView placeTextView,
      TextView startTimeTextView, TextView teacherTextView, TextView tvDuration) {
    // The base constructor runs before the view fields are assigned; no field is read until it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.lessonType = lessonType;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
    this.tvDuration = tvDuration;
  }

  public GroupLessonItem getItem() {
    return mItem;
  }

  public abstract void setItem(GroupLessonItem item);

  public static ComponentLessonGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ComponentLessonGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id selects the implementation, and root, when given, supplies layout parameters.
    return ViewDataBinding.<ComponentLessonGroupItemBinding>inflateInternal(inflater, R.layout.component_lesson_group_item, root, attachToRoot, component);
  }

  public static ComponentLessonGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ComponentLessonGroupItemBinding inflate(LayoutInflater inflater, Object component) {
    // The view is inflated without a parent and returned detached.
    return ViewDataBinding.<ComponentLessonGroupItemBinding>inflateInternal(inflater, R.layout.component_lesson_group_item, null, false, component);
  }

  public static ComponentLessonGroupItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ComponentLessonGroupItemBinding bind(View view, Object component) {
    // Binding a view that is not this layout's root fails inside the library.
    return (ComponentLessonGroupItemBinding)bind(component, view, R.layout.component_lesson_group_item);
  }
}
