package com.bratatix.caddyup.content.messages;

import java.util.List;

/**
 * The messages of one day, shown under a header with the day as title.
 */
public class MessageSection {

    private final String mTitle;
    private final List<MessageItem> mItems;

    public MessageSection(String title, List<MessageItem> items) {
        mTitle = title;
        mItems = items;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<MessageItem> getItems() {
        return mItems;
    }
}
