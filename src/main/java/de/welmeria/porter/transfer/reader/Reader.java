/*
 * Adds to Connectable a split into string parts, a condition-driven read returning a long, and
 * pushing results into a settable channel list.
 */
package de.welmeria.porter.transfer.reader;

import de.welmeria.porter.api.Result;
import de.welmeria.porter.transfer.channel.Channel;
import de.welmeria.porter.transfer.connector.Connectable;

import java.util.List;

public interface Reader<T> extends Connectable<T> {

    List<String> split();

    long read(String condition);

    void pushToChannel(Result<?> result);

    List<Channel> getChannels();

    void setChannels(List<Channel> channels);

}
