/*
 * Gives Dagger a Factory for GameViewHost, building a new one from the provided container on every
 * get().
 */
package com.daldevo.game;

import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewHost_Factory implements Factory<GameViewHost> {
  /**
   * Unlike the other factory, this field is not final. It is still set only in the constructor.
   */
  private Provider<ViewGroup> gameContainerProvider;

  public GameViewHost_Factory(Provider<ViewGroup> gameContainerProvider) {
    this.gameContainerProvider = gameContainerProvider;
  }

  @Override
  public GameViewHost get() {  
    return newGameViewHost(gameContainerProvider.get());
  }

  /**
   * Static constructor wrapper that lets callers build a GameViewHost without a factory instance.
   */
  public static GameViewHost newGameViewHost(ViewGroup gameContainer) {  
    return new GameViewHost(gameContainer);
  }
}
