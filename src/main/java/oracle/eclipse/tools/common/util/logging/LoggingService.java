/*
 * Reports exceptions as error statuses in a plug-in's log.
 */
package oracle.eclipse.tools.common.util.logging;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Logs to a plug-in's log.
 */
public final class LoggingService
{
    /** Logs the exception to the plug-in's log, or to standard error when no plug-in runs. */
    public static void logException(Plugin plugin, Throwable exception)
    {
        if (plugin == null)
        {
            exception.printStackTrace();
            return;
        }
        // String.valueOf turns a null message into the text null, so the status always gets a
        // message.
        plugin.getLog().log(Status.error(String.valueOf(exception.getMessage()), exception));
    }

    private LoggingService()
    {
    }
}
