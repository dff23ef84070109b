/*
 * Exposes the personal lesson row: cancel, chat and phone image views, the end time, lesson name,
 * start time and teacher text views, and a PersonalLessonItem variable whose setter the subclass
 * implements. Instances are made by inflating R.layout.component_personal_lesson_item or by
 * wrapping an existing view with bind, through the library's ViewDataBinding helpers. The subclass
 * fills only the four text views from the item on each rebind. The image views are left as public
 * fields for code outside the binding to use.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Data-binding base for component_personal_lesson_item.
 */
public abstract class ComponentPersonalLessonItemBinding extends ViewDataBinding {
  /**
   * The three image views receive no values from the item; the binding never writes to them.
   */
  @NonNull
  public final android.widget.ImageView cancel;

  @NonNull
  public final android.widget.ImageView chat;

  /**
   * The four text views are rewritten from the item on every rebind that sees a dirty bit.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView endTimeTextView;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView lessonNameTextView;

  @NonNull
  public final android.widget.ImageView phone;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView startTimeTextView;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView teacherTextView;

  /**
   * Last item passed to setItem, returned by getItem, and null until the first call.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem mItem;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so the
   * implementation must reorder its array entries to match.
   */
  protected ComponentPersonalLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cancel,
      android.widget.ImageView chat,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView endTimeTextView,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView lessonNameTextView,
      android.widget.ImageView phone,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView startTimeTextView,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.chat = chat;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.phone = phone;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind rather than updating
   * the views immediately.
   */
  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem item);

  @Nullable
  public bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the library default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPersonalLessonItemBinding>inflateInternal(inflater, R.layout.component_personal_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPersonalLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ComponentPersonalLessonItemBinding>inflateInternal(inflater, R.layout.component_personal_lesson_item, null, false, component);
  }

  public static ComponentPersonalLessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPersonalLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and narrows it to this type.
    return (ComponentPersonalLessonItemBinding)bind(component, view, R.layout.component_personal_lesson_item);
  }
}
