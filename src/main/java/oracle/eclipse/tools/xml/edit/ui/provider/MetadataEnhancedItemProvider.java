/*
 * An EMF ItemProviderAdapter with no behaviour of its own; it only passes the adapter factory to
 * its super class.
 */
package oracle.eclipse.tools.xml.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

/**
 * The base of the tag item providers.
 */
public class MetadataEnhancedItemProvider extends ItemProviderAdapter
{
    public MetadataEnhancedItemProvider(AdapterFactory adapterFactory)
    {
        super(adapterFactory);
    }
}
