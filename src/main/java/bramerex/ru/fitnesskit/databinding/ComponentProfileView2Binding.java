/*
 * Abstract data-binding base for the component_profile_view2 layout: it holds one bindable
 * ProfileItem2 and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin calls ViewDataBinding.inflateInternal, or
 * ViewDataBinding.bind, with the layout id and casts the result. A subclass supplies setItem,
 * which is where the item reaches the views.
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
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem2;

public abstract class ComponentProfileView2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Read by getItem and written by a subclass's setItem, which also marks it dirty; assigning the
   * field directly would not refresh the view.
   */
  @Bindable
  protected ProfileItem2 mItem;

  protected ComponentProfileView2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ProfileItem2 getItem() {
    return mItem;
  }

  public abstract void setItem(ProfileItem2 Item);

  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers avoid the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ComponentProfileView2Binding)ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the inflated hierarchy comes back unattached and
    // the caller adds it to a parent itself.
    return (ComponentProfileView2Binding)ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, null, false, component);
  }

  public static ComponentProfileView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from component_profile_view2 instead of inflating a new one;
    // the layout id passed here decides which binding is produced.
    return (ComponentProfileView2Binding)bind(component, view, R.layout.component_profile_view2);
  }
}
