/*
 * Fills a transaction row: the item's amount and name go to balanceDescription and serviceName,
 * and its color resource tints both the amount and the currency symbol. The currency symbol text
 * comes from the static PaymentSettings.CURRENCY_SYMBOL. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x4. executeBindings copies and clears the mask under the lock, refreshes the
 * item-driven views when 0x1 or 0x4 is set, and writes the symbol text only when 0x4 is set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class ComponentTransactionItem2BindingImpl extends ComponentTransactionItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ComponentTransactionItem2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 is serviceName, 2 is
        // balanceDescription and 3 is currencySymbol, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTransactionItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.balanceDescription.setTag(null);
        this.balanceLayout.setTag(null);
        this.currencySymbol.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask becomes exactly 0x4, the bit both blocks of executeBindings test, so
                // the next pass writes every view including the currency symbol.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; an unknown id leaves both untouched and returns false.
        if (BR.money == variableId) {
            setMoney((bramerex.ru.fitnesskit.modules.payment.PaymentSettings) variable);
        }
        else if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable bramerex.ru.fitnesskit.modules.payment.PaymentSettings Money) {
        this.mMoney = Money;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock, which pairs with the locked read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String itemName = null;
        int itemValueColor = 0;
        java.lang.String moneyCurrencySymbol = null;
        bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem item = mItem;

        // 0x5 means item or invalidate-all. Example: after setItem only, the mask is 0x1, and 0x1
        // & 0x5 = 1, so amount, name and colors refresh. But 0x1 & 0x4 = 0, so the symbol text is
        // left as the earlier full pass wrote it.
        if ((dirtyFlags & 0x5L) != 0) {



                // valueColor is a color resource id; ContextCompat.getColor turns it into a color
                // int using the root view's context.
                if (item != null) {
                    // read item.amount
                    itemValue = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                    // read item.valueColor
                    itemValueColor = item.getValueColor();
                }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), item.valueColor)
                itemValueColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemValueColor);
        }
        // The symbol is a static constant rather than a value from the money variable, so it is
        // read only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                // read PaymentSettings.CURRENCY_SYMBOL
                moneyCurrencySymbol = bramerex.ru.fitnesskit.modules.payment.PaymentSettings.CURRENCY_SYMBOL;
        }
        // One resolved color tints both balanceDescription and currencySymbol, so the amount and
        // its symbol match.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceDescription, itemValue);
            this.balanceDescription.setTextColor(itemValueColor);
            this.currencySymbol.setTextColor(itemValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencySymbol, moneyCurrencySymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): money
        flag 2 (0x4L): null
    flag mapping end*/
}
