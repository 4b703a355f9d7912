/*
 * Centered popup for editing a nickname. setNickName supplies the starting text, and onCreate puts
 * it into the field with the caret at the end. The confirm button passes the field's current text
 * to the OnConfirm callback and then closes the popup.
 */
package com.telvotor.baselibrary.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.R;
import com.lxj.xpopup.core.CenterPopupView;

public class NickNamePopup extends CenterPopupView {
    private EditText editTextNickName;
    private String nickName;

    public NickNamePopup(@NonNull Context context) {
        super(context);
    }

    private OnConfirm onConfirm;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_nickname_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        editTextNickName = findViewById(R.id.editText_nickName);
        findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
        findViewById(R.id.button2).setOnClickListener(onClickListener);
        // A null nickname shows as an empty field. setNickName must run before the popup is
        // created for its value to appear here.
        editTextNickName.setText(nickName == null ? "" : nickName);
        Editable editable = editTextNickName.getText();
        // Setting the selection at the text length puts the caret after the last character, for
        // example at position 5 for a five-character name.
        Selection.setSelection(editable, editable.length());
    }

    private View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.image_close || v.getId() == R.id.btn_cancel) {
            dismiss();
            return;
        }

        if (v.getId() == R.id.button2) {
            if (onConfirm != null) {
                // The text is passed on as typed, including an empty string, and the popup closes
                // whether or not a callback is set.
                onConfirm.onConfirm(editTextNickName.getText().toString());
            }
            dismiss();
        }

    };

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }
}
