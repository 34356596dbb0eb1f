package com.daldevo.network;

import com.daldevo.model.retrofit.DatadogSeriesBody;

import ed.a;

import retrofit2.Response;

public interface DatadogService {

    /**
     * Path is relative to the base URL; Response<Void> leaves the body unparsed.
     */
    @MoshiJson @ed.m_2("v1/distribution_points") db.f_2<Response<Void>> sendSeries(@a DatadogSeriesBody body);

}
