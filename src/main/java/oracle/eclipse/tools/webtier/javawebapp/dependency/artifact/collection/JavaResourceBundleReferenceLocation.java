/*
 * Ties one place in a page to the bundle key used there; the host example builds one for key
 * greeting at offsets 5 to 19.
 */
package oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection;

import oracle.eclipse.tools.common.services.dependency.artifact.IArtifactReferenceLocation;
import oracle.eclipse.tools.common.services.dependency.artifact.ResourceLocation;

/**
 * A place in a page that refers to a key of a resource bundle.
 */
public class JavaResourceBundleReferenceLocation implements IArtifactReferenceLocation
{
    private final ResourceLocation resourceLocation;

    private final String bundleKey;

    public JavaResourceBundleReferenceLocation(ResourceLocation resourceLocation, String bundleKey)
    {
        this.resourceLocation = resourceLocation;
        // The key is kept as given, and nothing here checks that the bundle defines it.
        this.bundleKey = bundleKey;
    }

    public ResourceLocation getResourceLocation()
    {
        return resourceLocation;
    }

    public String getBundleKey()
    {
        return bundleKey;
    }
}
