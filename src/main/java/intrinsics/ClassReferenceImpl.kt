package intrinsics

/** A reference to a Java class for which Kotlin reflection is not available. */
class ClassReferenceImpl(override val jClass: Class<*>, moduleName: String) : ContestantTipMeterViewModelFactory {

    /**
     * Only jClass takes part in equality and hashing; moduleName is ignored, so two references to
     * one class are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClassReferenceImpl && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
