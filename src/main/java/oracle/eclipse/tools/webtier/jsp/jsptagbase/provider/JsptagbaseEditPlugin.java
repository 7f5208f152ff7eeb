/*
 * Acts as the edit support's resource locator: the INSTANCE singleton, built with no delegate
 * locators, reports as its plug-in resource locator the Implementation that Eclipse creates.
 */
package oracle.eclipse.tools.webtier.jsp.jsptagbase.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The resource locator of the base tags' edit support, and the plug-in's activator.
 */
public final class JsptagbaseEditPlugin extends EMFPlugin
{
    public static final JsptagbaseEditPlugin INSTANCE = new JsptagbaseEditPlugin();

    private static Implementation plugin;

    public JsptagbaseEditPlugin()
    {
        super(new ResourceLocator[0]);
    }

    @Override
    public ResourceLocator getPluginResourceLocator()
    {
        return plugin;
    }

    /** The running plug-in, or null outside Eclipse. */
    public static Implementation getPlugin()
    {
        return plugin;
    }

    public static class Implementation extends EclipsePlugin
    {
        public Implementation()
        {
            super();
            // Records the activator so that getPlugin and getPluginResourceLocator return it;
            // until this runs, both return null.
            plugin = this;
        }
    }
}
