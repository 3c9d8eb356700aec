/*
 * Adds to Connectable the writing of Result values and table creation from them, with one settable
 * channel.
 */
package de.welmeria.porter.transfer.writer;

import de.welmeria.porter.api.Result;
import de.welmeria.porter.transfer.channel.Channel;
import de.welmeria.porter.transfer.connector.Connectable;

public interface Writer<T> extends Connectable<T> {

    void write(Result<?> result);

    void createTable(Result<?> result);

    Channel getChannel();

    void setChannel(Channel channel);

}
