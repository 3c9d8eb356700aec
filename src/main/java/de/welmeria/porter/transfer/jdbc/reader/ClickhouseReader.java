/*
 * Subclasses JDBCReader without overrides, so all reading behavior is inherited unchanged.
 */
package de.welmeria.porter.transfer.jdbc.reader;

public class ClickhouseReader extends JDBCReader {

}
