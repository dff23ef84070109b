/*
 * Declares the typed binding for the component_header_item_kinext layout, which keeps the
 * HeaderItem it displays in mItem. The short inflate and bind overloads forward DataBindingUtil's
 * default component to the deprecated forms. Those forms pass
 * R.layout.component_header_item_kinext to ViewDataBinding, which creates the concrete subclass.
 * The subclass's setItem is the only path that refreshes the views.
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

public abstract class ComponentHeaderItemKinextBinding extends ViewDataBinding {
  /**
   * Last HeaderItem given to setItem; it is Bindable, so observers are notified through BR.item.
   */
  @Bindable
  protected HeaderItem mItem;

  protected ComponentHeaderItemKinextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public HeaderItem getItem() {
    return mItem;
  }

  public abstract void setItem(HeaderItem item);

  public static ComponentHeaderItemKinextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ComponentHeaderItemKinextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Setting attachToRoot true adds the view to root; in either case root only supplies layout
    // parameters.
    return ViewDataBinding.<ComponentHeaderItemKinextBinding>inflateInternal(inflater, R.layout.component_header_item_kinext, root, attachToRoot, component);
  }

  public static ComponentHeaderItemKinextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ComponentHeaderItemKinextBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent means the caller attaches the returned root view itself.
    return ViewDataBinding.<ComponentHeaderItemKinextBinding>inflateInternal(inflater, R.layout.component_header_item_kinext, null, false, component);
  }

  public static ComponentHeaderItemKinextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ComponentHeaderItemKinextBinding bind(View view, Object component) {
    // Fails if view is not the root of this layout.
    return (ComponentHeaderItemKinextBinding)bind(component, view, R.layout.component_header_item_kinext);
  }
}
