package com.daldevo.common;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseCachingRepository<T> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected final BehaviorProcessor<T> behaviorProcessor = BehaviorProcessor.create();

    /**
     * The result of this method is used to populate the
     * behavior processor when `start` is called.
     *
     * @return The cached item.
     */
    protected abstract T cachedItem();

    protected abstract T defaultItem();

    /**
     * Save `item`, which is called before the behavior processor
     * is populated.
     *
     * @param item The item to be saved.
     */
    protected abstract void saveItem(T item);

    protected abstract void reset();

    /**
     * Signal to the repository that it should start processing
     * items.
     */
    public final BaseCachingRepository<T> start() {
        // Loads the cached item off the calling thread and makes it the first value subscribers
        // see; a failing Single emits the default item instead.
        disposables.add(
                Single.fromCallable(this::cachedItem)
                        .onErrorReturnItem(defaultItem())
                        .subscribeOn(Schedulers.computation())
                        .subscribe(behaviorProcessor::onNext)
        );

        return this;
    }

    public final Flowable<T> get() {
        return behaviorProcessor;
    }

    /**
     * Completes after one item: the latest one, or the first to arrive if start hasn't delivered
     * yet.
     */
    public final Flowable<T> getLast() {
        return get().take(1);
    }

    /**
     * Disposing first stops pending loads and saves from emitting; once completed, the processor
     * accepts no further items.
     */
    public final void release() {
        disposables.clear();
        behaviorProcessor.onComplete();
        reset();
    }

    /**
     * The item is emitted only after saveItem returns, so subscribers never see an unsaved item;
     * if saveItem throws, it isn't emitted.
     */
    public final void save(final T item) {
        disposables.add(
                Completable.fromAction(() -> saveItem(item))
                        .subscribeOn(Schedulers.computation())
                        .subscribe(() -> behaviorProcessor.onNext(item))
        );
    }
}
