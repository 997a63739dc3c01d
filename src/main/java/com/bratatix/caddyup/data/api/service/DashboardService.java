/*
 * Retrofit declaration for loading the dashboard items of one property.
 */
package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.models.DashboardItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Service to communicate with Dashboard endpoint
 * */
public interface DashboardService {

    /**
     * The leading slash makes this path resolve against the host root and drop any path segment in
     * the base URL.
     */
    @GET("/api/v2/dashboard/{property_id}")
    Call<List<DashboardItem>> getDashboardFromCourse(@Path("property_id") int propertyId);
}
