/*
 * Overrides only the two-argument onCreate, which Android calls for activities declared to persist
 * across reboots, and defers to the superclass.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.secugen;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

public class SecugenActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
