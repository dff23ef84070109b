/*
 * Declares the typed binding for a two-text row, title and value, driven by a bindable
 * TitleValueItem. The static inflate and bind factories all pass the component_title_value_item
 * layout id to ViewDataBinding and return the concrete subclass. Callers then hand the row's data
 * over via setItem.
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
 * Data-binding base for component_title_value_item.
 */
public abstract class ComponentTitleValueItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView title;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView value;

  /**
   * Holds the last value given to the subclass's setItem; getItem returns it, possibly null.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.ui.components.items.TitleValueItem mItem;

  /**
   * The _localFieldCount value goes straight to ViewDataBinding; both text views must come from
   * the same inflated layout.
   */
  protected ComponentTitleValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView title,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  /**
   * Abstract here; the concrete binding decides how the item reaches the two views.
   */
  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.TitleValueItem item);

  @Nullable
  public bramerex.ru.fitnesskit.ui.components.items.TitleValueItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the shorter overloads reach it with the default component.
   */
  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTitleValueItemBinding>inflateInternal(inflater, R.layout.component_title_value_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached.
   */
  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentTitleValueItemBinding>inflateInternal(inflater, R.layout.component_title_value_item, null, false, component);
  }

  public static ComponentTitleValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must be the root of this layout.
   */
  @Deprecated
  public static ComponentTitleValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTitleValueItemBinding)bind(component, view, R.layout.component_title_value_item);
  }
}
