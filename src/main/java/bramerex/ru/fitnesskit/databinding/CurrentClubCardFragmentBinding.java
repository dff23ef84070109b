/*
 * Declares the data-binding contract for the current_club_card_fragment layout. It exposes typed
 * fields for the buy button, the text views and the included club-card item binding, plus two
 * bindable variables: a ClubCardItem and PaymentSettings. The setters are abstract and a subclass
 * implements them. The static inflate and bind overloads go through ViewDataBinding, which builds
 * the binding for the layout; the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class CurrentClubCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton buyCardBtn;

  /**
   * Child binding for the included card layout rather than a plain view; the subclass forwards the
   * card item to it and runs its bindings.
   */
  @NonNull
  public final ComponentClubCardItemBinding cardLayout;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  /**
   * Backing fields returned by the getters; the subclass setters write them, so getCardItem
   * returns null until setCardItem is called.
   */
  @Bindable
  protected ClubCardItem mCardItem;

  @Bindable
  protected PaymentSettings mPayment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already located by the caller.
   */
  protected CurrentClubCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultButton buyCardBtn, ComponentClubCardItemBinding cardLayout, TextView cost,
      TextView costTitle, TextView descriptionTxt, TextView timeTitle, TextView tvDescription,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCardBtn = buyCardBtn;
    this.cardLayout = cardLayout;
    this.cost = cost;
    this.costTitle = costTitle;
    this.descriptionTxt = descriptionTxt;
    this.timeTitle = timeTitle;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
  }

  public abstract void setCardItem(@Nullable ClubCardItem cardItem);

  @Nullable
  public ClubCardItem getCardItem() {
    return mCardItem;
  }

  public abstract void setPayment(@Nullable PaymentSettings payment);

  @Nullable
  public PaymentSettings getPayment() {
    return mPayment;
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast holds because the
    // layout ID is fixed to current_club_card_fragment.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, null, false, component);
  }

  public static CurrentClubCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentClubCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the view must come from
    // current_club_card_fragment for the cast to hold.
    return (CurrentClubCardFragmentBinding)bind(component, view, R.layout.current_club_card_fragment);
  }
}
