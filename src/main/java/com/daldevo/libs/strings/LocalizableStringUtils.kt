/*
 * Resolves a string resource by name, optionally with a plural suffix chosen from count, then
 * replaces %{name} placeholders with the substitutions; a missing resource falls back to
 * defaultValue, which gets the same substitutions.
 */
package com.daldevo.libs.strings

import android.content.Context
import android.content.res.Resources

// Looks up a string resource by key, falling back to defaultValue when it is missing.
fun localizedString(key: String, defaultValue: String, count: Int?, substitutions: Map<String, String>, context: Context): String {
  // A null count means no plural suffix, so the bare key is looked up.
  val suffixedKey = if (count != null) {
    key + keySuffixForCount(count)
  } else {
    null
  }

  val consideredKey = suffixedKey ?: key

  val resources = context.resources
  // getIdentifier returns 0 when no resource has that name, and getString(0) throws
  // NotFoundException, which sends control to the fallback below.
  val id = resources.getIdentifier(consideredKey, "string", context.packageName)

  val value = try {
    resources.getString(id)
  } catch (e: Resources.NotFoundException) {
    // This return leaves the whole function, not just the try expression.
    return substitute(defaultValue, substitutions)
  }

  return substitute(value, substitutions)
}

private fun substitute(localeString: String, substitutions: Map<String, String>): String {
  // Each entry is applied to the result of the previous one, so "%{n} left" with n mapped to "3"
  // becomes "3 left".
  return substitutions.entries.fold(localeString) { original, into ->
    original.replace("%{${into.key}}", into.value)
  }
}

private fun keySuffixForCount(count: Int): String {
  return when {
    count == 0 -> "_zero"
    count == 1 -> "_one"
    count == 2 -> "_two"
    // Counts 3 through 5 map to "_few"; negatives and values above 5 fall to "_many", so key
    // "lives" with count 7 looks up "lives_many".
    3 <= count && 5 >= count -> "_few"
    else -> "_many"
  }
}
