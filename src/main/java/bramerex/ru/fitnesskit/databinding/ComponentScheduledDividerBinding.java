/*
 * Abstract binding for the component_scheduled_divider layout, carrying one bindable
 * FullDividerItem. The static inflate and bind overloads pass DataBindingUtil's default component,
 * or a given one, into ViewDataBinding.inflateInternal or bind with this layout id, then cast the
 * result. Subclasses implement setItem. In ComponentScheduledDividerBindingImpl, setItem only
 * stores the item and starts no rebind.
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
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem;

public abstract class ComponentScheduledDividerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected FullDividerItem mItem;

  protected ComponentScheduledDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public FullDividerItem getItem() {
    return mItem;
  }

  /**
   * Also reached through setVariable when the variable id is BR.item.
   */
  public abstract void setItem(FullDividerItem Item);

  @NonNull
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ComponentScheduledDividerBinding)ViewDataBinding.<ComponentScheduledDividerBinding>inflateInternal(inflater, R.layout.component_scheduled_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentScheduledDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the divider view is returned without a parent.
    return (ComponentScheduledDividerBinding)ViewDataBinding.<ComponentScheduledDividerBinding>inflateInternal(inflater, R.layout.component_scheduled_divider, null, false, component);
  }

  public static ComponentScheduledDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentScheduledDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from component_scheduled_divider rather than inflating a new
    // one.
    return (ComponentScheduledDividerBinding)bind(component, view, R.layout.component_scheduled_divider);
  }
}
