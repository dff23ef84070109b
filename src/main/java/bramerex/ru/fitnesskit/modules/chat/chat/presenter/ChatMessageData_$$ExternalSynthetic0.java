/*
 * Declares an empty public class with no fields or methods.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.presenter;

public class ChatMessageData_$$ExternalSynthetic0 {
}
