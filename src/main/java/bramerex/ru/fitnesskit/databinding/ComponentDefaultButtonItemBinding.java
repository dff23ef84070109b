/*
 * Binds the component_default_button_item layout to a DefaultButtonItem and exposes the layout's
 * DefaultButton to callers. The static inflate and bind factories all pass that layout id to
 * ViewDataBinding, so they return an instance of the concrete subclass. That subclass implements
 * setItem and copies the item's values onto the button. Callers either inflate new views or wrap
 * views that are already inflated, then call setItem.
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
import bramerex.ru.fitnesskit.ui.DefaultButton;
import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem;

public abstract class ComponentDefaultButtonItemBinding extends ViewDataBinding {

  @NonNull public final DefaultButton button;

  /**
   * Holds the item most recently passed to setItem; getItem returns it as is, so it stays null
   * until setItem runs.
   */
  @Bindable protected DefaultButtonItem mItem;

  protected ComponentDefaultButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(@Nullable DefaultButtonItem item);

  @Nullable
  public DefaultButtonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so binding adapters registered through it
    // apply to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated view but does
    // not take it as a child.
    return ViewDataBinding.<ComponentDefaultButtonItemBinding>inflateInternal(inflater, R.layout.component_default_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view has no container layout params until
    // it is added somewhere.
    return ViewDataBinding.<ComponentDefaultButtonItemBinding>inflateInternal(inflater, R.layout.component_default_button_item, null, false, component);
  }

  public static ComponentDefaultButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDefaultButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view came from component_default_button_item, since the lookup is
    // keyed by that layout id.
    return (ComponentDefaultButtonItemBinding)bind(component, view, R.layout.component_default_button_item);
  }
}
