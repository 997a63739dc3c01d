/*
 * Holds the "pagination" object of a reply's "meta" block. Gson fills the private nested
 * Pagination class by reflection. Meta itself offers no accessor for that object.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("pagination")
    private Pagination mPagination;

    /**
     * Because Pagination is private, it and its getters and setters are usable only from inside
     * Meta.
     */
    private static class Pagination {

        /**
         * Every count here is kept as a String, so callers must parse it before doing any
         * arithmetic; an absent key leaves the field null.
         */
        @SerializedName("total")
        private String mTotal;

        @SerializedName("count")
        private String mCount;

        @SerializedName("per_page")
        private String mPerPage;

        @SerializedName("current_page")
        private String mCurrentPage;

        @SerializedName("total_pages")
        private String mTotalPages;

        public String getTotal() {
            return mTotal;
        }

        public void setTotal(String total) {
            mTotal = total;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getPerPage() {
            return mPerPage;
        }

        public void setPerPage(String perPage) {
            mPerPage = perPage;
        }

        public String getCurrentPage() {
            return mCurrentPage;
        }

        public void setCurrentPage(String currentPage) {
            mCurrentPage = currentPage;
        }

        public String getTotalPages() {
            return mTotalPages;
        }

        public void setTotalPages(String totalPages) {
            mTotalPages = totalPages;
        }
    }
}
