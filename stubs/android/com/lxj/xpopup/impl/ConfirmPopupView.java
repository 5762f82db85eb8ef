// Stand-in for XPopup (com.lxj:xpopup), which no registry here serves: title, content and
// cancel / confirm buttons built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel, boolean isHideCancel) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        // A null or empty title still leaves an empty text line, where the library hides the title
        // view.
        titleView.setText(title);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        // A null or empty label leaves the button blank, where the library keeps its default
        // wording.
        cancelButton.setText(cancelText);
        cancelButton.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(v -> {
            if (cancel != null) cancel.onCancel();
            dismiss();
        });
        Button confirmButton = new Button(context);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(v -> {
            if (confirm != null) confirm.onConfirm();
            dismiss();
        });
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        box.addView(titleView);
        box.addView(contentView);
        box.addView(buttons);
        addView(box);
    }
}
