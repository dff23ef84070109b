/*
 * Typed handle for the component_found_client_item layout. It holds the name and phone text views
 * and the FoundClientItem shown in them. setItem is left to the subclass, which copies the item's
 * name and phone into those views on the next binding pass, and getItem returns whatever was last
 * stored. Static inflate and bind methods create or wrap the binding, with the short overloads
 * supplying DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for component_found_client_item.
 */
public abstract class ComponentFoundClientItemBinding extends ViewDataBinding {
  /**
   * Both text views are filled from mItem by the subclass, so text written to them directly can be
   * overwritten by the next pass that finds dirty flags.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView name;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView phone;

  /**
   * Null until setItem is called. Null is accepted and leaves both texts null on the next pass.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem mItem;

  protected ComponentFoundClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView name,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.phone = phone;
  }

  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem item);

  @Nullable
  public bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFoundClientItemBinding>inflateInternal(inflater, R.layout.component_found_client_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFoundClientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<ComponentFoundClientItemBinding>inflateInternal(inflater, R.layout.component_found_client_item, null, false, component);
  }

  public static ComponentFoundClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFoundClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from component_found_client_item.
    return (ComponentFoundClientItemBinding)bind(component, view, R.layout.component_found_client_item);
  }
}
