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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem;

public abstract class ComponentSolidDividerItemBinding extends ViewDataBinding {
  @Bindable
  protected SolidDividerItem mItem;

  /**
   * Local field count is how many observable fields the layout watches; the Impl always passes 0
   * because nothing here is observed.
   */
  protected ComponentSolidDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SolidDividerItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SolidDividerItem item);

  @NonNull
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overloads below take it as Object so
    // this class need not reference the component type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a parent keeps that parent's layout params without adding
    // the view to it.
    return ViewDataBinding.<ComponentSolidDividerItemBinding>inflateInternal(inflater, R.layout.component_solid_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentSolidDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params from the XML are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ComponentSolidDividerItemBinding>inflateInternal(inflater, R.layout.component_solid_divider_item, null, false, component);
  }

  @NonNull
  public static ComponentSolidDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static ComponentSolidDividerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view was inflated from component_solid_divider_item; another
    // layout makes it fail.
    return (ComponentSolidDividerItemBinding)bind(component, view, R.layout.component_solid_divider_item);
  }
}
