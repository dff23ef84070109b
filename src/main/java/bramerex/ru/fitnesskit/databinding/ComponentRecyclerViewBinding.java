/*
 * Abstract binding for the component_recycler_view layout: it exposes the layout's RecyclerView as
 * a public final field and declares no bindable variable. The static inflate and bind overloads
 * mirror each other. Those without a component argument pass DataBindingUtil's default component
 * to their deprecated twins, which call ViewDataBinding.inflateInternal or bind with the layout id
 * and cast the result. A subclass constructor supplies the RecyclerView found in the layout.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.fitnesskit.R;

public abstract class ComponentRecyclerViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ComponentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ComponentRecyclerViewBinding)ViewDataBinding.<ComponentRecyclerViewBinding>inflateInternal(inflater, R.layout.component_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: root is null and attachToRoot is false, so the caller must add the
    // returned root to a parent itself.
    return (ComponentRecyclerViewBinding)ViewDataBinding.<ComponentRecyclerViewBinding>inflateInternal(inflater, R.layout.component_recycler_view, null, false, component);
  }

  public static ComponentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from component_recycler_view instead of inflating anew; the
    // layout id here selects the binding produced.
    return (ComponentRecyclerViewBinding)bind(component, view, R.layout.component_recycler_view);
  }
}
