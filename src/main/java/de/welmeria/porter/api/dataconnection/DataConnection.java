package de.welmeria.porter.api.dataconnection;

/**
 * Where a reader or connector connects, the table a reader reads, and the numeric column it splits
 * on (null: no split).
 */
public record DataConnection(String url, String user, String password, String table, String splitKey) {
}
