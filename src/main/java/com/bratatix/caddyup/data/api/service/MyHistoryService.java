/*
 * Retrofit declaration for fetching the user's loop history list.
 */
package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.response.MyHistoryEntry;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyHistoryService {

    /**
     * The leading slash resolves this path against the host root.
     */
    @GET("/api/v2/my/loop/list")
    Call<List<MyHistoryEntry>> getMyHistory();
}
