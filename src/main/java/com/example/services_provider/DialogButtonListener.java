/*
 * Callback that receives the text of the option the user chose in a dialog.
 */
package com.example.services_provider;

public interface DialogButtonListener {
    void onButtonClicked(String text);
}
