/*
 * Builds ShoppingModal instances from ten providers, five of which are io.reactivex.Flowable
 * streams of TriviaQuestion2, Placeholder, ProductOffer, ProductOfferCompleted and QuestionSummary
 * items. The remaining providers supply the activity, Picasso, a ViewGroup, StringResources and a
 * BroadcastMessageSender. The constructor and static create() only store the providers. Each get()
 * resolves them all and constructs a new modal with the results in field order.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.daldevo.model.Placeholder;
import com.daldevo.model.ProductOffer;
import com.daldevo.model.ProductOfferCompleted;
import com.daldevo.model.QuestionSummary;
import com.daldevo.model.TriviaQuestion2;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import app.localization.StringResources;
import base.BaseActivity;
import websocket.BroadcastMessageSender;

public final class ShoppingModalFactory
  implements dagger.internal.Factory<ShoppingModal>
{
  private final Provider<BaseActivity> contextProvider;
  /**
   * itemsProvider and detailsProvider are the second and third arguments, before picassoProvider;
   * the list providers come fifth, sixth and ninth.
   */
  private final Provider<io.reactivex.Flowable<TriviaQuestion2>> itemsProvider;
  private final Provider<io.reactivex.Flowable<Placeholder>> detailsProvider;
  private final Provider<Picasso> picassoProvider;
  /**
   * firstListProvider and secondListProvider carry the ProductOffer and ProductOfferCompleted
   * streams and sit next to each other in every parameter list.
   */
  private final Provider<io.reactivex.Flowable<ProductOffer>> firstListProvider;
  private final Provider<io.reactivex.Flowable<ProductOfferCompleted>> secondListProvider;
  private final Provider<ViewGroup> viewGroupProvider;
  private final Provider<StringResources> adapterProvider;
  /**
   * Passed ninth, separated from the other list providers by viewGroupProvider and
   * adapterProvider, so its field number is no guide to its position.
   */
  private final Provider<io.reactivex.Flowable<QuestionSummary>> thirdListProvider;
  /**
   * Supplies the BroadcastMessageSender, always the final argument.
   */
  private final Provider<BroadcastMessageSender> presenterProvider;
  
  /**
   * Assigns each provider to its field without invoking it; the factory holds these references for
   * its whole life and reads them on every get().
   */
  public ShoppingModalFactory(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<TriviaQuestion2>> itemsProvider, Provider<io.reactivex.Flowable<Placeholder>> detailsProvider, Provider<Picasso> picassoProvider, Provider<io.reactivex.Flowable<ProductOffer>> firstListProvider, Provider<io.reactivex.Flowable<ProductOfferCompleted>> secondListProvider, Provider<ViewGroup> viewGroupProvider, Provider<StringResources> adapterProvider, Provider<io.reactivex.Flowable<QuestionSummary>> thirdListProvider, Provider<BroadcastMessageSender> presenterProvider)
  {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
    this.detailsProvider = detailsProvider;
    this.picassoProvider = picassoProvider;
    this.firstListProvider = firstListProvider;
    this.secondListProvider = secondListProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.adapterProvider = adapterProvider;
    this.thirdListProvider = thirdListProvider;
    this.presenterProvider = presenterProvider;
  }
  
  /**
   * Equivalent to the constructor; a fresh factory is returned each time.
   */
  public static ShoppingModalFactory create(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<TriviaQuestion2>> itemsProvider, Provider<io.reactivex.Flowable<Placeholder>> detailsProvider, Provider<Picasso> picassoProvider, Provider<io.reactivex.Flowable<ProductOffer>> firstListProvider, Provider<io.reactivex.Flowable<ProductOfferCompleted>> secondListProvider, Provider<ViewGroup> viewGroupProvider, Provider<StringResources> adapterProvider, Provider<io.reactivex.Flowable<QuestionSummary>> thirdListProvider, Provider<BroadcastMessageSender> presenterProvider)
  {
    return new ShoppingModalFactory(contextProvider, itemsProvider, detailsProvider, picassoProvider, firstListProvider, secondListProvider, viewGroupProvider, adapterProvider, thirdListProvider, presenterProvider);
  }
  
  @Override
  public ShoppingModal get()
  {
    // Arguments are positional. The five io.reactivex.Flowable providers differ only in their type arguments, so
    // getting them in the wrong order compiles. Providers are called left to right, which matters
    // if any of them has side effects.
    return new ShoppingModal(this.contextProvider.get(), this.itemsProvider.get(), this.detailsProvider.get(), this.picassoProvider.get(), this.firstListProvider.get(), this.secondListProvider.get(), this.viewGroupProvider.get(), this.adapterProvider.get(), this.thirdListProvider.get(), this.presenterProvider.get());
  }
}
