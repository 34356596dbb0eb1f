/*
 * Declares Property2 as an Annotated2 with no members of its own.
 */
package app.reflect

interface Property2<T> : Annotated2
