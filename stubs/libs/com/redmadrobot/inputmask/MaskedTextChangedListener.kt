// Stand-in for input-mask (com.redmadrobot.inputmask): no repository here serves it. Written from the app's calls:
// formats an EditText's text by a mask while it is typed. Mask: [0] digit, [9] optional digit, [A] letter,
// [a] optional letter, [_] letter or digit, [-] optional letter or digit; {x} a fixed character that counts as
// part of the value; any other character is shown as it is. With autocomplete, the fixed characters that follow
// the typed ones are added as soon as they are reached (not while deleting), and on focus.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    private class Token(val char: Char, val slot: Boolean, val valuable: Boolean) {
        val optional get() = slot && (char == '9' || char == 'a' || char == '-')

        fun fits(c: Char) = when (char) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private class Result(val formatted: String, val extracted: String, val filled: Boolean)

    private val mask: List<Token> = parse(format)
    private var editing = false
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        deleting = before > 0 && count == 0
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable) {
        if (editing) return
        val text = edit.toString()
        val complete = autocomplete && !deleting
        val result = apply(text, complete)
        // The caret stays after the same typed characters: the formatted text of what was before it.
        val caretEnd = field.selectionEnd.coerceIn(0, text.length)
        val caret = apply(text.substring(0, caretEnd), complete).formatted.length
        if (result.formatted != text) {
            editing = true
            edit.replace(0, edit.length, result.formatted)
            editing = false
        }
        field.setSelection(caret.coerceAtMost(edit.length))
        listener?.afterTextChanged(edit)
        valueListener?.onTextChanged(result.filled, result.extracted)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (autocomplete && hasFocus) {
            val text = field.text.toString()
            val formatted = apply(text, true).formatted
            if (formatted != text) field.setText(formatted)
            field.setSelection(field.text.length)
        }
    }

    private fun apply(text: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var next = 0
        for ((index, token) in mask.withIndex()) {
            if (token.slot) {
                if (token.optional) {
                    if (next < text.length && token.fits(text[next])) {
                        formatted.append(text[next])
                        extracted.append(text[next++])
                    }
                    continue
                }
                // Characters that fit no place are dropped.
                while (next < text.length && !token.fits(text[next])) next++
                if (next == text.length) return Result(formatted.toString(), extracted.toString(), false)
                formatted.append(text[next])
                extracted.append(text[next++])
            } else {
                if (next == text.length && !autocomplete) {
                    val filled = mask.drop(index).none { it.slot && !it.optional }
                    return Result(formatted.toString(), extracted.toString(), filled)
                }
                formatted.append(token.char)
                if (token.valuable) extracted.append(token.char)
                if (next < text.length && text[next] == token.char) next++
            }
        }
        return Result(formatted.toString(), extracted.toString(), true)
    }

    private fun parse(format: String): List<Token> {
        val tokens = mutableListOf<Token>()
        var block: Char? = null
        for (c in format) {
            when {
                block == null && (c == '[' || c == '{') -> block = c
                block == '[' && c == ']' || block == '{' && c == '}' -> block = null
                block == '[' -> {
                    require(c in "09Aa_-") { "Wrong mask: $format" }
                    tokens.add(Token(c, slot = true, valuable = true))
                }
                else -> tokens.add(Token(c, slot = false, valuable = block == '{'))
            }
        }
        return tokens
    }
}
