/*
 * Declares the typed binding for the component_header_item_half_height layout, which holds the
 * HeaderItem shown by that layout. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component on to its deprecated twin. That twin hands the layout
 * id to ViewDataBinding, which builds the concrete binding. Subclasses provide setItem, which
 * stores the item and schedules the view refresh.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public abstract class ComponentHeaderItemHalfHeightBinding extends ViewDataBinding {
  /**
   * Holds the HeaderItem last passed to setItem. It is marked Bindable so property-change
   * listeners can observe it under BR.item.
   */
  @Bindable
  protected HeaderItem mItem;

  protected ComponentHeaderItemHalfHeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public HeaderItem getItem() {
    return mItem;
  }

  public abstract void setItem(HeaderItem item);

  public static ComponentHeaderItemHalfHeightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ComponentHeaderItemHalfHeightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // ViewDataBinding chooses the implementation from the layout id, and the generic argument
    // fixes the return type.
    return ViewDataBinding.<ComponentHeaderItemHalfHeightBinding>inflateInternal(inflater, R.layout.component_header_item_half_height, root, attachToRoot, component);
  }

  public static ComponentHeaderItemHalfHeightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ComponentHeaderItemHalfHeightBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ComponentHeaderItemHalfHeightBinding>inflateInternal(inflater, R.layout.component_header_item_half_height, null, false, component);
  }

  public static ComponentHeaderItemHalfHeightBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ComponentHeaderItemHalfHeightBinding bind(View view, Object component) {
    // The view must be the root of this layout; the library's generic binding is cast to this
    // type.
    return (ComponentHeaderItemHalfHeightBinding)bind(component, view, R.layout.component_header_item_half_height);
  }
}
