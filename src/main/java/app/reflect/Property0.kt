/*
 * Marks a Callable2 as a property of type R, adding no members.
 */
package app.reflect

interface Property0<out R> : Callable2<R>
