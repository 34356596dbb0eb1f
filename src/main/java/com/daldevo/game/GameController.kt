package com.daldevo.game

import javax.inject.Inject

/**
 * Injected into the live game screens (TriviaActivity, WordsActivity); written new: the tree names
 * the type but no caller uses a member of it.
 */
class GameController @Inject constructor()
