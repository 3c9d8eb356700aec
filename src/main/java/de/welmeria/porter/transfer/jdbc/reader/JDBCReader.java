/*
 * Reads one database table over JDBC and spreads its rows across channels. Channels must be set
 * and connect called before split, read and close, because those use the channel list and the open
 * connection. split turns the split key into one WHERE condition per channel, or into a single
 * always-true condition when there is no key. read runs one query per condition and turns each row
 * into a map from column label to value, wrapped in a Result. Rows go to the channels in turn, and
 * writers are notified every thousand rows and once more at the end.
 */
package de.welmeria.porter.transfer.jdbc.reader;

import de.welmeria.porter.api.Result;
import de.welmeria.porter.api.dataconnection.DataConnection;
import de.welmeria.porter.transfer.channel.Channel;
import de.welmeria.porter.transfer.connector.Connector;
import de.welmeria.porter.transfer.exception.ConnectionException;
import de.welmeria.porter.transfer.reader.Reader;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public class JDBCReader implements Reader<Connection> {
    protected static final int BATCH_SIZE = 1000;

    protected Connection connection;
    private DataConnection dataConnection;
    private Connector<?> connector;
    private List<Channel> channels = new ArrayList<>();
    private long next;

    /**
     * Fetch size is a hint to the driver for how many rows to fetch per round trip; being
     * protected, it can be overridden by subclasses.
     */
    protected Statement getStatement(final int batchSize) throws SQLException {
        final Statement statement = connection.createStatement();
        statement.setFetchSize(batchSize);
        return statement;
    }

    @Override
    public Connection connect(final DataConnection dataConnection) throws ConnectionException {
        this.dataConnection = dataConnection;
        try {
            connection = DriverManager.getConnection(dataConnection.url(), dataConnection.user(), dataConnection.password());
            return connection;
        } catch (final SQLException e) {
            throw new ConnectionException(e);
        }
    }

    @Override
    public List<String> split() {
        final String key = dataConnection.splitKey();
        if (key == null) {
            return List.of("1 = 1");
        }
        final int n = channels.size();
        // Example: key id with 2 channels gives "MOD(ABS(id), 2) = 0" and "MOD(ABS(id), 2) = 1";
        // ABS keeps negative keys within 0..n-1, so each non-null key matches exactly one
        // condition.
        return IntStream.range(0, n).mapToObj(i -> "MOD(ABS(" + key + "), " + n + ") = " + i).toList();
    }

    @Override
    public long read(final String condition) {
        long count = 0;
        try (Statement statement = getStatement(BATCH_SIZE);
             ResultSet resultSet = statement.executeQuery("SELECT * FROM " + dataConnection.table() + " WHERE " + condition)) {
            final ResultSetMetaData meta = resultSet.getMetaData();
            while (resultSet.next()) {
                final Map<String, Object> row = new LinkedHashMap<>();
                // JDBC column indexes start at 1, and LinkedHashMap keeps the columns in select
                // order.
                for (int column = 1; column <= meta.getColumnCount(); column++) {
                    row.put(meta.getColumnLabel(column), resultSet.getObject(column));
                }
                pushToChannel(new Result<>(row));
                // Incrementing first counts the current row, so writers drain after rows 1000,
                // 2000 and so on.
                if (++count % BATCH_SIZE == 0) {
                    channels.forEach(Channel::notifyWriter);
                }
            }
        } catch (final SQLException e) {
            // read declares no checked exceptions, so SQL failures surface unchecked.
            throw new IllegalStateException(e);
        }
        // Drains what the batch check left, e.g. the last 500 of 2500 rows.
        channels.forEach(Channel::notifyWriter);
        return count;
    }

    @Override
    public void pushToChannel(final Result<?> result) {
        // next persists across read calls, so the rotation continues over every condition; with 2
        // channels, rows go to 0, 1, 0, 1 and so on.
        channels.get((int) (next++ % channels.size())).push(result);
    }

    @Override
    public List<Channel> getChannels() {
        return channels;
    }

    @Override
    public void setChannels(final List<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public void setConnector(final Connector<?> connector) {
        this.connector = connector;
    }

    @Override
    public Connector<?> getConnector() {
        return connector;
    }

    @Override
    public void close() {
        try {
            connection.close();
        } catch (final SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
