/*
 * Gives typed access to the title and description text views of component_description_item and
 * holds the TitleValueItem they show. The static inflate and bind methods build an instance from
 * the layout resource or from an existing view, always through ViewDataBinding, which creates the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component.
 * setItem is left to that subclass, which stores the item and rewrites both views from it on the
 * next rebind.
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
 * Data-binding base for component_description_item.
 */
public abstract class ComponentDescriptionItemBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the item's value, not from its title.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView description;

  /**
   * Filled from the item's title.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView title;

  /**
   * Current item, read by getItem and during each rebind; when it is null, both views get null
   * text.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.ui.components.items.TitleValueItem mItem;

  /**
   * Receives the views already found in the inflated layout; the subclass casts them out of its
   * bindings array.
   */
  protected ComponentDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView description,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind, so the views change
   * later rather than inside this call.
   */
  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.TitleValueItem item);

  @Nullable
  public bramerex.ru.fitnesskit.ui.components.items.TitleValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take a component are deprecated, and the plain overloads above forward to them
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ComponentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDescriptionItemBinding>inflateInternal(inflater, R.layout.component_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ComponentDescriptionItemBinding>inflateInternal(inflater, R.layout.component_description_item, null, false, component);
  }

  public static ComponentDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already has this layout; the cast assumes the view came from
    // component_description_item.
    return (ComponentDescriptionItemBinding)bind(component, view, R.layout.component_description_item);
  }
}
