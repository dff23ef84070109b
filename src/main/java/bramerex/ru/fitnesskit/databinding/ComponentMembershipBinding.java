/*
 * Holds direct references to the status label, arrow image and name label of the membership row
 * layout, together with the MembershipItem shown in that row. Callers get an instance in one of
 * two ways: inflate the layout, which builds the views and this holder in one step, or bind a view
 * already inflated from that layout. After that, the subclass fills the views each time setItem
 * supplies a new item.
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
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public abstract class ComponentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontTextView active;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChangeFontTextView name;

  /**
   * Written by the subclass's setItem and read back unchanged by getItem; it is null until an item
   * is set.
   */
  @Bindable
  protected MembershipItem mItem;

  /**
   * Receives views the subclass has already located, so the public fields point at the same views
   * for the holder's whole life.
   */
  protected ComponentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeFontTextView active, ImageView arrow, ChangeFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.arrow = arrow;
    this.name = name;
  }

  /**
   * The subclass implementation stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable MembershipItem item);

  @Nullable
  public MembershipItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the new row is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMembershipBinding>inflateInternal(inflater, R.layout.component_membership, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentMembershipBinding>inflateInternal(inflater, R.layout.component_membership, null, false, component);
  }

  /**
   * The view must be the root of a component_membership layout; the binding found or created for
   * it is cast to this type.
   */
  public static ComponentMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ComponentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentMembershipBinding)bind(component, view, R.layout.component_membership);
  }
}
