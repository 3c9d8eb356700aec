/*
 * Checked exception that carries the cause of a failed connection attempt.
 */
package de.welmeria.porter.transfer.exception;

public class ConnectionException extends Exception {

    public ConnectionException(final Throwable cause) {
        super(cause);
    }
}
