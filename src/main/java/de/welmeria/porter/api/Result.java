/*
 * Wraps one value of any type as the unit that readers push into channels.
 */
package de.welmeria.porter.api;

public record Result<T>(T data) {
}
