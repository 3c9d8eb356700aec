/*
 * Contract for opening a connection from variadic arguments, closing it, and exposing its
 * DataConnection.
 */
package de.welmeria.porter.transfer.connector;

import de.welmeria.porter.api.dataconnection.DataConnection;
import de.welmeria.porter.transfer.exception.ConnectionException;

public interface Connector<T> {

    T connect(Object... args) throws ConnectionException;

    void close();

    /**
     * Returns true without checking any state unless overridden.
     */
    default boolean closed() {
        return true;
    }

    DataConnection getDataConnection();

}
