/*
 * Holds direct references to every label and the submit button of the membership details layout,
 * plus the MembershipInfoItem shown there. Callers get an instance by inflating the layout or by
 * binding an existing view of it, then call setItem so the subclass rebinds. The subclass fills
 * six value labels from the item: status, days left, end date, total visits, visits balance and
 * name. The description labels and the button receive no item data; callers reach them through
 * these fields.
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
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class ComponentMembershipInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ChangeFontTextView active;

  @NonNull
  public final ChangeFontTextView daysLeft;

  @NonNull
  public final ChangeFontTextView daysLeftDescription;

  @NonNull
  public final ChangeFontTextView endDate;

  @NonNull
  public final ChangeFontTextView endDateDescription;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final ChangeFontTextView statusDescription;

  /**
   * Gets no bound value from the item; click handling is left to whoever holds this binding.
   */
  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final ChangeFontTextView totalVisits;

  @NonNull
  public final ChangeFontTextView totalVisitsDescription;

  @NonNull
  public final ChangeFontTextView visitsBalance;

  @NonNull
  public final ChangeFontTextView visitsBalanceDescription;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem; it is null until an item
   * is set.
   */
  @Bindable
  protected MembershipInfoItem mItem;

  /**
   * The argument order decides which located view lands in which field. The subclass passes its
   * slots in exactly this order, so the two must change together or labels will swap.
   */
  protected ComponentMembershipInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChangeFontTextView active, ChangeFontTextView daysLeft,
      ChangeFontTextView daysLeftDescription, ChangeFontTextView endDate,
      ChangeFontTextView endDateDescription, ChangeFontTextView name,
      ChangeFontTextView statusDescription, DefaultButton submitButton,
      ChangeFontTextView totalVisits, ChangeFontTextView totalVisitsDescription,
      ChangeFontTextView visitsBalance, ChangeFontTextView visitsBalanceDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.daysLeft = daysLeft;
    this.daysLeftDescription = daysLeftDescription;
    this.endDate = endDate;
    this.endDateDescription = endDateDescription;
    this.name = name;
    this.statusDescription = statusDescription;
    this.submitButton = submitButton;
    this.totalVisits = totalVisits;
    this.totalVisitsDescription = totalVisitsDescription;
    this.visitsBalance = visitsBalance;
    this.visitsBalanceDescription = visitsBalanceDescription;
  }

  /**
   * The subclass implementation stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable MembershipInfoItem item);

  @Nullable
  public MembershipInfoItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root view.
   */
  @NonNull
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, null, false, component);
  }

  /**
   * Uses the default binding component; the view must come from the component_membership_info_item
   * layout.
   */
  public static ComponentMembershipInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ComponentMembershipInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or created for the view is cast to this type.
    return (ComponentMembershipInfoItemBinding)bind(component, view, R.layout.component_membership_info_item);
  }
}
