package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.content.messages.MessageItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Service to communicate with the message list endpoint
 */
public interface MessagesService {

    /**
     * Get a list of message belonging to a course
     */
    @GET("/api/v2/my/message/list")
    Call<List<MessageItem>> announcements(@Query("property_id") Integer property_id);
}
