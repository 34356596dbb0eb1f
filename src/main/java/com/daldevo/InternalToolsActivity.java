/*
 * Declares an empty AppCompatActivity subclass with no behaviour of its own.
 */
package com.daldevo;

import androidx.appcompat.app.AppCompatActivity;

public final class InternalToolsActivity extends AppCompatActivity {
}
