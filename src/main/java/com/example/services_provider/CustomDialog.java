package com.example.services_provider;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A dialog with a title, a message and one button per label. A tap dismisses it and hands the
 * button's label to the listener.
 */
public class CustomDialog {

    private final AlertDialog dialog;

    public CustomDialog(Activity activity, String title, String message, String[] labels, final DialogButtonListener listener) {
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.VERTICAL);
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setView(buttons).create();
        for (final String label : labels) {
            Button button = new Button(activity);
            button.setText(label);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onButtonClicked(label);
                }
            });
            buttons.addView(button);
        }
    }

    public void show() {
        dialog.show();
    }
}
