/*
 * Binds the component_deposit_list_item layout to a DepositItem from the payment pre_payment
 * presenter package. It exposes four views to callers: the arrow image, the depositItemLayout
 * container, the depositValue text and the name text. Every inflate and bind factory passes
 * R.layout.component_deposit_list_item to ViewDataBinding and returns this type. Callers then
 * provide the item through the abstract setItem.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem;

public abstract class ComponentDepositListItemBinding extends ViewDataBinding {

  @NonNull public final ImageView arrow;

  /**
   * depositItemLayout is a RelativeLayout exposed directly, so callers can work with the whole row
   * container.
   */
  @NonNull public final RelativeLayout depositItemLayout;

  @NonNull public final TextView depositValue;

  @NonNull public final TextView name;

  /**
   * Holds whatever setItem last stored; getItem returns it and is null before the first setItem
   * call.
   */
  @Bindable protected DepositItem mItem;

  protected ComponentDepositListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RelativeLayout depositItemLayout,
      TextView depositValue, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.depositItemLayout = depositItemLayout;
    this.depositValue = depositValue;
    this.name = name;
  }

  public abstract void setItem(@Nullable DepositItem item);

  @Nullable
  public DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout params and the view is not added to it.
    return ViewDataBinding.<ComponentDepositListItemBinding>inflateInternal(inflater, R.layout.component_deposit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until something adds it.
    return ViewDataBinding.<ComponentDepositListItemBinding>inflateInternal(inflater, R.layout.component_deposit_list_item, null, false, component);
  }

  public static ComponentDepositListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view that was inflated from component_deposit_list_item.
    return (ComponentDepositListItemBinding)bind(component, view, R.layout.component_deposit_list_item);
  }
}
