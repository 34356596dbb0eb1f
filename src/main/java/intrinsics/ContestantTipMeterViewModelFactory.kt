package intrinsics

import app.reflect.DeclarationContainer

/**
 * A declaration container backed by a Java class.
 */
interface ContestantTipMeterViewModelFactory : DeclarationContainer {
    /**
     * The Java class whose declarations this container describes.
     */
    val jClass: Class<*>
}
