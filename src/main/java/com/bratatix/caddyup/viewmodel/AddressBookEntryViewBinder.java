/*
 * Fills one address-book row's views from the entry its view holder carries, and does so as soon
 * as it is constructed. The constructor copies the holder's entry and four views into fields. bind
 * then blanks the views, writes the display name, phone number and email, uses the digit count to
 * decide whether tapping the number starts an SMS, and hands the avatar URL to Glide.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratatix.caddyup.content.adapter.AddressBookEntryAdapter;
import com.bratatix.caddyup.data.api.response.AddressBookEntry;

public class AddressBookEntryViewBinder  {

    private Context mContext;
    private AddressBookEntryAdapter.AddressBookEntryViewHolder mAddressBookEntryViewHolder;
    private AddressBookEntry mAddressBookEntry;
    private TextView mNameTextView;
    private TextView mPhoneNumberTextView;
    private TextView mEmailAddressTextView;
    private ImageView mPhotoImageView;

    public AddressBookEntryViewBinder(Context context, AddressBookEntryAdapter.AddressBookEntryViewHolder addressBookEntryViewHolder) {

        mContext = context;
        mAddressBookEntryViewHolder = addressBookEntryViewHolder;
        // The entry is read once here, so the holder must already carry the entry to show when the
        // binder is created.
        mAddressBookEntry = mAddressBookEntryViewHolder.getAddressBookEntry();
        mNameTextView = mAddressBookEntryViewHolder.getNameTextView();
        mPhoneNumberTextView = mAddressBookEntryViewHolder.getPhoneNumberTextView();
        mEmailAddressTextView = mAddressBookEntryViewHolder.getEmailAddressTextView();
        mPhotoImageView = mAddressBookEntryViewHolder.getPhotoImageView();

        bind();
    }

    private void bind() {

        // Blanks every view first so nothing these views showed before carries over into this
        // entry.
        mNameTextView.setText("");
        mPhoneNumberTextView.setText("");
        mEmailAddressTextView.setText("");
        mPhotoImageView.setImageBitmap(null);

        String name = mAddressBookEntry.getFirstName() + " " + mAddressBookEntry.getLastName();
        String nickName = mAddressBookEntry.getNickName();
        if ((nickName != null) && !nickName.isEmpty()) {
            name += " (" + nickName + ")";
        }

        String phoneNumber = mAddressBookEntry.getPhoneNumber();
        // Every non-digit is stripped before counting. For example "(555) 010-2030" becomes
        // "5550102030", which has ten digits and is tappable, while "+1 555 010 2030" keeps eleven
        // digits and is not.
        String strippedPhoneNumber = phoneNumber.replaceAll("\\D", "");
        boolean phoneNumberValid = (strippedPhoneNumber.length() == 10);


        mNameTextView.setText(name);
        mPhoneNumberTextView.setText(phoneNumber);
        if (phoneNumberValid) {
            mPhoneNumberTextView.setTextColor(0xFF007AFF);
            mPhoneNumberTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri smsToUri = Uri.parse("smsto:" + strippedPhoneNumber);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    view.getContext().startActivity(intent);
                }
            });
        } else {
            mPhoneNumberTextView.setTextColor(0xFF2C2C2C);
            // Clearing the listener matters because a listener set by an earlier bind would
            // otherwise stay on this view.
            mPhoneNumberTextView.setOnClickListener(null);
        }
        mEmailAddressTextView.setText(mAddressBookEntry.getEmailAddress());
        String avatarUrl = mAddressBookEntry.getAvatar().getUrl();
        Glide.with(mContext).load(avatarUrl).into(mPhotoImageView);

    }

}
