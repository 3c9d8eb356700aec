/*
 * Integration tests that load three rows into a scratch table on local PostgreSQL and MariaDB
 * servers. They read the rows back through reader subclasses and memory channels, then check the
 * returned count and the names that the channel listeners collected. An unknown JDBC URL must fail
 * with ConnectionException.
 */
package de.welmeria.porter.transfer.jdbc.reader;

import de.welmeria.porter.api.dataconnection.DataConnection;
import de.welmeria.porter.transfer.channel.Channel;
import de.welmeria.porter.transfer.channel.MemoryChannel;
import de.welmeria.porter.transfer.exception.ConnectionException;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JDBCReaderTest {
    /**
     * Collects names from all channel listeners in the order the channels are drained.
     */
    private final List<Object> names = new ArrayList<>();

    @Test
    void postgresReadsWholeTableInOrder() throws Exception {
        assertEquals(3, read(new PostgreSQLReader(), "jdbc:postgresql://127.0.0.1:5432/test", "postgres", null, 1));
        assertEquals(List.of("a", "b", "c"), names);
    }

    @Test
    void mariaDbSplitReadsEachRowOnce() throws Exception {
        assertEquals(3, read(new MariaDBReader(), "jdbc:mariadb://127.0.0.1:3306/test", "root", "id", 2));
        // With id as the character code, a=97, b=98, c=99, so condition 0 yields b first and
        // condition 1 then yields a and c; sorting removes that order.
        names.sort(null);
        assertEquals(List.of("a", "b", "c"), names);
    }

    @Test
    void unknownUrlFailsToConnect() {
        // No driver accepts this URL, so the SQLException is rethrown as ConnectionException.
        assertThrows(ConnectionException.class, () -> new MariaDBReader().connect(new DataConnection("jdbc:none:x", "", "", "t", null)));
    }

    private long read(final JDBCReader reader, final String url, final String user, final String splitKey, final int channelCount) throws Exception {
        try (Connection connection = DriverManager.getConnection(url, user, "")) {
            connection.createStatement().execute("DROP TABLE IF EXISTS porter_rows");
            connection.createStatement().execute("CREATE TABLE porter_rows (id INT, name VARCHAR(10))");
            final PreparedStatement insert = connection.prepareStatement("INSERT INTO porter_rows VALUES (?, ?)");
            for (final String name : List.of("a", "b", "c")) {
                // The id is the letter's character code, so a gets 97.
                insert.setInt(1, name.charAt(0));
                insert.setString(2, name);
                insert.executeUpdate();
            }
        }
        final List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < channelCount; i++) {
            channels.add(new MemoryChannel());
            // Each row arrives as a column-to-value map, and only its name column is kept.
            channels.get(i).setOnReadListener(result -> names.add(((Map<?, ?>) result.data()).get("name")));
        }
        reader.setChannels(channels);
        reader.connect(new DataConnection(url, user, "", "porter_rows", splitKey));
        long count = 0;
        for (final String condition : reader.split()) {
            count += reader.read(condition);
        }
        reader.close();
        return count;
    }
}
