/*
 * Binds the chat_view layout: a ConstraintLayout containing a RelativeLayout chat container, an
 * EditText input box, a MessageView, a FrameLayout for option buttons and an ImageView send
 * button. Both inflate overloads create the layout detached, optionally add it to a parent, then
 * call bind. bind looks the five views up by id and returns them in one holder.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.chat.chat_library.MessageView;

public final class ChatViewBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. It must be a ConstraintLayout because bind casts to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout chatContainer;

    @NonNull
    public final EditText inputBox;

    @NonNull
    public final MessageView messageView;

    @NonNull
    public final FrameLayout optionButtonContainer;

    @NonNull
    public final ImageView sendButton;

    private ChatViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout chatContainer, @NonNull EditText inputBox,
            @NonNull MessageView messageView, @NonNull FrameLayout optionButtonContainer,
            @NonNull ImageView sendButton) {
        this.rootView = rootView;
        this.chatContainer = chatContainer;
        this.inputBox = inputBox;
        this.messageView = messageView;
        this.optionButtonContainer = optionButtonContainer;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the inflated root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null. id keeps that view's id for
        // the error path below.
        missingId: {
            id = R.id.chatContainer;
            RelativeLayout chatContainer = rootView.findViewById(id);
            if (chatContainer == null) {
                break missingId;
            }

            id = R.id.inputBox;
            EditText inputBox = rootView.findViewById(id);
            if (inputBox == null) {
                break missingId;
            }

            id = R.id.messageView;
            MessageView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.optionButtonContainer;
            FrameLayout optionButtonContainer = rootView.findViewById(id);
            if (optionButtonContainer == null) {
                break missingId;
            }

            id = R.id.sendButton;
            ImageView sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            // Only reached when every lookup returned a view, so none of the constructor's
            // arguments can be null.
            return new ChatViewBinding((ConstraintLayout) rootView, chatContainer, inputBox,
                    messageView, optionButtonContainer, sendButton);
        }
        // Resolves the id to its full resource name and throws. A layout that drops or renames one
        // of these five ids therefore fails at binding time rather than on first use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
