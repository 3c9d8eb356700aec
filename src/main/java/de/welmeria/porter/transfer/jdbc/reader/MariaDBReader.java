/*
 * Subclasses JDBCReader with no overrides, inheriting every reading behavior as is.
 */
package de.welmeria.porter.transfer.jdbc.reader;

public class MariaDBReader extends JDBCReader {

}
