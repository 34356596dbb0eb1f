package app.binding

import java.lang.reflect.Type

/**
 * DataType: The Object type, whose properties match binding Objects in the Layout, for a given
 *           ViewBinder.
 */
data class TypeResolver<DataType>(
        val type: Type,
        val condition: (item: DataType) -> Boolean = { true },
) {

    // Lets callers pass just the item class, which also gives DataType.
    constructor(type: Class<DataType>) : this(type, { true })

    /**
     * Checks at runtime whether an item of the given class is handled by this resolver.
     */
    @Suppress("UNCHECKED_CAST")
    fun matches(itemType: Class<*>, item: Any): Boolean =
            this.type.isAssignableType(itemType) && condition(item as DataType)

    // A Class matches the item class and its subclasses. Any other Type matches only when equal to
    // the item class.
    private fun Type.isAssignableType(type: Class<*>): Boolean =
            if (this is Class<*>) this.isAssignableFrom(type)
            else this == type

}
