/*
 * Maps one page of a paginated address-book listing: total and page counts, links to the
 * neighbouring pages, and the entries under "data". There are no setters, so the fields can only
 * be filled by Gson's reflection.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressBookResponse {

    /**
     * Boxed Integer fields stay null when a key is missing, so callers must check for null before
     * unboxing any of these counts.
     */
    @SerializedName("total")
    private Integer mTotal;

    @SerializedName("per_page")
    private Integer mPerPage;

    @SerializedName("current_page")
    private Integer mCurrentPage;

    @SerializedName("last_page")
    private Integer mLastPage;

    @SerializedName("next_page_url")
    private String mNextPageUrl;

    @SerializedName("prev_page_url")
    private String mPreviousPageUrl;

    @SerializedName("from")
    private Integer mFrom;

    @SerializedName("to")
    private Integer mTo;

    /**
     * Null when the reply has no "data" key; getItems hands back this same list instance rather
     * than a copy.
     */
    @SerializedName("data")
    List<AddressBookEntry> mItems;

    public Integer getTotal() {
        return mTotal;
    }

    public Integer getPerPage() {
        return mPerPage;
    }

    public Integer getCurrentPage() {
        return mCurrentPage;
    }

    public Integer getLastPage() {
        return mLastPage;
    }

    public String getNextPageUrl() {
        return mNextPageUrl;
    }

    public String getPreviousPageUrl() {
        return mPreviousPageUrl;
    }

    public Integer getFrom() {
        return mFrom;
    }

    public Integer getTo() {
        return mTo;
    }

    public List<AddressBookEntry> getItems() {
        return mItems;
    }
}
