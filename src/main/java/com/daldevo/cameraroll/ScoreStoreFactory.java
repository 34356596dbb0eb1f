package com.daldevo.cameraroll;

import com.daldevo.network.ApiService;

import javax.inject.Provider;

public final class ScoreStoreFactory implements za.c<PhotoSubmissionService> {
	private final Provider<ApiService> apiClient;
	/**
	 * firstStore and secondStore share one type, so swapping them still compiles. Only their
	 * position in the constructor call tells them apart.
	 */
	private final Provider<db.w_2> firstStore;
	private final Provider<db.w_2> secondStore;

	public ScoreStoreFactory(Provider<ApiService> apiClient,
			Provider<db.w_2> firstStore, Provider<db.w_2> secondStore) {
		this.apiClient = apiClient;
		this.firstStore = firstStore;
		this.secondStore = secondStore;
	}

	@Override
	public PhotoSubmissionService get() {
		// Both stores are fetched anew on every call, first then second.
		return new PhotoSubmissionService(apiClient.get(), firstStore.get(),
				secondStore.get());
	}

	public static ScoreStoreFactory create(
			Provider<ApiService> apiClient, Provider<db.w_2> firstStore,
			Provider<db.w_2> secondStore) {
		return new ScoreStoreFactory(apiClient, firstStore, secondStore);
	}
}
