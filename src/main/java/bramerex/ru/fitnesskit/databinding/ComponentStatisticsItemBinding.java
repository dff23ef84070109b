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
import bramerex.ru.fitnesskit.ui.components.items.StatisticsItem;

public abstract class ComponentStatisticsItemBinding extends ViewDataBinding {
  @Bindable
  protected StatisticsItem mItem;

  /**
   * The Impl always passes 0, since no observable fields are tracked.
   */
  protected ComponentStatisticsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public StatisticsItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable StatisticsItem item);

  @NonNull
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout params.
    return ViewDataBinding.<ComponentStatisticsItemBinding>inflateInternal(inflater, R.layout.component_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @NonNull
  @Deprecated
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so XML root layout params are ignored.
    return ViewDataBinding.<ComponentStatisticsItemBinding>inflateInternal(inflater, R.layout.component_statistics_item, null, false, component);
  }

  @NonNull
  public static ComponentStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static ComponentStatisticsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails for a view that was not inflated from component_statistics_item.
    return (ComponentStatisticsItemBinding)bind(component, view, R.layout.component_statistics_item);
  }
}
