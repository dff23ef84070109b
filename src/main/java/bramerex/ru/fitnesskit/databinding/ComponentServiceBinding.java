/*
 * Abstract binding for the component_service layout: it exposes two ChangeFontTextView fields and
 * an ImageView and holds one bindable ServiceItem. The static inflate and bind overloads pass
 * DataBindingUtil's default component, or a given one, to ViewDataBinding.inflateInternal or bind
 * with the layout id, then cast the result. A subclass supplies setItem and passes the three views
 * to the constructor in the order active, arrow, name.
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
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public abstract class ComponentServiceBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View handles set once by the constructor; being public and final, they can be read directly
   * but never replaced.
   */
  @NonNull
  public final ChangeFontTextView active;
  @NonNull
  public final ImageView arrow;
  @NonNull
  public final ChangeFontTextView name;
  /**
   * Holds the item last given to setItem; reading it through getItem causes no rebind.
   */
  @Bindable
  protected ServiceItem mItem;

  protected ComponentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeFontTextView active, ImageView arrow, ChangeFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.arrow = arrow;
    this.name = name;
  }

  public ServiceItem getItem() {
    return mItem;
  }

  /**
   * Abstract, so each subclass decides how the item reaches the three views.
   */
  public abstract void setItem(ServiceItem Item);

  @NonNull
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ComponentServiceBinding)ViewDataBinding.<ComponentServiceBinding>inflateInternal(inflater, R.layout.component_service, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must add the returned root to a parent
    // itself.
    return (ComponentServiceBinding)ViewDataBinding.<ComponentServiceBinding>inflateInternal(inflater, R.layout.component_service, null, false, component);
  }

  public static ComponentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from component_service instead of inflating a new one.
    return (ComponentServiceBinding)bind(component, view, R.layout.component_service);
  }
}
