/*
 * Contract for components that connect using a DataConnection and keep a reference to the
 * Connector they work with.
 */
package de.welmeria.porter.transfer.connector;

import de.welmeria.porter.api.dataconnection.DataConnection;
import de.welmeria.porter.transfer.exception.ConnectionException;

public interface Connectable<T> {

    T connect(DataConnection dataConnection) throws ConnectionException;

    void close();

    /**
     * Reports true unless an implementation overrides it.
     */
    default boolean closed() {
        return true;
    }

    void setConnector(Connector<?> connector);

    Connector<?> getConnector();

}
