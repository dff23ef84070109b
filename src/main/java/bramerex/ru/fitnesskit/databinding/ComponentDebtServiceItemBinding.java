/*
 * Gives typed access to the two text views of the component_debt_service_item layout and holds the
 * DebtServiceItem they show. The static inflate and bind methods build an instance from the layout
 * resource or from an already inflated view, always through ViewDataBinding, and the library picks
 * the concrete subclass that implements setItem. The overloads without a component pass
 * DataBindingUtil's default component. Callers hand over the item through setItem, and the
 * subclass then rewrites the views from it.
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
 * Data-binding base for component_debt_service_item.
 */
public abstract class ComponentDebtServiceItemBinding extends ViewDataBinding {
  /**
   * Shows the item's cost, which the subclass converts to text with String.valueOf.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView cost;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView name;

  /**
   * Current item, read by getItem and by the subclass on every rebind; it may be null, and then
   * the views get default values.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem mItem;

  /**
   * Receives the views already located in the inflated layout; the subclass casts them out of its
   * bindings array before passing them here.
   */
  protected ComponentDebtServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView cost,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.name = name;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem item);

  @Nullable
  public bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take a component are deprecated, and the plain overloads forward to them with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, null, false, component);
  }

  public static ComponentDebtServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDebtServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already has this layout instead of inflating a new one; the cast assumes
    // the view came from component_debt_service_item.
    return (ComponentDebtServiceItemBinding)bind(component, view, R.layout.component_debt_service_item);
  }
}
