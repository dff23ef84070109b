/*
 * Binds the component_deposit layout to a DepositItem from the profile account presenter package.
 * It exposes the layout's arrow ImageView and name ChangeFontTextView to callers. Every static
 * factory passes R.layout.component_deposit to ViewDataBinding, and the concrete subclass
 * implements setItem and the view updates.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public abstract class ComponentDepositBinding extends ViewDataBinding {

  @NonNull public final ImageView arrow;

  @NonNull public final ChangeFontTextView name;

  /**
   * Stores the value given to setItem; getItem reads it back, and it is null until the first
   * setItem call.
   */
  @Bindable protected DepositItem mItem;

  protected ComponentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ChangeFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
  }

  public abstract void setItem(@Nullable DepositItem item);

  @Nullable
  public DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so adapters registered through DataBindingUtil apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ComponentDepositBinding>inflateInternal(inflater, R.layout.component_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until something adds it.
    return ViewDataBinding.<ComponentDepositBinding>inflateInternal(inflater, R.layout.component_deposit, null, false, component);
  }

  public static ComponentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view that was inflated from component_deposit.
    return (ComponentDepositBinding)bind(component, view, R.layout.component_deposit);
  }
}
