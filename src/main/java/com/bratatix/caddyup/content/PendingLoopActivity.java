/*
 * Shows the pending-loops layout and installs its toolbar as the action bar, with no further
 * behavior.
 */
package com.bratatix.caddyup.content;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;

public class PendingLoopActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_loops);
        // The layout must contain the view with id toolbar for the action bar to be set.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}
