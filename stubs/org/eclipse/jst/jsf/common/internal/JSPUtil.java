/*
 * Stand-in for JSPUtil of Eclipse JSF Tools common, which no package registry serves.
 */
package org.eclipse.jst.jsf.common.internal;

import org.eclipse.core.resources.IFile;

public final class JSPUtil
{
    /** True for JSP source files, told here by the file's extension. */
    public static boolean isJSPContentType(IFile file)
    {
        final String extension = file.getFileExtension();
        // The real JSPUtil asks the Eclipse content-type registry instead, so other extensions
        // mapped to JSP give true there but false here.
        return "jsp".equalsIgnoreCase(extension) || "jspf".equalsIgnoreCase(extension); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private JSPUtil()
    {
    }
}
