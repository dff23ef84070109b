/*
 * Declares the binding for a layout with one titled text view and a ServiceTitleItem variable, and
 * provides static factories for it. The inflate overloads inflate the layout either under an
 * optional parent or on its own. bind wraps a view that has already been inflated. The shorter
 * overloads pass DataBindingUtil's default binding component to the longer ones. Subclasses supply
 * setItem, and getItem returns whatever was last stored in mItem.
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
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.ServiceTitleItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public abstract class ComponentServiceTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontTextView titleTxt;

  @Bindable
  protected ServiceTitleItem mItem;

  protected ComponentServiceTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChangeFontTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTxt = titleTxt;
  }

  public abstract void setItem(@Nullable ServiceTitleItem Item);

  @Nullable
  public ServiceTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentServiceTitleItemBinding>inflateInternal(inflater, R.layout.component_service_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no parent layout parameters and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ComponentServiceTitleItemBinding>inflateInternal(inflater, R.layout.component_service_title_item, null, false, component);
  }

  @NonNull
  public static ComponentServiceTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServiceTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of component_service_title_item for the mapping and the cast to match.
    return (ComponentServiceTitleItemBinding)bind(component, view, R.layout.component_service_title_item);
  }
}
