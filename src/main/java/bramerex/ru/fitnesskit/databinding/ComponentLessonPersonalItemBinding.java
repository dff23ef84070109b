/*
 * Abstract binding for component_lesson_personal_item, a lesson row made of one image view and
 * five font-aware text views. The views are exposed as public final fields and the bound
 * PersonalLessonItem is kept in mItem. The concrete class finds the views in the inflated layout
 * and hands them to the constructor, so each field is set once. The static inflate and bind
 * methods go through the data-binding runtime, which returns that concrete class for this layout.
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
 * Data-binding base for component_lesson_personal_item.
 */
public abstract class ComponentLessonPersonalItemBinding extends ViewDataBinding {
  /**
   * Public so that row holders can reach the views without looking them up. The image view gets no
   * value from the item in the binding pass.
   */
  @NonNull
  public final android.widget.ImageView colorLessonImageView;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView endTimeTextView;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView lessonNameTextView;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView placeTextView;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView startTimeTextView;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView teacherTextView;

  /**
   * Set only by the concrete setItem and may be null; getItem returns it as is.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem mItem;

  /**
   * Five parameters share the ChangeFontTextView type, so the compiler cannot catch a swapped
   * order. The concrete constructor's bindings indices must line up with these positions, or text
   * lands in the wrong view.
   */
  protected ComponentLessonPersonalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView colorLessonImageView,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView endTimeTextView,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView lessonNameTextView,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView placeTextView,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView startTimeTextView,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem item);

  @Nullable
  public bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, null, false, component);
  }

  public static ComponentLessonPersonalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLessonPersonalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from component_lesson_personal_item for the runtime to return this
    // binding type.
    return (ComponentLessonPersonalItemBinding)bind(component, view, R.layout.component_lesson_personal_item);
  }
}
