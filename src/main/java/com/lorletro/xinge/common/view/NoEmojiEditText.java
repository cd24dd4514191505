/*
 * Appends an input filter to the EditText's existing filters and removes surrogate characters and
 * characters from U+2600 to U+27BF from any typed or pasted text. Returning null keeps the input
 * unchanged.
 */
package com.lorletro.xinge.common.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不能输入表情符号的输入框
 */
public class NoEmojiEditText extends AppCompatEditText {

    public NoEmojiEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        // The existing filters, such as a maxLength from XML, are copied so they stay in force.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // Emoji come as surrogate pairs or from the symbol blocks.
                    boolean emoji = Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF);
                    if (emoji) {
                        if (sb == null) {
                            // The builder is created only at the first rejected character and
                            // seeded with the accepted text before it. After that, every accepted
                            // character is appended.
                            sb = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (sb != null) {
                        sb.append(c);
                    }
                }
                // For "a", then a character in that range, then "b", the result is "ab". With
                // nothing rejected, null is returned and the source is kept as is.
                return sb == null ? null : sb.toString();
            }
        };
        setFilters(filters);
    }
}
