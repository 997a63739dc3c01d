/*
 * Maps one page of a paginated history listing. The paging fields have the same shape as the
 * address-book reply, and the "data" array becomes MyHistoryEntry objects.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyHistoryResponse {

    /**
     * Boxed Integers keep a missing key as null instead of 0, so any unboxing needs a null check
     * first.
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
     * Package-private, and getItems returns this same instance, so any change a caller makes to
     * the list also shows up here.
     */
    @SerializedName("data")
    List<MyHistoryEntry> mItems;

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

    public List<MyHistoryEntry> getItems() {
        return mItems;
    }
}
