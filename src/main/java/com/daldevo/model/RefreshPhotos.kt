/*
 * A single stateless instance, whose extension property builds a
 * RefreshPhotosOutgoingSocketMessage.
 */
package com.daldevo.model

object RefreshPhotos
