/*
 * Extends JDBCReader without overriding anything, so inherited reading behavior applies unchanged.
 */
package de.welmeria.porter.transfer.jdbc.reader;

public class OracleReader extends JDBCReader {

}
