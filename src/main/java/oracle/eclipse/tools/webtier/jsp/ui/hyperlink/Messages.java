/*
 * Holds the localized strings for this package. Its static initializer has NLS fill each public
 * static String field from the named message bundle, matching field names to keys.
 */
package oracle.eclipse.tools.webtier.jsp.ui.hyperlink;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME =
            "oracle.eclipse.tools.webtier.jsp.ui.hyperlink.messages"; //$NON-NLS-1$

    public static String BundleReferenceAdapterFactory_Open;

    public static String BundleReferenceAdapterFactory_OpenIn;

    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages()
    {
        // no instance
    }
}
