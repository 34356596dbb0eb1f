/*
 * Exposes ApiStore.toModelObject as a function value, passed to mapNonNull when converting store
 * responses.
 */
package com.daldevo

import com.daldevo.model.ApiStore
import com.daldevo.model.Store

object ApiStoreToModelMapper : Function1<ApiStore, Store> {
  override fun invoke(store: ApiStore) = store.toModelObject()
    }
