/*
 * Stand-in for TagIdentifier of Eclipse JSF Tools common, which no package registry serves.
 */
package org.eclipse.jst.jsf.common.dom;

public class TagIdentifier
{
    private final String _uri;
    private final String _tagName;

    public TagIdentifier(String uri, String tagName)
    {
        _uri = uri;
        _tagName = tagName;
    }

    public String getUri()
    {
        return _uri;
    }

    public String getTagName()
    {
        return _tagName;
    }
}
