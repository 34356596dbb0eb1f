/*
 * Builds PhotoSubmissionService from an ApiService provider and two Scheduler providers. It reads
 * each provider once per get call and returns a new service every time.
 */
package com.daldevo.cameraroll;

import com.daldevo.network.ApiService;

import javax.inject.Provider;

public final class PhotoSubmissionService_Factory implements dagger.internal.Factory<PhotoSubmissionService> {
	private final Provider<ApiService> apiClient;
	/**
	 * firstStore and secondStore share the Scheduler type, so swapping them in the constructor,
	 * get or create still compiles. Position alone decides which scheduler the service receives as
	 * its second argument and which as its third.
	 */
	private final Provider<io.reactivex.Scheduler> firstStore;
	private final Provider<io.reactivex.Scheduler> secondStore;

	public PhotoSubmissionService_Factory(Provider<ApiService> apiClient,
			Provider<io.reactivex.Scheduler> firstStore, Provider<io.reactivex.Scheduler> secondStore) {
		this.apiClient = apiClient;
		this.firstStore = firstStore;
		this.secondStore = secondStore;
	}

	@Override
	public PhotoSubmissionService get() {
		return new PhotoSubmissionService(apiClient.get(), firstStore.get(),
				secondStore.get());
	}

	public static PhotoSubmissionService_Factory create(
			Provider<ApiService> apiClient, Provider<io.reactivex.Scheduler> firstStore,
			Provider<io.reactivex.Scheduler> secondStore) {
		return new PhotoSubmissionService_Factory(apiClient, firstStore, secondStore);
	}
}
