/*
 * Dagger factory for the Flowable of Chat messages, which IncomingGameEvents.chatMessages derives
 * from the shared PublishProcessor of Placeholder3 alone. Unlike the Callout and Checkpoint
 * factories, it takes no LogEventConsumers.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.Chat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessagesFactory implements Factory<io.reactivex.Flowable<Chat>> {
  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public ChatMessagesFactory(Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<Chat> get() {
    // Each call reads the processor provider again, so the stream is built over whatever processor
    // that provider yields at that moment.
    return chatMessages(sourceProvider.get());
  }

  public static ChatMessagesFactory create(Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new ChatMessagesFactory(sourceProvider);
  }

  public static io.reactivex.Flowable<Chat> chatMessages(io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast via io.reactivex.processors.PublishProcessor<?> is unchecked and passes the same source object on.
    io.reactivex.Flowable<Chat> observable = IncomingGameEvents.chatMessages((io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // A null from chatMessages becomes a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
