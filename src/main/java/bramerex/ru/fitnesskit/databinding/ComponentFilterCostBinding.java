/*
 * Typed handle for the component_filter_cost layout, exposing its options container and its title
 * view. It declares no variables, so callers only inflate or bind it and then work with those
 * views directly. The short inflate and bind overloads pass DataBindingUtil.getDefaultComponent()
 * to the component-taking versions, which hand R.layout.component_filter_cost to ViewDataBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Data-binding base for component_filter_cost.
 */
public abstract class ComponentFilterCostBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor out of the mapped view array and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout options;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView title;

  protected ComponentFilterCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout options,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options = options;
    this.title = title;
  }

  @NonNull
  public static ComponentFilterCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFilterCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the new tree is added to root and the binding
    // is still returned.
    return ViewDataBinding.<ComponentFilterCostBinding>inflateInternal(inflater, R.layout.component_filter_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFilterCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFilterCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ComponentFilterCostBinding>inflateInternal(inflater, R.layout.component_filter_cost, null, false, component);
  }

  public static ComponentFilterCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFilterCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from component_filter_cost, because
    // ViewDataBinding chooses the binding class from that layout id.
    return (ComponentFilterCostBinding)bind(component, view, R.layout.component_filter_cost);
  }
}
