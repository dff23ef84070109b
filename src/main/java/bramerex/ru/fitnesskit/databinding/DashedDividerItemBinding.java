/*
 * Declares the binding contract for the dashed_divider_item layout, which carries one bindable
 * DashedDividerItem and no public view fields. A subclass supplies setItem. The static inflate and
 * bind overloads go through ViewDataBinding to create the binding for the layout; those without a
 * component argument use DataBindingUtil's default component.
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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DashedDividerItem;

public abstract class DashedDividerItemBinding extends ViewDataBinding {
  /**
   * Returned by getItem and written by the subclass setter, so it stays null until setItem is
   * called.
   */
  @Bindable
  protected DashedDividerItem mItem;

  protected DashedDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DashedDividerItem item);

  @Nullable
  public DashedDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflate overloads differ only in whether a parent, the attach choice and a component are
    // given; without a parent the view is never attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, null, false, component);
  }

  public static DashedDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashedDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dashed_divider_item, otherwise the cast of the lookup result fails.
    return (DashedDividerItemBinding)bind(component, view, R.layout.dashed_divider_item);
  }
}
