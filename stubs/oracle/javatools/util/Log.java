/*
 * Stands in for the IDE host's Log: trace messages go to java.util.logging at FINEST.
 */
package oracle.javatools.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
    private final Logger logger;

    public Log(String name) {
        logger = Logger.getLogger(name);
    }

    public void trace(String message) {
        logger.log(Level.FINEST, message);
    }
}
