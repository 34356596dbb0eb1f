package com.daldevo.model

/** The store's offair trivia unlock item (see getUnlockItem), read as a property. */
val Store.unlockItem: StoreItem? get() = getUnlockItem()
