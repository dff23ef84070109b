/*
 * Implements the club-card binding. On construction it maps the inflated views into a ten-slot
 * array, registers the included card layout as an observed child, and marks everything dirty.
 * Setters record which variables changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, writes the price and duration text, pushes the card item
 * into the child binding and runs the child's bindings. Every access to mDirtyFlags after
 * construction is guarded by synchronized(this).
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class CurrentClubCardFragmentBindingImpl extends CurrentClubCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 and 1 are the FrameLayout and ConstraintLayout, 2 and 3 are cost
        // and tvDuration, 4 is the component_club_card_item binding included inside slot 1, and 5
        // to 9 are views found by their IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"component_club_card_item"},
            new int[] {4},
            new int[] {R.layout.component_club_card_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.costTitle, 5);
        sViewsWithIds.put(R.id.timeTitle, 6);
        sViewsWithIds.put(R.id.descriptionTxt, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.buyCardBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CurrentClubCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CurrentClubCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the included cardLayout is observed as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (bramerex.ru.fitnesskit.ui.DefaultButton) bindings[9]
            , (bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.cardLayout);
        // Tags on the bound views are cleared once mapping is done, since mapBindings found them
        // by tag.
        this.cost.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the current variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside the 0xa mask that executeBindings
                // tests, so a full pass rewrites every text even when no variable changed.
                mDirtyFlags = 0x8L;
        }
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, because executeBindings ends by running the child's
        // bindings.
        if (cardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable IDs this layout declares, so a caller can tell
        // that an unknown ID was ignored.
        if (BR.cardItem == variableId) {
            setCardItem((bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((bramerex.ru.fitnesskit.modules.payment.PaymentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(@Nullable bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            // Bit 0x2 marks the card item. It lies inside the 0xa mask, so the next pass rereads
            // the price and the duration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable bramerex.ru.fitnesskit.modules.payment.PaymentSettings Payment) {
        // Stores the value without setting a dirty bit or requesting a rebind; the currency text
        // comes from a static PaymentSettings field instead.
        this.mPayment = Payment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included card binding follows the same lifecycle owner as this one.
        cardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardLayout((bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardLayout(bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding CardLayout, int fieldId) {
        // Only a whole-binding change on the child sets bit 0x1. Returning true makes the base
        // class schedule a pass, but 0x1 is outside the 0xa mask, so that pass reruns only the
        // child's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that fires during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem cardItem = mCardItem;
        java.lang.String cardItemPricePaymentSettingsCURRENCYSYMBOL = null;
        java.lang.String paymentSettingsCURRENCYSYMBOL = null;
        float cardItemPrice = 0f;
        java.lang.String cardItemDuration = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // read bramerex.ru.fitnesskit.modules.payment.PaymentSettings.CURRENCY_SYMBOL
                paymentSettingsCURRENCYSYMBOL = bramerex.ru.fitnesskit.modules.payment.PaymentSettings.CURRENCY_SYMBOL;
            // With a null item the price stays 0f and the duration stays null: cost shows "0.0 "
            // plus the symbol, and tvDuration gets null text. With a price of 1500.5f, cost
            // becomes "1500.5 " followed by the currency symbol.
            if (cardItem != null) {
                // read cardItem.price
                cardItemPrice = cardItem.getPrice();
                // read cardItem.duration
                cardItemDuration = cardItem.getDuration();
            }


                // read (cardItem.price) + (" ")
                cardItemPricePaymentSettingsCURRENCYSYMBOL = (cardItemPrice) + (" ");
                // read ((cardItem.price) + (" ")) + (bramerex.ru.fitnesskit.modules.payment.PaymentSettings.CURRENCY_SYMBOL)
                cardItemPricePaymentSettingsCURRENCYSYMBOL = (cardItemPricePaymentSettingsCURRENCYSYMBOL) + (paymentSettingsCURRENCYSYMBOL);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardLayout.setItem(cardItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, cardItemPricePaymentSettingsCURRENCYSYMBOL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, cardItemDuration);
        }
        // Runs last so the child applies, in this same pass, the item just passed to it.
        executeBindingsOn(cardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardLayout
        flag 1 (0x2L): cardItem
        flag 2 (0x4L): payment
        flag 3 (0x8L): null
    flag mapping end*/
}
