/*
 * Stand-in for TagIdentifierFactory of Eclipse JSF Tools core, which no package registry serves.
 */
package org.eclipse.jst.jsf.core.internal.tld;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;

public final class TagIdentifierFactory
{
    public static TagIdentifier createJSPTagWrapper(String uri, String tagName)
    {
        return new TagIdentifier(uri, tagName);
    }

    private TagIdentifierFactory()
    {
    }
}
