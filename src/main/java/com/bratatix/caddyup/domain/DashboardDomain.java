package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.DashboardItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardDomain {

    private final BrataTixClient mBrataTixClient;

    public DashboardDomain(final BrataTixClient bratatixClient) {
        mBrataTixClient = bratatixClient;
    }

    /**
     * Adapts Retrofit's callback to BrataTixCallback. A 2xx response goes to onSuccess, and its
     * body may be null. Any other HTTP status goes to onDataFailure. Transport errors, such as no
     * connection, go to onNetworkFailure with the cause.
     */
    public void getDashboardData(final int courseId, final BrataTixCallback<List<DashboardItem>> callback){
        mBrataTixClient.getDashboardService()
                .getDashboardFromCourse(courseId)
                .enqueue(new Callback<List<DashboardItem>>() {
                    @Override
                    public void onResponse(Call<List<DashboardItem>> call, Response<List<DashboardItem>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onDataFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DashboardItem>> call, Throwable t) {
                        callback.onNetworkFailure(t);
                    }
                });
    }

}
