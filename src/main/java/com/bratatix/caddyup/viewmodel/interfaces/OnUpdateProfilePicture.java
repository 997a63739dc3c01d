/*
 * Single no-argument callback for the implementer to handle a profile picture click.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

public interface OnUpdateProfilePicture {
    public void onProfilePictureClick();
}
