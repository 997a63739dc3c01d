/*
 * Feeds a list of address-book entries to a RecyclerView, inflating list_entry_address_book for
 * each row and delegating all filling to the holder's bind. bind clears the row, then shows the
 * full name with an optional nickname, the phone number, the email address and an avatar loaded
 * through Glide. When the number has exactly ten digits it is tinted and tapping it opens an SMS
 * compose screen.
 */
package com.bratatix.caddyup.content.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.response.AddressBookEntry;
import com.bratatix.caddyup.viewmodel.AddressBookEntryViewBinder;

import java.util.List;

public class AddressBookEntryAdapter extends RecyclerView.Adapter<AddressBookEntryAdapter.AddressBookEntryViewHolder> {
    private Context mContext;
    private List<AddressBookEntry> mData;
    /**
     * Taken from the list size in the constructor; getItemCount returns this value even if the
     * list later grows or shrinks.
     */
    private int mItemCount;

    public AddressBookEntryAdapter(Context context, List<AddressBookEntry> data) {
        mContext = context;
        mData = data;
        mItemCount = mData.size();
    }

    @NonNull
    @Override
    public AddressBookEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_entry_address_book, parent, false);
        AddressBookEntryViewHolder vh = new AddressBookEntryViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressBookEntryViewHolder holder, int position) {
        AddressBookEntry addressBookEntry = mData.get(position);
        holder.bind(mContext, addressBookEntry);
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    public static class AddressBookEntryViewHolder extends RecyclerView.ViewHolder {
        Object mBinder = null;
        private Context mContext;
        AddressBookEntry mAddressBookEntry;

        @BindView(R.id.name)
        TextView mNameTextView;
        public TextView getNameTextView() {
            return mNameTextView;
        }

        @BindView(R.id.phone_number)
        TextView mPhoneNumberTextView;
        public TextView getPhoneNumberTextView() {
            return mPhoneNumberTextView;
        }

        @BindView(R.id.email_address)
        TextView mEmailAddressTextView;
        public TextView getEmailAddressTextView() {
            return mEmailAddressTextView;
        }

        @BindView(R.id.ivImage)
        ImageView mPhotoImageView;
        public ImageView getPhotoImageView() {
            return mPhotoImageView;
        }

        public AddressBookEntry getAddressBookEntry() {
            return mAddressBookEntry;
        }

        public AddressBookEntryViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs for every bind, including recycled holders, so all widget state from a previous
         * entry is reset or overwritten here.
         */
        public void bind(Context context, AddressBookEntry addressBookEntry) {
            mContext = context;
            mAddressBookEntry = addressBookEntry;

            // Clear the contents of everything
            mNameTextView.setText("");
            mPhoneNumberTextView.setText("");
            mEmailAddressTextView.setText("");
            mPhotoImageView.setImageBitmap(null);

            // Populate widgets with contents of data where appropriate
            String displayName = mAddressBookEntry.getFirstName() + " " + mAddressBookEntry.getLastName();
            String nickName = mAddressBookEntry.getNickName();
            if (nickName != null && !nickName.isEmpty()) {
                displayName += " (" + nickName + ")";
            }

            // All non-digit characters are removed before counting, so "12-34 56 78 90" becomes
            // "1234567890", which has ten digits and enables the SMS link.
            String strippedPhoneNumber = mAddressBookEntry.getPhoneNumber().replaceAll("\\D", "");
            boolean isTenDigitPhone = (strippedPhoneNumber.length() == 10);

            mNameTextView.setText(displayName);
            // The number is displayed as stored, with its formatting; only the SMS link uses the
            // stripped digits.
            mPhoneNumberTextView.setText(mAddressBookEntry.getPhoneNumber());
            // Both branches set the text color and the click listener, so a recycled row cannot
            // keep a previous entry's blue tint or SMS handler.
            if (isTenDigitPhone) {
                String smsItemColor = "#007AFF";
                mPhoneNumberTextView.setTextColor(Color.parseColor(smsItemColor));
                mPhoneNumberTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("smsto:" + strippedPhoneNumber);
                        // ACTION_SENDTO with an smsto: URI asks the system for a messaging app
                        // addressed to those digits.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        v.getContext().startActivity(intent);
                    }
                });
            } else {
                String numbersItemColor = "#2C2C2C";
                mPhoneNumberTextView.setTextColor(Color.parseColor(numbersItemColor));
                mPhoneNumberTextView.setOnClickListener(null);
            }
            mEmailAddressTextView.setText(mAddressBookEntry.getEmailAddress());
            // getAvatar() must return a non-null object here; Glide loads the URL asynchronously
            // into the image view that was cleared above.
            String avatarUrl = mAddressBookEntry.getAvatar().getUrl();
            Glide.with(mContext)
                    .load(avatarUrl)
                    .into(mPhotoImageView);
            // A new view binder is created on every bind and given this holder, replacing any
            // earlier one.
            mBinder = new AddressBookEntryViewBinder(mContext, this);
        }
    }
}
