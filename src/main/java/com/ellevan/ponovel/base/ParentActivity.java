package com.ellevan.ponovel.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common root of the app's activities.
 */
public abstract class ParentActivity extends AppCompatActivity {
}
