/*
 * Gson type-adapter factory that hands out each model class's own typeAdapter(gson) adapter. Gson
 * calls create for each type it needs; create takes the token's raw class and tests it, in a fixed
 * order, against the model classes with isAssignableFrom, returning the first match's adapter cast
 * to the requested type. Any other type, including plain ones such as String or Integer, gets
 * null, which tells Gson to ask its next registered factory. Gson caches the adapter it receives
 * for each type, so this chain normally runs once per type for each Gson instance.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.daldevo.model.config.AdminConfig;
import com.daldevo.model.friends.AddressBookContact;
import com.daldevo.model.friends.AddressBookContactMethod;
import com.daldevo.model.retrofit.AchievementResponse;
import com.daldevo.model.retrofit.ContactsBody;
import com.daldevo.model.retrofit.DeviceTokenBody;
import com.daldevo.model.retrofit.MetadataBody;
import com.daldevo.model.retrofit.RegistrationBody;
import com.daldevo.model.retrofit.UsernameAvailableBody;
import com.daldevo.model.retrofit.UsernameAvailableResponse;
import com.daldevo.model.retrofit.UsernameBody;
import com.daldevo.model.retrofit.envelope.DeleteFriendEnvelope;
import com.daldevo.model.retrofit.envelope.FriendConnections;
import com.daldevo.model.retrofit.envelope.LeaderEnvelope;
import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope;
import com.daldevo.model.retrofit.envelope.WaveMessagesEnvelope;
import com.daldevo.model.websocket.AnswerMultiMessage;
import com.daldevo.model.websocket.ChatVisibilityToggledMessage;
import com.daldevo.model.websocket.CheckpointResponse;
import com.daldevo.model.websocket.Erase1EarnedMessage;
import com.daldevo.model.websocket.Erase1Message;
import com.daldevo.model.websocket.GuessMessage;
import com.daldevo.model.websocket.SendChatMessage;
import com.daldevo.model.websocket.SendWaveMessage;
import com.daldevo.model.websocket.SpinMessage;
import com.daldevo.model.websocket.SubscribeMessage;
import com.daldevo.model.websocket.SurveyAnswerMessage;
import com.daldevo.model.websocket.ToggleSharingMessage;
import com.daldevo.model.websocket.UseExtraLifeTriviaMessage;
import com.daldevo.model.websocket.UseExtraLifeWordsMessage;
import com.daldevo.model.websocket.ViewerSnapshotMessage;

/**
 * Takes effect only once an instance is registered with Gson as a type adapter factory; until then
 * Gson never calls create.
 */
public final class AutoValueGson_AutoValueAdapterFactory extends AutoValueAdapterFactory {
  /**
   * Returns the adapter for the first listed class that the type's raw class equals or extends, or
   * null when none matches. The checks run top to bottom and stop at the first hit, so a class
   * placed above one of its own subtypes would capture that subtype too; keep that in mind when
   * adding entries. Each cast is unchecked: the static method returns an adapter typed to the
   * listed class, and the code relies on the match to treat it as TypeAdapter<T>.
   */
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // getRawType drops generic arguments, so a token such as List<Account> yields List and matches
    // nothing here; only the model classes themselves, or their subclasses, are served.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is Account or any subclass of it, so a request for a
    // subclass is served by Account's adapter as well.
    if (Account.class.isAssignableFrom(rawType)) {
      // The Gson that is asking is passed on; the generated GsonTypeAdapter classes take a Gson so
      // they can fetch adapters for their property types through it.
      return (TypeAdapter<T>) Account.typeAdapter(gson);
    }
    if (AchievementResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AchievementResponse.typeAdapter(gson);
    }
    // Nested classes such as AchievementResponse.ApiAchievement get their own branch; Gson asks
    // the factory separately for each nested type it meets inside a field or list, and this check
    // is what hands it that type's adapter.
    if (AchievementResponse.ApiAchievement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AchievementResponse.ApiAchievement.typeAdapter(gson);
    }
    if (AchievementResponse.ApiAchievementFamily.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AchievementResponse.ApiAchievementFamily.typeAdapter(gson);
    }
    if (AddressBookContact.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressBookContact.typeAdapter(gson);
    }
    if (AddressBookContactMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressBookContactMethod.typeAdapter(gson);
    }
    if (AnswerMultiMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AnswerMultiMessage.typeAdapter(gson);
    }
    if (ApiError.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ApiError.typeAdapter(gson);
    }
    if (ChatVisibilityToggledMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatVisibilityToggledMessage.typeAdapter(gson);
    }
    if (CheckpointResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CheckpointResponse.typeAdapter(gson);
    }
    if (ContactsBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContactsBody.typeAdapter(gson);
    }
    if (DeleteFriendEnvelope.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeleteFriendEnvelope.typeAdapter(gson);
    }
    if (DeviceTokenBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceTokenBody.typeAdapter(gson);
    }
    if (Erase1EarnedMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Erase1EarnedMessage.typeAdapter(gson);
    }
    if (Erase1Message.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Erase1Message.typeAdapter(gson);
    }
    if (ExtraLifeGift.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ExtraLifeGift.typeAdapter(gson);
    }
    if (FriendConnections.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FriendConnections.typeAdapter(gson);
    }
    if (GuessMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GuessMessage.typeAdapter(gson);
    }
    if (Leader.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Leader.typeAdapter(gson);
    }
    if (LeaderEnvelope.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LeaderEnvelope.typeAdapter(gson);
    }
    if (MetadataBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MetadataBody.typeAdapter(gson);
    }
    if (MetadataBody.Metadata.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MetadataBody.Metadata.typeAdapter(gson);
    }
    if (NearbyUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NearbyUser.typeAdapter(gson);
    }
    if (NonPlayerContact.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NonPlayerContact.typeAdapter(gson);
    }
    if (NonPlayerContactEnvelope.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NonPlayerContactEnvelope.typeAdapter(gson);
    }
    if (RegistrationBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RegistrationBody.typeAdapter(gson);
    }
    if (SendChatMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SendChatMessage.typeAdapter(gson);
    }
    // MetadataBody.Metadata and SendChatMessage.Metadata share a simple name but are distinct
    // classes, each matched and served by its own branch.
    if (SendChatMessage.Metadata.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SendChatMessage.Metadata.typeAdapter(gson);
    }
    if (SendWaveMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SendWaveMessage.typeAdapter(gson);
    }
    if (ShowTypes.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShowTypes.typeAdapter(gson);
    }
    if (SpinMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpinMessage.typeAdapter(gson);
    }
    if (SubscribeMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscribeMessage.typeAdapter(gson);
    }
    if (SurveyAnswerMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SurveyAnswerMessage.typeAdapter(gson);
    }
    if (ToggleSharingMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ToggleSharingMessage.typeAdapter(gson);
    }
    if (UseExtraLifeTriviaMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UseExtraLifeTriviaMessage.typeAdapter(gson);
    }
    if (UseExtraLifeWordsMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UseExtraLifeWordsMessage.typeAdapter(gson);
    }
    if (UsernameAvailableBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UsernameAvailableBody.typeAdapter(gson);
    }
    if (UsernameAvailableResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UsernameAvailableResponse.typeAdapter(gson);
    }
    if (UsernameBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UsernameBody.typeAdapter(gson);
    }
    if (ViewerSnapshotMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewerSnapshotMessage.typeAdapter(gson);
    }
    if (ViewerSnapshotMessage.UserBlob.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewerSnapshotMessage.UserBlob.typeAdapter(gson);
    }
    if (WaveMessagesEnvelope.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WaveMessagesEnvelope.typeAdapter(gson);
    }
    // The older socket messages (@AutoGson): their own adapters read "c", "ts" and the other wire
    // names, which the AutoValue classes' field names do not match.
    if (com.daldevo.model.websocket.AchievementSocketMessage.class.isAssignableFrom(rawType)) {
      // These classes are written with their full package path instead of an import; the lookup
      // and the cast otherwise work exactly as in the branches above.
      return (TypeAdapter<T>) com.daldevo.model.websocket.AchievementSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.AnswerQuestionMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.AnswerQuestionMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.BroadcastStatsMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.BroadcastStatsMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.BroadcastStatsMessage.ViewerCounts.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.BroadcastStatsMessage.ViewerCounts.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.ExtraLifeUpdateSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.ExtraLifeUpdateSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.GameStatusSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.GameStatusSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.OptInSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.OptInSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.OptInSocketMessage.CallToAction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.OptInSocketMessage.CallToAction.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.PotSizeSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.PotSizeSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.QuestionSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.QuestionSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.QuestionSummaryMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.QuestionSummaryMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.QuestionSummaryMessage.SocketAchievement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.QuestionSummaryMessage.SocketAchievement.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.QuestionSummaryMessage.SocketFriendsAnswer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.QuestionSummaryMessage.SocketFriendsAnswer.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.StreakSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.StreakSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.UseExtraLifeMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.UseExtraLifeMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.ViewerSnapshotRequestSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.ViewerSnapshotRequestSocketMessage.typeAdapter(gson);
    }
    if (com.daldevo.model.websocket.WaveToastSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.WaveToastSocketMessage.typeAdapter(gson);
    }
    // The list ends here; a new model class needs a branch of its own above the final return, or
    // Gson will not use its typeAdapter.
    if (com.daldevo.model.websocket.WelvaRixSocketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.daldevo.model.websocket.WelvaRixSocketMessage.typeAdapter(gson);
    }
    // No listed class matched: null is Gson's signal to try the next factory, so types outside
    // this list get their adapters from elsewhere instead of failing here.
    return null;
  }
}
