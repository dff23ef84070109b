/*
 * Binds the component_deposit_info_item layout to a DepositItem from the profile deposit presenter
 * package. That is a different class from the DepositItem types used by the other deposit bindings
 * here. Callers get five views: the balance text, the balance description, the balance container,
 * the name text and the submit button. Every static factory passes
 * R.layout.component_deposit_info_item to ViewDataBinding, and the subclass implements setItem and
 * writes the values to the views.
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
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.DepositItem;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class ComponentDepositInfoItemBinding extends ViewDataBinding {

  @NonNull public final TextView balance;

  @NonNull public final TextView balanceDescription;

  /**
   * balanceLayout is a plain LinearLayout container, exposed so callers can reach it directly.
   */
  @NonNull public final LinearLayout balanceLayout;

  @NonNull public final TextView name;

  /**
   * submitButton is shown or hidden from the item's bonus flag by the concrete binding.
   */
  @NonNull public final DefaultButton submitButton;

  /**
   * Holds the last value given to setItem; getItem returns it, and it is null until the first
   * setItem call.
   */
  @Bindable protected DepositItem mItem;

  protected ComponentDepositInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balance, TextView balanceDescription,
      LinearLayout balanceLayout, TextView name, DefaultButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceDescription = balanceDescription;
    this.balanceLayout = balanceLayout;
    this.name = name;
    this.submitButton = submitButton;
  }

  public abstract void setItem(@Nullable DepositItem item);

  @Nullable
  public DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and does not receive the inflated
    // view.
    return ViewDataBinding.<ComponentDepositInfoItemBinding>inflateInternal(inflater, R.layout.component_deposit_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is added.
    return ViewDataBinding.<ComponentDepositInfoItemBinding>inflateInternal(inflater, R.layout.component_deposit_info_item, null, false, component);
  }

  public static ComponentDepositInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from component_deposit_info_item.
    return (ComponentDepositInfoItemBinding)bind(component, view, R.layout.component_deposit_info_item);
  }
}
