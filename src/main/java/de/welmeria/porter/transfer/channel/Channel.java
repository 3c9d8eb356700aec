/*
 * Contract for passing Result values through push and pop, with a settable read listener.
 */
package de.welmeria.porter.transfer.channel;

import de.welmeria.porter.api.Result;

import java.util.function.Consumer;

public interface Channel {

    void push(Result<?> result);

    Result<?> pop();

    void notifyWriter();

    void setOnReadListener(Consumer<Result<?>> listener);

}
