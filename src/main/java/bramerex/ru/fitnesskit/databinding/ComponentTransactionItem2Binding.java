/*
 * Typed binding for component_transaction_item2: exposes its four views as fields and holds two
 * variables, a TransactionItem and a PaymentSettings named money. All inflate and bind factories
 * route to ViewDataBinding with this layout id, and the shorter overloads pass DataBindingUtil's
 * default component. The subclass implements both setters. In it only setItem schedules a view
 * update, while the currency symbol text comes from a static field of PaymentSettings.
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
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem;

public abstract class ComponentTransactionItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView balanceDescription;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView serviceName;

  @Bindable
  protected PaymentSettings mMoney;

  @Bindable
  protected TransactionItem mItem;

  /**
   * Views arrive in the argument order balanceDescription, balanceLayout, currencySymbol,
   * serviceName; the subclass takes them from binding slots 2, 0, 3 and 1.
   */
  protected ComponentTransactionItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceDescription, LinearLayout balanceLayout,
      TextView currencySymbol, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDescription = balanceDescription;
    this.balanceLayout = balanceLayout;
    this.currencySymbol = currencySymbol;
    this.serviceName = serviceName;
  }

  public abstract void setMoney(@Nullable PaymentSettings money);

  public abstract void setItem(@Nullable TransactionItem item);

  @Nullable
  public PaymentSettings getMoney() {
    return mMoney;
  }

  @Nullable
  public TransactionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, null, false, component);
  }

  public static ComponentTransactionItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from component_transaction_item2; the cast relies on
    // the view coming from that layout.
    return (ComponentTransactionItem2Binding)bind(component, view, R.layout.component_transaction_item2);
  }
}
