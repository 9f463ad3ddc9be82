/*
 * Stands in for the IDE host's ExtensionLogRecord: a log record about an extension's manifest.
 */
package javax.ide.extension.spi;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.ide.extension.Extension;

public class ExtensionLogRecord extends LogRecord {
    public ExtensionLogRecord(Level level, String message, Extension extension, int lineNumber) {
        super(level, message);
    }
}
