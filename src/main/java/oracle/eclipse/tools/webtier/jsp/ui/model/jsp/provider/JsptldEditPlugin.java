/*
 * A singleton EMFPlugin whose only delegate is JsptagbaseEditPlugin.INSTANCE, so strings and
 * images not found here come from that plugin.
 */
package oracle.eclipse.tools.webtier.jsp.ui.model.jsp.provider;

import oracle.eclipse.tools.webtier.jsp.jsptagbase.provider.JsptagbaseEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The resource locator of the JSP tags' edit support. Keys it does not hold are asked of
 * {@link JsptagbaseEditPlugin}.
 */
public final class JsptldEditPlugin extends EMFPlugin
{
    public static final JsptldEditPlugin INSTANCE = new JsptldEditPlugin();

    public JsptldEditPlugin()
    {
        // The delegate array is searched in order for missing keys, and here it has one entry.
        super(new ResourceLocator[] { JsptagbaseEditPlugin.INSTANCE });
    }

    @Override
    public ResourceLocator getPluginResourceLocator()
    {
        return null;
    }
}
