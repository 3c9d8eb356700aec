package de.welmeria.porter.transfer.jdbc.reader;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class PostgreSQLReader extends JDBCReader {
    @Override
    protected Statement getStatement(int batchSize) throws SQLException {
        // the fetch size is only used for cursor-based reads outside autocommit mode
        connection.setAutoCommit(false);
        final Statement statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        // Must follow the autocommit change and use a forward-only, read-only statement, or
        // PostgreSQL loads the whole result into memory at once.
        statement.setFetchSize(batchSize);
        return statement;
    }
}
