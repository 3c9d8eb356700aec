/*
 * Contract for reporting a message of any type.
 */
package de.welmeria.porter.transfer.reporter;

public interface Reporter {

    <T> void report(T msg);

}
