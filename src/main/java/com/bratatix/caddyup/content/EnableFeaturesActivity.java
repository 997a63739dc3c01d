/*
 * Plain AppCompat screen outside the BaseActivity setup. It inflates activity_enable_features,
 * installs the layout's toolbar as the action bar with a single-space title, and binds the login
 * button through ButterKnife to onLoginButton. That handler starts MainActivity and finishes this
 * screen, so Back does not return to it.
 */
package com.bratatix.caddyup.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratatix.caddyup.R;

public class EnableFeaturesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enable_features);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(" ");
        setTitle(" ");

        ButterKnife.bind(this);
    }

    @OnClick(R.id.login_button)
    public void onLoginButton(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
