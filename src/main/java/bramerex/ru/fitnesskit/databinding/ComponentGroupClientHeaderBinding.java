/*
 * Declares the binding type for component_group_client_header. It has no named child views and
 * holds only the bound HeaderItem in mItem. The inflate overloads resolve
 * R.layout.component_group_client_header through ViewDataBinding.inflateInternal, and bind
 * resolves it by casting the result of the library bind. Calls without an explicit component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setItem.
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
 * Data-binding base for component_group_client_header.
 */
public abstract class ComponentGroupClientHeaderBinding extends ViewDataBinding {
  /**
   * This field is set through setItem and read back through getItem. It is null until the first
   * item is assigned.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.ui.components.items.HeaderItem mItem;

  /**
   * Takes no view parameters because the layout's only bound view is its root, which the subclass
   * keeps itself.
   */
  protected ComponentGroupClientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.HeaderItem item);

  @Nullable
  public bramerex.ru.fitnesskit.ui.components.items.HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent ViewGroup.
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, null, false, component);
  }

  public static ComponentGroupClientHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from component_group_client_header.
    return (ComponentGroupClientHeaderBinding)bind(component, view, R.layout.component_group_client_header);
  }
}
