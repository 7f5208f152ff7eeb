/*
 * Adds nothing to AbstractBaseTagItemProvider; it only passes the adapter factory up unchanged.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsptagbase.provider;

import org.eclipse.emf.common.notify.AdapterFactory;

/**
 * The item provider of the JSP syntax's tags.
 */
public class AbstractJSPTagItemProvider extends AbstractBaseTagItemProvider
{
    public AbstractJSPTagItemProvider(AdapterFactory adapterFactory)
    {
        super(adapterFactory);
    }
}
