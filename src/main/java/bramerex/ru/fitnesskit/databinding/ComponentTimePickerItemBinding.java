/*
 * Declares the typed holder for a time picker row, keeping the item shown in the row and the one
 * TimePickerView from the layout. It also offers static ways to build it. Both inflate pairs and
 * the bind pair end in ViewDataBinding calls for component_time_picker_item, and the shorter forms
 * pass the default binding component.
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
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem;
import bramerex.ru.fitnesskit.ui.components.views.TimePickerView;

public abstract class ComponentTimePickerItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem; getItem returns whatever was stored last, which may
   * be null.
   */
  @Bindable
  protected TimePickerItem mItem;

  public final TimePickerView timePickerPersonalTraining;

  protected ComponentTimePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimePickerView timePickerPersonalTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final, so the field keeps pointing at the view that was found at
    // construction.
    this.timePickerPersonalTraining = timePickerPersonalTraining;
  }

  public abstract void setItem(@Nullable TimePickerItem item);

  @Nullable
  public TimePickerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which avoids the deprecated form at the call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the new view has no parent until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, null, false, component);
  }

  @NonNull
  public static ComponentTimePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ComponentTimePickerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from component_time_picker_item.
    return (ComponentTimePickerItemBinding)bind(component, view, R.layout.component_time_picker_item);
  }
}
