/*
 * Final, unchecked IllegalArgumentException subtype for unsupported input, carrying only a
 * message.
 */
package de.welmeria.porter.api.exception;

public final class NotSupportedException extends IllegalArgumentException {

  public NotSupportedException(String s) {
    super(s);
  }
}
