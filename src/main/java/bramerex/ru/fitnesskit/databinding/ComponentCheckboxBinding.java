/*
 * Holds the typed binding for the component_checkbox layout, whose item is a TitleCheckboxItem
 * supplying both a caption and a checked state. The inflate and bind overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those
 * twins hand R.layout.component_checkbox to the ViewDataBinding helpers and cast the result to
 * this type. The bound item is kept in mItem and read back by getItem.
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
 * Data-binding base for component_checkbox.
 */
public abstract class ComponentCheckboxBinding extends ViewDataBinding {
  /**
   * Set only through setItem; getItem returns whatever was last stored, including null.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem mItem;

  protected ComponentCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the item dirty and request a rebind, so the checkbox text and state
   * update on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem item);

  @Nullable
  public bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so the caller gets a detached view tree.
    return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, null, false, component);
  }

  public static ComponentCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this type, using the layout id to select the binding class.
    return (ComponentCheckboxBinding)bind(component, view, R.layout.component_checkbox);
  }
}
