package com.daldevo;

import android.support.v7.app.AppCompatActivity;

/**
 * Has no behaviour beyond AppCompatActivity's.
 */
public final class InternalToolsActivity extends AppCompatActivity {
}
