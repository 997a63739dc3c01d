package com.bratatix.caddyup.utility;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bratatix.caddyup.R;

/**
 * Binding adapters that the layouts name: a greeting line, and an image loaded from its URL.
 */
public class CaddyUpBindingAdapter {

    @BindingAdapter("greetingMessage")
    public static void setGreetingMessage(TextView view, String message) {
        view.setText(message);
    }

    /**
     * A null or failing URL shows the bundled profile_photo drawable instead.
     */
    @BindingAdapter("loadImageFromUrl")
    public static void setLoadImageFromUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).error(R.drawable.profile_photo).into(view);
    }
}
