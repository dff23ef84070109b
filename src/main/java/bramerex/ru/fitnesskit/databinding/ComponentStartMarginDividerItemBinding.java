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
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem;

public abstract class ComponentStartMarginDividerItemBinding extends ViewDataBinding {
  @Bindable
  protected StartMarginDividerItem mItem;

  /**
   * Generated bindings pass their own count here; this layout's Impl passes 0.
   */
  protected ComponentStartMarginDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public StartMarginDividerItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable StartMarginDividerItem item);

  @NonNull
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same as every other no-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding can wrap; changing the layout file changes the
    // fields generated here.
    return ViewDataBinding.<ComponentStartMarginDividerItemBinding>inflateInternal(inflater, R.layout.component_start_margin_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout params are dropped.
    return ViewDataBinding.<ComponentStartMarginDividerItemBinding>inflateInternal(inflater, R.layout.component_start_margin_divider_item, null, false, component);
  }

  @NonNull
  public static ComponentStartMarginDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static ComponentStartMarginDividerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails unless the view came from component_start_margin_divider_item.
    return (ComponentStartMarginDividerItemBinding)bind(component, view, R.layout.component_start_margin_divider_item);
  }
}
