/*
 * Holds the raw, possibly missing fields of an item type and turns them into an ItemType in which
 * each missing value becomes an empty string; equality, hashing and text form work on the raw
 * nullable fields.
 */
package com.daldevo.model

class ApiItemType : ModelConvertible<ItemType> {
	private var nameSingular: String? = null
	private var namePlural: String? = null
	private var iconUrl: String? = null

	override fun toModelObject(): ItemType {
		// Because of orEmpty, a null iconUrl reaches ItemType as "" and never as null.
		return ItemType(nameSingular.orEmpty(), namePlural.orEmpty(), iconUrl.orEmpty())
	}

	// region boilerplate
	// @formatter:off
	override fun equals(other: Any?): Boolean {
		return this === other || other is ApiItemType && this.nameSingular == other.nameSingular && this.namePlural == other.namePlural && this.iconUrl == other.iconUrl
	}

	override fun hashCode(): Int {
		return ((this.nameSingular?.hashCode() ?: 0) * 31 + (this.namePlural?.hashCode() ?: 0)) * 31 + (this.iconUrl?.hashCode() ?: 0)
	}

	override fun toString(): String {
		return "ApiItemType(nameSingular=$nameSingular, namePlural=$namePlural, iconUrl=$iconUrl)"
	}
	// @formatter:on
	// endregion
}
