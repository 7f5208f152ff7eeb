/*
 * Stand-in for the Web Page Editor of Eclipse JSF Tools, which no package registry serves.
 */
package org.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;

public interface IElementEditFactory
{
    IElementEdit createElementEdit(TagIdentifier tag);

    String getSupportedURI();
}
