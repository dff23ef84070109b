/*
 * Declares the data-binding contract for the surgut_component_personal_manager_item_view layout.
 * It holds one bindable ImageTitleItem, and an implementing subclass fills the views from it. The
 * static inflate and bind overloads resolve to the library's inflateInternal or bind for this
 * layout id. The overloads without a component argument use the default binding component. getItem
 * reads back whatever the subclass's setItem last stored.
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
import bramerex.ru.fitnesskit.ui.components.items.ImageTitleItem;

public abstract class SurgutComponentPersonalManagerItemViewBinding extends ViewDataBinding {
  @Bindable
  protected ImageTitleItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected SurgutComponentPersonalManagerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each implementation decides how storing the item schedules a rebind of the views.
   */
  public abstract void setItem(@Nullable ImageTitleItem item);

  @Nullable
  public ImageTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentPersonalManagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates this layout id and returns the binding class registered for it,
    // attaching to root only if attachToRoot is true.
    return ViewDataBinding.<SurgutComponentPersonalManagerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentPersonalManagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is standalone.
    return ViewDataBinding.<SurgutComponentPersonalManagerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, null, false, component);
  }

  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the library chooses the binding
    // class by layout id.
    return (SurgutComponentPersonalManagerItemViewBinding)bind(component, view, R.layout.surgut_component_personal_manager_item_view);
  }
}
