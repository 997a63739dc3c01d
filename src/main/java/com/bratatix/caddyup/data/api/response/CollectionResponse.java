package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of items under "data".
 */
public class CollectionResponse<T> {

    @SerializedName("data")
    private List<T> mData;
}
