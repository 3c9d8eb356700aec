/*
 * Stores the DataConnection given to connect and returns it from getDataConnection; no HTTP work
 * happens here, and close does nothing.
 */
package de.welmeria.porter.transfer.http.connector;

import de.welmeria.porter.api.dataconnection.DataConnection;
import de.welmeria.porter.transfer.connector.Connector;

public class HttpConnector implements Connector<Void> {
	private DataConnection dataConnection;

	@Override
	public Void connect(Object... arguments) {
		// Later arguments are ignored; an empty array or a first argument of another type throws.
		dataConnection = (DataConnection) arguments[0];
		return null;
	}

	public void close() {
	}

	@Override
	public DataConnection getDataConnection() {
		return dataConnection;
	}
}
