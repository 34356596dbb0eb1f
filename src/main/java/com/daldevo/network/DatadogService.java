/*
 * Retrofit interface that posts distribution metric series. Only the response status is exposed,
 * because the body type is Void.
 */
package com.daldevo.network;

import com.daldevo.model.retrofit.DatadogSeriesBody;

import retrofit2.http.Body;

import retrofit2.Response;

public interface DatadogService {

    @MoshiJson @retrofit2.http.POST("v1/distribution_points") io.reactivex.Flowable<Response<Void>> sendSeries(@Body DatadogSeriesBody body);

}
