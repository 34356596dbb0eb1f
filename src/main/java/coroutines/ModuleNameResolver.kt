/*
 * Finds the module name of a continuation's class by reflecting on Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name, so it also runs where the module API is absent.
 * The three Method handles are looked up once and cached. If any lookup throws, the uninitialized
 * sentinel is cached instead, and every later call returns null without trying again.
 */
package coroutines

import java.lang.reflect.Method

// Looks up the module name of a continuation's class via reflection; null where module APIs are missing.
internal object ModuleNameResolver {

    private class ModuleMethods(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val getNameMethod: Method?
    )

    private val uninitialized = ModuleMethods(null, null, null)

    private var cache: ModuleMethods? = null

    private fun resolveCache(continuation: ContinuationBase): ModuleMethods {
        return try {
            val getModule = Class::class.java.getDeclaredMethod("getModule")
            val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptor = moduleClass.getDeclaredMethod("getDescriptor")
            val descriptorClass = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val getName = descriptorClass.getDeclaredMethod("name")
            val result = ModuleMethods(getModule, getDescriptor, getName)
            cache = result
            result
        } catch (e: Exception) {
            cache = uninitialized
            uninitialized
        }
    }

    fun getModuleName(continuation: ContinuationBase): String? {
        val cache = cache ?: resolveCache(continuation)
        // This is an identity check against the sentinel. An unnamed module has a null descriptor,
        // so for such a module the chain below also ends in null.
        if (cache === uninitialized) return null
        return cache.getModuleMethod?.invoke(continuation.javaClass)
            ?.let { cache.getDescriptorMethod?.invoke(it) }
            ?.let { cache.getNameMethod?.invoke(it) } as? String?
    }
}
