/*
 * Declares an empty internal class, visible only within its module, with no members.
 */
package app.stub

internal class Placeholder
