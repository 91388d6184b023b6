package com.talvirio.inkco.component;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inkco.timepouch.R;

import unnamed.BinaryFunction;
import unnamed.Failures;
import unnamed.InputTextWatcher;
import unnamed.ViewBindings;
import unnamed.ViewVerificationCodeBinding;

/**
 * A 4-digit code input: the digits typed into a hidden number field are shown one per cell.
 * codeChangeListener gets the code and whether all 4 digits are in after each change.
 */
public final class VerificationCodeView extends FrameLayout {
    public static int defaultState;
    public final ViewVerificationCodeBinding binding;
    public BinaryFunction codeChangeListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_verification_code, this, false);
        addView(view);
        int id = R.id.digit1;
        TextView digit1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (digit1 != null) {
            id = R.id.digit2;
            TextView digit2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (digit2 != null) {
                id = R.id.digit3;
                TextView digit3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (digit3 != null) {
                    id = R.id.digit4;
                    TextView digit4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (digit4 != null) {
                        id = R.id.editCodeInput;
                        EditText editCodeInput = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editCodeInput != null) {
                            binding = new ViewVerificationCodeBinding((FrameLayout) view, digit1, digit2, digit3,
                                    digit4, editCodeInput);
                            editCodeInput.addTextChangedListener(new InputTextWatcher(1, editCodeInput, this));
                            updateCells("");
                            return;
                        }
                    }
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    public final void setOnCodeChangeListener(BinaryFunction listener) {
        this.codeChangeListener = listener;
    }

    /** The digits entered so far (at most 4). */
    public final String getCode() {
        Editable text = binding.editCodeInput.getText();
        return text == null ? "" : text.toString();
    }

    /** Shows digit i of code in cell i; the cell for the next digit is marked selected. */
    public final void updateCells(String code) {
        TextView[] cells = {binding.digit1, binding.digit2, binding.digit3, binding.digit4};
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            cells[i].setSelected(i == code.length());
        }
    }
}
