/*
 * Holds typed references to the prepayment screen's views: two LinearLayout groups, two
 * DefaultButton payment actions, a logo, a RecyclerView and two text lines. inflate builds the
 * tree from pre_payment_fragment2 and hands it to bind. bind resolves all eight ids in field order
 * and throws a NullPointerException naming the first absent view. The root has to be a
 * ConstraintLayout for the final cast to succeed.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class PrePaymentFragment2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomViews;

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Typed as the project's DefaultButton. A view with this id of another class fails the
     * assignment with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final DefaultButton depositPay;

    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final RecyclerView mapRecyclerView;

    /**
     * The second DefaultButton, held separately from depositPay, so a caller wires each payment
     * action on its own reference.
     */
    @NonNull
    public final DefaultButton prePaymentCardPay;

    @NonNull
    public final TextView prePaymentOferta;

    @NonNull
    public final TextView prePaymentSecure;

    private PrePaymentFragment2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomViews, @NonNull LinearLayout buttonsLayout,
            @NonNull DefaultButton depositPay, @NonNull ImageView logoImg,
            @NonNull RecyclerView mapRecyclerView, @NonNull DefaultButton prePaymentCardPay,
            @NonNull TextView prePaymentOferta, @NonNull TextView prePaymentSecure) {
        this.rootView = rootView;
        this.bottomViews = bottomViews;
        this.buttonsLayout = buttonsLayout;
        this.depositPay = depositPay;
        this.logoImg = logoImg;
        this.mapRecyclerView = mapRecyclerView;
        this.prePaymentCardPay = prePaymentCardPay;
        this.prePaymentOferta = prePaymentOferta;
        this.prePaymentSecure = prePaymentSecure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrePaymentFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrePaymentFragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root. The parent, if any, only
        // supplies layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.pre_payment_fragment2, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrePaymentFragment2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first. Example: if logoImg is absent, the block breaks after
        // bottomViews, buttonsLayout and depositPay were found, and id is R.id.logoImg.
        missingId: {
            id = R.id.bottomViews;
            LinearLayout bottomViews = rootView.findViewById(id);
            if (bottomViews == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = rootView.findViewById(id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.depositPay;
            DefaultButton depositPay = rootView.findViewById(id);
            if (depositPay == null) {
                break missingId;
            }

            id = R.id.logoImg;
            ImageView logoImg = rootView.findViewById(id);
            if (logoImg == null) {
                break missingId;
            }

            id = R.id.mapRecyclerView;
            RecyclerView mapRecyclerView = rootView.findViewById(id);
            if (mapRecyclerView == null) {
                break missingId;
            }

            id = R.id.prePaymentCardPay;
            DefaultButton prePaymentCardPay = rootView.findViewById(id);
            if (prePaymentCardPay == null) {
                break missingId;
            }

            id = R.id.prePaymentOferta;
            TextView prePaymentOferta = rootView.findViewById(id);
            if (prePaymentOferta == null) {
                break missingId;
            }

            id = R.id.prePaymentSecure;
            TextView prePaymentSecure = rootView.findViewById(id);
            if (prePaymentSecure == null) {
                break missingId;
            }

            // All eight lookups succeeded, so every @NonNull field receives a real view.
            return new PrePaymentFragment2Binding((ConstraintLayout) rootView, bottomViews,
                    buttonsLayout, depositPay, logoImg, mapRecyclerView, prePaymentCardPay,
                    prePaymentOferta, prePaymentSecure);
        }
        // getResourceName maps the numeric id to its declared name for the exception message, and
        // concat appends it to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
