/*
 * Gives typed access to the views of the component_training_item layout and to the TrainingItem
 * shown in it. Callers get an instance from the static inflate or bind factories, and each of
 * these ends in a ViewDataBinding call with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. The subclass ComponentTrainingItemBindingImpl
 * supplies setItem, which stores the item in mItem and schedules the view update.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.training_history.presenter.item.TrainingItem;

public abstract class ComponentTrainingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleSelect;

  @NonNull
  public final TextView valueSelect;

  /**
   * Last item given to setItem and returned by getItem. It may be null, which clears both text
   * views on the next binding pass.
   */
  @Bindable
  protected TrainingItem mItem;

  protected ComponentTrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleSelect, TextView valueSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSelect = titleSelect;
    this.valueSelect = valueSelect;
  }

  public abstract void setItem(@Nullable TrainingItem item);

  @Nullable
  public TrainingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding library, so the result is already wired to the layout's views.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ComponentTrainingItemBinding>inflateInternal(inflater, R.layout.component_training_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentTrainingItemBinding>inflateInternal(inflater, R.layout.component_training_item, null, false, component);
  }

  public static ComponentTrainingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTrainingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from component_training_item; the cast holds
    // only for views from that layout.
    return (ComponentTrainingItemBinding)bind(component, view, R.layout.component_training_item);
  }
}
