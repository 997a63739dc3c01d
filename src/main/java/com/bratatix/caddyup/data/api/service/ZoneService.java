package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.models.LLProperty;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Service to communicate with the Zone endpoint
 */
public interface ZoneService {

    /**
     * Get a list of courses belonging to a property
     */
    @GET("/api/v2/my/zone/list")
    Call<List<CaddyCourse>> courses(@Query("property") String property);

    /**
     * Get a list of users properties
     */
    @GET("/api/v2/my/property/list")
    Call<List<LLProperty>> properties();

}
