package com.bratatix.caddyup.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations used to tell the user that an entry was refused.
 */
public class AnimationHelper {

    private static final long SHAKE_DURATION = 500;

    /**
     * Notified once the shake has ended and the view is back in place.
     */
    public interface OnShakeCompleteListener {
        void onShakeComplete();
    }

    /**
     * Shakes the view sideways a few times. The listener may be null.
     */
    public static void shakeView(View view, final OnShakeCompleteListener listener) {
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        shake.setDuration(SHAKE_DURATION);
        shake.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onShakeComplete();
                }
            }
        });
        shake.start();
    }
}
