package com.bratatix.caddyup.data.api;

/**
 * Result of a request as the domain classes hand it on: the data, a server answer without usable
 * data, or no answer at all.
 */
public interface BrataTixCallback<T> {

    void onSuccess(T data);

    void onDataFailure();

    void onNetworkFailure(Throwable t);
}
