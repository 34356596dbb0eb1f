/*
 * Open base class with no members, extended by MathUtils.
 */
package app.ranges

internal open class MathBase()
