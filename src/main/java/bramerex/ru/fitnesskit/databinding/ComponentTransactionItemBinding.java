/*
 * Typed binding for component_transaction_item, exposing its four views and holding the
 * TransactionItem they display. The static inflate and bind overloads all end in ViewDataBinding
 * calls with this layout id, passing DataBindingUtil's default component unless given one. Unlike
 * the item2 variant, it has no money variable: the subclass takes the currency symbol from the
 * item itself.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem;

public abstract class ComponentTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceDescription;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView serviceName;

  /**
   * Item last passed to setItem; null is accepted.
   */
  @Bindable
  protected TransactionItem mItem;

  /**
   * The subclass passes views from binding slots 2, 0, 3 and 1, in this argument order.
   */
  protected ComponentTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceDescription, LinearLayout balanceLayout,
      TextView currencySymbol, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDescription = balanceDescription;
    this.balanceLayout = balanceLayout;
    this.currencySymbol = currencySymbol;
    this.serviceName = serviceName;
  }

  public abstract void setItem(@Nullable TransactionItem item);

  @Nullable
  public TransactionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTransactionItemBinding>inflateInternal(inflater, R.layout.component_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ComponentTransactionItemBinding>inflateInternal(inflater, R.layout.component_transaction_item, null, false, component);
  }

  public static ComponentTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the view must come from this
    // layout for the cast to hold.
    return (ComponentTransactionItemBinding)bind(component, view, R.layout.component_transaction_item);
  }
}
