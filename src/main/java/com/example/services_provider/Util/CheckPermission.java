package com.example.services_provider.Util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.example.services_provider.Spalsh_Screen;

/**
 * Launcher activity. It asks for CALL_PHONE, which Progresswork checks before it opens the dialler
 * for a customer, and then opens the splash screen whether the permission was granted or refused.
 */
public class CheckPermission extends AppCompatActivity {

    static final int REQUEST_CALL_PHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            opensplash();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        opensplash();
    }

    private void opensplash() {
        startActivity(new Intent(this, Spalsh_Screen.class));
        finish();
    }
}
